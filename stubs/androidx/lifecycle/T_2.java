// androidx.lifecycle.T_2: the compiled facade of lifecycle-viewmodel-savedstate's SavedStateHandleSupport: h = the owner's SavedStateHandlesVM (a lazily asked view model, TaskDispatcher 11), handed on to the served function.
package androidx.lifecycle;

public final class T_2 {
    private T_2() {
    }

    public static SavedStateHandlesVM h(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
