/*
 * Bundles many unrelated one-argument callbacks into one Function1. caseIndex, fixed at
 * construction, picks the branch of invoke. Each branch casts the argument to its own type and
 * gives the four captures its own meaning. The branches cover drag bookkeeping on x.m_2 states,
 * writing and renaming files through a ContentResolver after a permission check, wiring
 * AlertDialog positive buttons to export or resize listeners, and starting background or
 * input-session work. Most branches return Unit.INSTANCE; cases 3 and 5 return newly built
 * objects.
 */
package app.compose.lambdas;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.adapters.FileListAdapter;
import app.callbacks.ActivityCallback;
import app.dialog.ExportClickListener;
import app.dialog.ExportFilenameDialog;
import app.databinding.ExportSettingsBinding;
import app.dialog.ResizeClickListener;
import app.media.SharedHolder;
import app.layout.AppUtils;
import app.layout.StorageUtils;
import app.layout.ResultProcessor;
import app.layout.UriHelper;
import app.layout.ViewBindings;
import app.linecolor.OutputPathDialog;
import app.linecolor.RenameCallback;
import app.models.FileItem;
import app.models.RenameMode;
import app.preview.PreviewBinding;
import app.results.ResultListener;
import app.text.ImageHeaderParsers;
import app.gallery.threads.BackgroundTasks;
import app.activities.ActivityUiHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.views.RenamePatternTab;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiActionLambda extends Lambda implements Function1 {

    /**
     * Values 0 to 12 each have their own branch; any other value runs the default export-dialog
     * branch.
     */
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    public MultiActionLambda(Object first, Object second, Object third, Object fourth, int i) {

        super(1);
        this.caseIndex = i;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.fourthCapture = fourth;

    }

    /**
     * Fixed to case 0, with the last seen value in firstCapture, the float that receives the
     * target value in secondCapture, and the consumer in thirdCapture.
     */
    public MultiActionLambda(Ref.FloatRef resumingHelper, DragScope derivedScopeCapture, Ref.FloatRef animation, ScrollHolder targetValue) {
        super(1);
        this.caseIndex = 0;
        this.firstCapture = resumingHelper;
        this.thirdCapture = derivedScopeCapture;
        this.secondCapture = animation;
        this.fourthCapture = targetValue;
    }

    @Override
    public final Object invoke(Object arg) {

        D0.c0_2 linkingNavigationHost;

        int i;

        switch (this.caseIndex) {
            case 0: {
                x.m_2 anchoredDraggableState = (x.m_2) arg;
                float currentScrollValue = ((Number) anchoredDraggableState.e.getValue()).floatValue();
                Ref.FloatRef resumingHelper = (Ref.FloatRef) this.firstCapture;
                // Only the movement since the previous call is passed on; e.g. last seen 10 and
                // current 25 give a delta of 15.
                float resumedScrollDelta = currentScrollValue - resumingHelper.element;
                float clampedScrollDelta = ((ScrollConsumer) this.thirdCapture).consume(resumedScrollDelta);

                // The baseline is refreshed after consuming, so the next call measures from the
                // value read now.
                resumingHelper.element = ((Number) anchoredDraggableState.e.getValue()).floatValue();
                float safeTargetValue = ((Number) anchoredDraggableState.a.b.b(anchoredDraggableState.f)).floatValue();

                ((Ref.FloatRef) this.secondCapture).element = safeTargetValue;
                float finalScrollRemainder = resumedScrollDelta - clampedScrollDelta;

                // If the consumer left more than 0.5 unused, e.g. it took 14.2 of 15, the i flag
                // is cleared and d.c() is called; a leftover of 0.2 carries on.
                if (Math.abs(finalScrollRemainder) > 0.5f) {
                    anchoredDraggableState.i.setValue(Boolean.FALSE);
                    anchoredDraggableState.d.c();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                boolean hasPermission = (Boolean) arg;
                FileItem subscriptionNavigationWrapper = (FileItem) this.thirdCapture;
                Context restoredWrapper = (ActivityUiHelper) this.secondCapture;
                OutputStream writeStream = null;
                // When permission is refused, the firstCapture callback is never invoked.
                if (hasPermission) {
                    OutputStream outputStream = null;
                    try {
                        String treeUri = subscriptionNavigationWrapper.path;
                        Uri uri = UriHelper.getFileUri(restoredWrapper, treeUri);
                        boolean canAccess = StorageUtils.fileExists(restoredWrapper, treeUri, null);
                        if (!canAccess) {
                            UriHelper.createFile(restoredWrapper, treeUri);
                        }
                        ContentResolver contentResolver = restoredWrapper.getApplicationContext().getContentResolver();
                        // Mode "wt" opens the URI for writing and truncates any existing content.
                        outputStream = contentResolver.openOutputStream(uri, "wt");
                    } catch (Exception ignored) {
                        // Ignore
                    }
                    writeStream = outputStream;
                    // Any failure while resolving, creating or opening leaves outputStream null,
                    // which routes the write to the File in fourthCapture.
                    if (outputStream == null) {
                        File file = (File) this.fourthCapture;
                        writeStream = ViewBindings.openOutputStream(file);
                    }
                    ((Function1) this.firstCapture).invoke(writeStream);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean allowLocalRequest = (Boolean) arg;
                Function2 permissionCallback = (Function2) this.thirdCapture;
                if (allowLocalRequest) {
                    ContentValues contentValues = new ContentValues();
                    String displayName = ImageHeaderParsers.getFilename((String) this.fourthCapture);
                    // Only the _display_name column is set, using the file name taken from the
                    // path in fourthCapture.
                    contentValues.put("_display_name", (String) displayName);

                    try {
                        ActivityUiHelper activity = (ActivityUiHelper) this.firstCapture;
                        // Only the first URI is updated; an empty list makes first throw, and the
                        // catch turns that into a FALSE report.
                        Uri imageUri = (Uri) CollectionsKt.first((List) this.secondCapture);
                        ContentResolver contentResolver = activity.getContentResolver();
                        contentResolver.update((Uri) imageUri, (ContentValues) contentValues, null, null);

                        // The callback is optional; it receives RenameMode.NONE every time, and
                        // gets TRUE only when the update returns without throwing.
                        if (permissionCallback != null) {
                            Boolean bool = Boolean.TRUE;
                            RenameMode icon = RenameMode.NONE;
                            permissionCallback.invoke(bool, (RenameMode) icon);
                        }

                    } catch (Exception e) {
                        if (permissionCallback != null) {
                            Boolean bool = Boolean.FALSE;
                            RenameMode icon = RenameMode.NONE;
                            permissionCallback.invoke((Boolean) bool, (RenameMode) icon);
                        }
                    }
                } else if (permissionCallback != null) {
                    Boolean bool = Boolean.FALSE;
                    RenameMode icon = RenameMode.NONE;
                    permissionCallback.invoke((Boolean) bool, (RenameMode) icon);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                U.F_2 nestedNavHost = (U.F_2) arg;
                E.e0_2 returnFlowRouter = (E.e0_2) this.fourthCapture;
                E.E_2 overlayBinding = (E.E_2) this.secondCapture;
                linkingNavigationHost = (D0.c0_2) this.thirdCapture;
                R6.i activityHostCallback = new R6.i((E.E_2) overlayBinding, (D0.c0_2) linkingNavigationHost, (E.e0_2) returnFlowRouter, 4);
                E.P activeHostResolver = (E.P) this.firstCapture;
                // The new R6.i (discriminator 4) must be stored in the resolver's c field before
                // the resolver is wrapped in E.C_2.
                activeHostResolver.c = activityHostCallback;
                return new E.C_2(1, (E.P) activeHostResolver);
            }
            case 4: {
                boolean grantedResult = (Boolean) arg;

                if (grantedResult) {
                    // Nothing happens unless access was granted and the tab still has an activity.
                    RenamePatternTab renamePatternTab = (RenamePatternTab) this.firstCapture;
                    ActivityUiHelper simpleActivity = (ActivityUiHelper) renamePatternTab.getActivity();
                    if (simpleActivity != null) {
                        ArrayList<String> importItems = (ArrayList<String>) (List) this.thirdCapture;
                        String targetDirectory = (String) this.secondCapture;
                        RenameCallback callback = (RenameCallback) (Function1) this.fourthCapture;
                        // CallbackLambda variant 6 carries the tab, the item list and the rename
                        // callback into requestPathAccess for targetDirectory.
                        CallbackLambda importLambda = new CallbackLambda((RenamePatternTab) renamePatternTab, (ArrayList<String>) importItems, callback, 6);
                        simpleActivity.requestPathAccess((String) targetDirectory, importLambda);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {

                U.F_2 navGraphBuilder = (U.F_2) arg;
                app.gallery.jobs.TextLayoutInfo filterState = (app.gallery.jobs.TextLayoutInfo) this.firstCapture;
                Ref.ObjectRef holder = null;
                // A session starts only when filterState.b() is true; an I.n_2 is returned either
                // way.
                if (filterState.b()) {
                    // The holder exists before the session, so updateCallback can be built first
                    // and find the session in holder.element once it is filled.
                    holder = new Ref.ObjectRef();
                    R6.b_2 requestContext = filterState.d;
                    I.s_2 callback = filterState.t;
                    CallbackLambda updateCallback = new CallbackLambda(requestContext, callback, holder, 8);
                    U0.z_2 zoomState = (U0.z_2) this.secondCapture;
                    U0.t_2 inputService = zoomState.a;
                    inputService.a((U0.y_2) this.thirdCapture, (U0.l_2) this.fourthCapture, updateCallback, filterState.u);
                    U0.D_2 session = new U0.D_2(zoomState, inputService);
                    // The same session is stored in three places: zoomState.b, the holder and
                    // filterState.e.
                    zoomState.b.set(session);
                    holder.element = session;
                    filterState.e = session;
                }
                return new I.n_2();
            }
            case 6: {
                Boolean bool = (Boolean) arg;
                if (bool.booleanValue()) {
                    FileListAdapter factory = (FileListAdapter) this.firstCapture;
                    File outputFile = (File) this.secondCapture;
                    FileItem mute = (FileItem) this.thirdCapture;
                    String startShip = (String) this.fourthCapture;
                    ActivityUiHelper context = factory.activity;
                    CallbackLambda createPlaylistCallback = new CallbackLambda((FileListAdapter) factory, (FileItem) mute, (String) startShip, 16);
                    // The dialog receives the absolute path of secondCapture and a CallbackLambda
                    // variant 16 built from the adapter, the item and the string.
                    new OutputPathDialog((ActivityUiHelper) context, (String) outputFile.getAbsolutePath(), createPlaylistCallback, 1);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AlertDialog adviceAlertDialog = (AlertDialog) arg;
                Intrinsics.checkNotNullParameter(adviceAlertDialog, "alertDialog");
                // -1 is DialogInterface.BUTTON_POSITIVE. A listener set on the button view
                // replaces its default handler, so a tap no longer closes the dialog on its own.
                View positiveButton = adviceAlertDialog.getButton(-1);
                Ref.ObjectRef imageListener = (Ref.ObjectRef) this.thirdCapture;
                Function2 shareCallback = (Function2) this.fourthCapture;
                ExportFilenameDialog linkingImageView = (ExportFilenameDialog) this.secondCapture;
                SharedHolder multiButtonNavigator = (SharedHolder) this.firstCapture;
                // This branch builds variant 0 with a SharedHolder; the default branch builds
                // variant 1 with an ExportSettingsBinding.
                ExportClickListener clickListener = new ExportClickListener((SharedHolder) multiButtonNavigator, (ExportFilenameDialog) linkingImageView, (Ref.ObjectRef) imageListener, (Function2) shareCallback, (AlertDialog) adviceAlertDialog, 0);

                positiveButton.setOnClickListener(clickListener);
                return Unit.INSTANCE;
            }
            case 8: {
                AlertDialog adviceAlertDialog = (AlertDialog) arg;
                Intrinsics.checkNotNullParameter(adviceAlertDialog, "alertDialog");
                R6.i lifecycleAwareCommand = (R6.i) this.firstCapture;
                TextInputEditText imageWidthEdit = (TextInputEditText) lifecycleAwareCommand.v;
                Intrinsics.checkNotNullExpressionValue(imageWidthEdit, "resizeImageWidth");
                // The width field from the R6.i binding is checked for null and passed with the
                // dialog to x0.c_2.U before the button is wired.
                x0.c_2.U(adviceAlertDialog, (TextInputEditText) imageWidthEdit);
                View view = adviceAlertDialog.getButton(-1);

                TextInputEditText imageWidthField = (TextInputEditText) this.thirdCapture;
                TextInputEditText imageHeightField = (TextInputEditText) this.fourthCapture;
                PreviewBinding layoutBinding = (PreviewBinding) this.secondCapture;
                ResizeClickListener saveCallback = new ResizeClickListener((PreviewBinding) layoutBinding, (TextInputEditText) imageWidthField, (TextInputEditText) imageHeightField, adviceAlertDialog, 0);
                view.setOnClickListener(saveCallback);
                return Unit.INSTANCE;
            }
            case 9: {
                boolean grantedResult = (Boolean) arg;
                ActivityUiHelper activity = (ActivityUiHelper) this.firstCapture;
                // Each outcome shows its own string resource; only a granted result goes on to
                // process the file.
                if (!grantedResult) {
                    i = 2131952331;
                    AppUtils.toast(activity, i, 0);
                } else {
                    i = 2131952183;
                    AppUtils.toast(activity, i, 0);
                    File shortcutFile = (File) this.secondCapture;
                    String[] pathList = new String[1];

                    String absolutePath = shortcutFile.getAbsolutePath();
                    pathList[0] = absolutePath;

                    ArrayList fileList = CollectionsKt.arrayListOf(pathList);
                    Map propertyMap = (Map) this.thirdCapture;
                    Function0 successHandler = (Function0) this.fourthCapture;
                    ActivityCallback filter = new ActivityCallback(activity, (Function0) successHandler, 4);
                    // A one-element list holding the file's absolute path is passed along with the
                    // property map and an ActivityCallback variant 4 that wraps successHandler.
                    z7.a_2.i0(activity, (ArrayList) fileList, (Map) propertyMap, filter);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                OutputStream outputStream = (OutputStream) arg;
                Function1 fallbackCallback = (Function1) this.firstCapture;
                // A null stream reports false without touching the bitmap.
                if (outputStream != null) {
                    Bitmap bitmap = (Bitmap) this.secondCapture;

                    File srcFile = (File) this.thirdCapture;
                    Ref.ObjectRef treeResult = (Ref.ObjectRef) this.fourthCapture;

                    // The stream is closed after the callback, with the failure attached if one occurred
                    try {
                        try {
                            String outputFileOriginalPath = srcFile.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(outputFileOriginalPath, "getAbsolutePath(...)");
                            Bitmap.CompressFormat formatExtension = ImageHeaderParsers.getCompressFormat(outputFileOriginalPath);
                            // The compress format is chosen from the file path, and quality is
                            // fixed at 90.
                            bitmap.compress(formatExtension, 90, outputStream);
                            String path = srcFile.getAbsolutePath();
                            // ExifInterface opens the file at srcFile's path, not the stream just
                            // written.
                            androidx.exifinterface.media.ExifInterface docFile = new androidx.exifinterface.media.ExifInterface(path);
                            // Attributes are copied from the document in treeResult.element onto the
                            // newly written file.
                            AppUtils.copyAttributes((androidx.exifinterface.media.ExifInterface) treeResult.element, docFile);
                        } catch (Exception ignored) {
                            // Ignore
                        }
                        // The inner catch swallows any Exception from compressing or copying, so
                        // this reports true even when that work failed.
                        fallbackCallback.invoke(true);
                    } catch (Throwable failure) {
                        // Anything thrown, including from the callback, goes to x0.c_2.q with the
                        // stream and is then rethrown.
                        x0.c_2.q(outputStream, failure);
                        throw failure;
                    }
                    x0.c_2.q(outputStream, null);
                } else {
                    fallbackCallback.invoke(false);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ActivityUiHelper appUtilHelper;
                LinkedHashMap resultMap = (LinkedHashMap) arg;
                Intrinsics.checkNotNullParameter(resultMap, "it");
                int i22 = 2131952606;
                appUtilHelper = (ActivityUiHelper) this.firstCapture;
                // The toast is shown first; then a ResultProcessor built from the file list, mime
                // type, this map, the listener and the activity runs through
                // BackgroundTasks.execute.
                AppUtils.toast((ActivityUiHelper) appUtilHelper, (int) i22, (int) 0);
                ResultListener legacyGoogleAdsCallback = (ResultListener) this.fourthCapture;
                ActivityUiHelper activity = (ActivityUiHelper) this.firstCapture;

                ArrayList fileList = (ArrayList) this.secondCapture;
                String mimeType = (String) this.thirdCapture;
                ResultProcessor resultProcessor = new ResultProcessor((ArrayList) fileList, (String) mimeType, (Map) resultMap, (ResultListener) legacyGoogleAdsCallback, activity);
                BackgroundTasks.execute((ResultProcessor) resultProcessor);
                return Unit.INSTANCE;
            }
            case 12: {
                    x.m_2 anchoredDraggableState = (x.m_2) arg;
                    x.d_2 anchoredDraggable = (x.d_2) this.firstCapture;
                    // x.e_2.j runs on the state and draggable.c before x.d_2.a derives the new
                    // value from the current one.
                    x.e_2.j((x.m_2) anchoredDraggableState, anchoredDraggable.c);
                    U.g0_2 currentValueState = anchoredDraggableState.e;
                    Object stateValue = x.d_2.a(anchoredDraggable, currentValueState.getValue());

                    boolean isSame = Intrinsics.areEqual(stateValue, currentValueState.getValue());
                    Function1 adapter = (Function1) this.thirdCapture;
                    // Only a changed value is written to both .t fields, clears the i flag, calls
                    // d.c() and sets the BooleanRef for the caller; the adapter runs in both
                    // branches, and before those updates in the changed one.
                    if (!isSame) {
                        anchoredDraggable.c.t.setValue(stateValue);
                        ((x.o_2) this.secondCapture).t.setValue(stateValue);

                        if (adapter != null) {
                            adapter.invoke((x.d_2) anchoredDraggable);
                        }

                        anchoredDraggableState.i.setValue(Boolean.FALSE);
                        anchoredDraggableState.d.c();
                        Ref.BooleanRef changedFlag = (Ref.BooleanRef) this.fourthCapture;
                        changedFlag.element = true;
                    } else {
                        if (adapter != null) {
                            adapter.invoke((x.d_2) anchoredDraggable);
                        }
                    }

                return Unit.INSTANCE;
            }
            default: {
                AlertDialog adviceDialog = (AlertDialog) arg;
                Intrinsics.checkNotNullParameter(adviceDialog, "alertDialog");

                // The same wiring as case 7, with an ExportSettingsBinding as first capture.
                View positiveButton = adviceDialog.getButton(-1);

                Ref.ObjectRef formatHolder = (Ref.ObjectRef) this.thirdCapture;
                Function2 shareEvent = (Function2) this.fourthCapture;
                ExportSettingsBinding exportHelper = (ExportSettingsBinding) this.firstCapture;
                ExportFilenameDialog filenameUpdater = (ExportFilenameDialog) this.secondCapture;
                // Create new click listener
                ExportClickListener clickListener = new ExportClickListener((ExportSettingsBinding) exportHelper, (ExportFilenameDialog) filenameUpdater, (Ref.ObjectRef) formatHolder, (Function2) shareEvent, (AlertDialog) adviceDialog, 1);
                positiveButton.setOnClickListener((ExportClickListener) clickListener);
                return Unit.INSTANCE;
            }
        }
    }
}
