// Stand-in for the parcel creator of ExtendableSavedState (a ClassLoaderCreator); kind 2 is the only kind the code builds.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new ExtendableSavedState(source, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel source) {
        return new ExtendableSavedState(source, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
