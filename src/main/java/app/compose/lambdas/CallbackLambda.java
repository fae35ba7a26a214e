package app.compose.lambdas;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.RenamePatternTab;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import app.adapters.FileListAdapter;
import app.layout.ActivityHelpers;
import app.layout.AppUtils;
import app.layout.ViewBindings;
import app.linecolor.RenameCallback;
import app.models.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument callback picked by kind.
 * Kind 6 (pattern tab, paths, rename callback) gets whether the app may write to the folder, and
 * renames each path by the pattern; the callback hears whether all went through.
 * Kind 8 (a field's edit processor, its value callback, its session) gets the input method's edit
 * commands: the processor applies them and the callback hears the new value.
 * Kind 16 (file list, file, file name) gets the output path picked, and writes the file there.
 */
public final class CallbackLambda extends Lambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallbackLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 6: {
                RenamePatternTab tab = (RenamePatternTab) first;
                RenameCallback callback = (RenameCallback) third;
                // Without write access nothing is renamed, and the callback hears false at once.
                if (!(Boolean) argument) {
                    callback.invoke(false);
                    return Unit.INSTANCE;
                }
                List<String[]> renames = new ArrayList<>();
                for (Object path : (ArrayList<?>) second) {
                    String newPath = RenamePatternTab.getNewPath(tab, (String) path);
                    // A path with no new name is skipped and does not count against success.
                    if (newPath != null) {
                        renames.add(new String[]{(String) path, newPath});
                    }
                }
                // The counters live in arrays so the rename callbacks can change them. The
                // callback fires once, when the last rename reports.
                int[] remaining = {renames.size()};
                boolean[] allRenamed = {true};
                // If no path gets a new name, no rename starts and the callback is never invoked.
                for (String[] rename : renames) {
                    ActivityHelpers.renameFile(tab.getActivity(), rename[0], rename[1], (success, mode) -> {
                        // A single failure makes the overall result false, whatever order the
                        // renames finish in.
                        allRenamed[0] &= success;
                        if (--remaining[0] == 0) {
                            callback.invoke(allRenamed[0]);
                        }
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // The whole batch of commands is applied, and the callback gets one value per
                // batch.
                androidx.compose.ui.text.input.TextFieldValue edited = ((R6.b_2) first).processor.apply((List<androidx.compose.ui.text.input.EditCommand>) argument);
                ((Function1) second).invoke(U0.y_2.of(edited));
                return Unit.INSTANCE;
            }
            // Every kind other than 6 and 8 takes this branch.
            default: {
                FileListAdapter adapter = (FileListAdapter) first;
                String outputPath = (String) argument;
                try {
                    // REPLACE_EXISTING overwrites a file already at the output path. The source
                    // file is left as it is.
                    Files.copy(new File(((FileItem) second).path).toPath(), new File(outputPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    ArrayList<String> written = new ArrayList<>();
                    written.add(outputPath);
                    // Only a file that was copied is sent for rescanning. On failure a toast is
                    // shown instead.
                    ViewBindings.rescanPaths(adapter.activity, written, null);
                } catch (IOException e) {
                    AppUtils.showToast(adapter.activity, R.string.unknown_error_occurred, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
