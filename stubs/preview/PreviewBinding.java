// Stand-in for the data transport's TransportFactoryImpl: the encodings a destination supports
// (primary), its transport context (secondary) and the runtime that sends (tertiary); made by
// transport.SendRuntime.newFactory.
package preview;

import java.util.Set;

import app.model.Encoding;
import transport.SendRuntime;
import transport.TransportTarget;

public final class PreviewBinding {
    public final Set<Encoding> primary;
    public final TransportTarget secondary;
    public final SendRuntime tertiary;

    public PreviewBinding(Set<Encoding> primary, TransportTarget secondary, SendRuntime tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
