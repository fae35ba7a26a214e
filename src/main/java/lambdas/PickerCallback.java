package lambdas;

import app.layout.StorageUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pickers.FolderPicker;
import widgets.PickerView;

/** What a picker hands back, picked by kind. Kind 7: the folder picked becomes the form's folder and is shown. */
public final class PickerCallback extends Lambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public PickerCallback(Object first, int kind, Object second) {
        super(1);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object path) {
        // Every kind is handled as kind 7.
        FolderPicker picker = (FolderPicker) second;
        // The raw path is stored and only the shown text is humanized, so later reads of path get
        // the real path.
        picker.path = (String) path;
        ((PickerView) first).setText(StorageUtils.humanizePath(picker.activity, (String) path));
        return Unit.INSTANCE;
    }
}
