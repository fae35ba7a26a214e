package app.dialogs;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.RenamePatternTab;

import app.layout.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The end of a rename by pattern: a failure is told, and the rename dialog's callback hears
 * whether the renames went through.
 */
public final class RenameResultAction extends Lambda implements Function1 {
    public final RenamePatternTab tab;
    public final Function1 callback;

    public RenameResultAction(RenamePatternTab tab, Function1 callback) {
        super(1);
        this.tab = tab;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object success) {
        // success must be a non-null Boolean; the cast or the unboxing throws otherwise.
        if (!(Boolean) success) {
            AppUtils.showToast(tab.getContext(), R.string.unknown_error_occurred, 0);
        }
        // The callback hears the result on success and on failure, after any toast.
        callback.invoke(success);
        return Unit.INSTANCE;
    }
}
