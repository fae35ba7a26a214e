// Stand-in for the constructor supplier of Media3's DefaultExtractorsFactory.ExtensionLoader: finds
// the constructor of an optional extension's extractor, throwing ClassNotFoundException when the
// extension is not on the class path (app.lifecycle.ComponentHolder kind 11 remembers that).
package app.extension;

import androidx.media3.extractor.Extractor;

import java.lang.reflect.Constructor;

public interface ExtensionLoader {
    Constructor<? extends Extractor> loadConstructor() throws Exception;
}
