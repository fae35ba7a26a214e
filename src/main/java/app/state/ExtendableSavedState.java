/*
 * Stores view state as a map from string keys to Bundles, on top of the parent's saved state.
 * Writing puts the parent state first, then the entry count, then all keys and all Bundles as two
 * parallel arrays. The Parcel constructor reads them back in exactly that order and rebuilds the
 * map by pairing index i of each array.
 */
package app.state;

import app.collection.IndexedMap;
import app.parcel.SavedStateCreator;
import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends AbsSavedState {
    public final IndexedMap states;
    /**
     * The Parcelable framework uses this creator to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator(2);

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new IndexedMap(0);
    }

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The arrays are sized to this count, so their lengths must match what writeToParcel
        // wrote.
        int N = source.readInt();
        String[] keys = new String[N];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[N];
        source.readTypedArray(states, Bundle.CREATOR);
        this.states = new IndexedMap(N);
        for (int i = 0; i < N; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        IndexedMap map = this.states;
        // An empty map writes a count of 0 followed by two empty arrays.
        int N = map.size;
        dest.writeInt(N);
        String[] keys = new String[N];
        Bundle[] states = new Bundle[N];
        for (int i = 0; i < N; i++) {
            keys[i] = (String) map.keyAt(i);
            states[i] = (Bundle) map.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(states, 0);
    }
}
