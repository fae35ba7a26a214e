package com.simpleapp.gallery.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.gallery.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import app.binding.EditorBinding;
import app.seekbar.SeekBarControlsBinding;
import colorpicker.ColorPickerDialog;
import com.simpleapp.gallery.views.EditorDrawCanvas;
import app.callbacks.DispatchLambda;
import app.compose.lambdas.ContactsLambda;
import app.compose.lambdas.MultiActionLambda;
import app.gallery.jobs.EditorCommandHandler;
import app.dialogs.DialogBuilder;
import app.preview.PreviewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import app.layout.ViewBindingFactory;
import app.files.FileOps;
import app.gallery.models.EditFilter;
import app.layout.AppUtils;
import app.dialogs.DialogBuilder;
import app.layout.ViewBindings;
import app.media.EditTextHelper;
import app.media.MultiHolder;
import app.text.ImageHeaderParsers;
import app.toolbar.ToolbarIcon;
import gallery.media.MediaStoreInsertTask;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import filters.FilterItem;

/**
 * The editor: the image of the intent's "path" with a strip of filters to pick from, a crop view
 * and a drawing canvas; saving writes the filtered image to a new file beside the original.
 */
public class EditActivity extends app.activities.ActivityUiHelper {
    public static int defaultMode;

    private EditorBinding binding;
    private String sourcePath = "";
    private Bitmap preview;
    /** The size the resize dialog chose for the saved image; null keeps the image's own. */
    public Point resizeTo;
    /** The filter picked in the strip; null keeps the image as it is. */
    public EditFilter currentFilter;
    public final ArrayList<FilterItem> filterItems = new ArrayList<>();
    /** The image as drawn in Draw mode when saving (strokes on the unfiltered image); null in the other modes. */
    public Bitmap drawnImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (EditorBinding) new ViewBindingFactory(this, 1).invoke();
        setContentView(binding.getRoot());
        sourcePath = getIntent().getStringExtra("path");
        // A missing extra, or a path that is not a plain file, closes the editor before the
        // toolbar and image are set up.
        if (sourcePath == null || !new File(sourcePath).isFile()) {
            AppUtils.C1(this, 2131952331, 0);
            finish();
            return;
        }
        binding.editorToolbar.inflateMenu(R.menu.menu_editor);
        // Every menu item saves to the default "_edited" path. The item clicked is not checked.
        binding.editorToolbar.setOnMenuItemClickListener(item -> {
            saveImage(getDefaultOutputPath());
            return true;
        });
        setupToolbar(binding.editorToolbar, ToolbarIcon.Arrow, 0xFF000000, null);
        binding.editorToolbar.setTitle(ImageHeaderParsers.getFilenameFromPath(sourcePath));
        // Math.max keeps the size passed at 1 or more.
        preview = FileOps.decodeImage(sourcePath, Math.max(1, getResources().getDisplayMetrics().widthPixels));
        // An undecodable file still opens with a 1×1 bitmap, so setupFilterStrip and showMode
        // always have a bitmap at least 1 pixel wide.
        if (preview == null) {
            preview = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        binding.filteredImageView.setImageBitmap(preview);
        binding.bottomEditorPrimaryActions.first.setOnClickListener(view -> showMode(0));
        binding.bottomEditorPrimaryActions.second.setOnClickListener(view -> showMode(1));
        binding.bottomEditorPrimaryActions.third.setOnClickListener(view -> showMode(2));
        // "Aspect ratio" shows or hides the strip of ratios, whose last one asks for a custom ratio.
        binding.bottomEditorCropRotateActions.first.setOnClickListener(view -> binding.bottomAspectRatios.root.setVisibility(
                binding.bottomAspectRatios.root.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Each tap turns the crop view's image a further 90 degrees.
        binding.bottomEditorCropRotateActions.second.setOnClickListener(view -> binding.defaultImageView.rotateImage(90));
        binding.bottomEditorCropRotateActions.fifth.setOnClickListener(view -> showResizeDialog());
        binding.bottomAspectRatios.fifth.setOnClickListener(view -> openCustomAspectRatio());
        setupFilterStrip();
        setupDrawActions();
    }

    /** Draw mode's tools: the brush colour (commons colour picker), undo, eraser, clear and the brush width. */
    private void setupDrawActions() {
        SeekBarControlsBinding actions = binding.bottomEditorDrawActions;
        EditorDrawCanvas canvas = binding.editorDrawCanvas;
        actions.bottomDrawColor.setColorFilter(canvas.getColor());
        actions.bottomDrawColorClickable.setOnClickListener(view -> new ColorPickerDialog(this, canvas.getColor(), (success, color) -> {
            // A cancelled picker leaves the brush colour and the swatch unchanged.
            if (success) {
                canvas.updateColor(color);
                actions.bottomDrawColor.setColorFilter(color);
            }
        }));
        actions.bottomDrawUndo.setOnClickListener(view -> canvas.undo());
        actions.bottomDrawClear.setOnClickListener(view -> canvas.clear());
        // The eraser starts off, shown at half alpha. toggleEraser's result then sets full alpha
        // when it is on.
        actions.bottomDrawEraser.setAlpha(0.5f);
        actions.bottomDrawEraser.setOnClickListener(view -> view.setAlpha(canvas.toggleEraser() ? 1f : 0.5f));
        actions.bottomDrawWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 would give a zero-width brush, so the brush is at least 1.
                canvas.updateBrushSize(Math.max(1, progress));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The buttons move the width in steps of 5. SeekBar clamps the progress to its range, so
        // repeated taps stop at the ends.
        actions.bottomDrawWidthSmaller.setOnClickListener(view -> actions.bottomDrawWidth.setProgress(actions.bottomDrawWidth.getProgress() - 5));
        actions.bottomDrawWidthBigger.setOnClickListener(view -> actions.bottomDrawWidth.setProgress(actions.bottomDrawWidth.getProgress() + 5));
    }

    /**
     * Asks for an aspect ratio of the user's own, which the crop then keeps: DispatchLambda 4 sets the
     * dialog up, its OK (DialogButtonListener 1) hands on the width and height.
     */
    public void openCustomAspectRatio() {
        View view = getLayoutInflater().inflate(R.layout.dialog_custom_aspect_ratio, null, false);
        MultiHolder fields = new MultiHolder(this, view.findViewById(R.id.aspect_ratio_height), view.findViewById(R.id.aspect_ratio_width));
        EditTextHelper result = new EditTextHelper(4, false);
        result.first = (Function1<Pair<Float, Float>, Unit>) ratio -> {
            // The ratio is scaled by 100 and rounded to whole numbers, so 1.5 by 1 becomes 150 by
            // 100.
            binding.defaultImageView.setAspectRatio(Math.round(ratio.getFirst() * 100), Math.round(ratio.getSecond() * 100));
            return Unit.INSTANCE;
        };
        DialogBuilder builder = ViewBindings.getDialogBuilder(this);
        builder.setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null);
        ViewBindings.setupDialogStuff(this, view, builder, 0, null, true, new DispatchLambda(fields, 4, result), 0);
    }

    public EditorBinding getBinding() {
        return binding;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public MyRecyclerView getFilterList() {
        return binding.bottomEditorFilterActions.bottomActionsFilterList;
    }

    /** 0 filters, 1 crop and rotate, 2 drawing. */
    private void showMode(int mode) {
        // Only the chosen mode's views stay visible; all others go GONE.
        getFilterList().setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        binding.filteredImageView.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        binding.defaultImageView.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        binding.bottomEditorCropRotateActions.root.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        binding.editorDrawCanvas.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        binding.bottomEditorDrawActions.getRoot().setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        // Crop and Draw are handed the unfiltered preview each time they are shown. The picked
        // filter shows in mode 0 only.
        if (mode == 1) {
            binding.defaultImageView.setImageBitmap(preview);
        } else if (mode == 2) {
            binding.editorDrawCanvas.updateBackgroundBitmap(preview);
        }
    }

    private void setupFilterStrip() {
        // Thumbnails are the action bar's height wide and keep the preview's proportions. A
        // 1080×1920 preview at 168 px gives 168×298.
        int size = getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_default_height_material);
        // The integer division gives 0 for very wide images, and createScaledBitmap rejects a 0
        // height, hence the floor of 1.
        Bitmap thumbnail = Bitmap.createScaledBitmap(preview, size, Math.max(1, size * preview.getHeight() / preview.getWidth()), true);
        for (EditFilter filter : EditFilter.all()) {
            // Each filter runs once on the thumbnail here, not on every bind.
            filterItems.add(new FilterItem(filter.apply(thumbnail), filter));
        }
        MyRecyclerView list = getFilterList();
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty subclass.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_filter_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FilterItem item = filterItems.get(position);
                ((ImageView) holder.itemView.findViewById(R.id.editor_filter_item_thumbnail)).setImageBitmap(item.bitmap);
                ((TextView) holder.itemView.findViewById(R.id.editor_filter_item_label)).setText(item.filter.name);
                // EditorCommandHandler 1 applies the filter and scrolls the strip by a cell when
                // the cell is at its edge.
                holder.itemView.setOnClickListener(view -> new EditorCommandHandler(EditActivity.this, size, filterItems, 1)
                        .invoke(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return filterItems.size();
            }
        });
    }

    /** Shows the image with the item's filter, which saving will apply. */
    public static void applyFilter(EditActivity activity, FilterItem item) {
        activity.currentFilter = item.filter;
        // Only the screen-sized preview is filtered here. saveImage passes currentFilter on for
        // the file.
        activity.binding.filteredImageView.setImageBitmap(item.filter.apply(activity.preview));
    }

    /** The path saving writes to by default: the original's name with "_edited", in its folder. */
    public String getDefaultOutputPath() {
        String name = ImageHeaderParsers.getFilenameFromPath(sourcePath);
        int dot = name.lastIndexOf('.');
        // A leading dot counts as no extension, and a name without one is saved as .jpg.
        // "photo.png" gives "photo_edited.png", and "IMG" gives "IMG_edited.jpg".
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : ".jpg";
        return ImageHeaderParsers.getParentPath(sourcePath) + "/" + base + "_edited" + extension;
    }

    /**
     * The resize dialog: width and height of the saved image, the other kept in proportion while
     * the box is ticked. Its holder (R6.i) keeps this activity, the size and the callback, and its
     * width field; MultiActionLambda 8 sets up the OK button once it is shown.
     */
    public void showResizeDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_resize_image, null, false);
        TextInputEditText width = view.findViewById(R.id.resize_image_width);
        TextInputEditText height = view.findViewById(R.id.resize_image_height);
        CheckBox keepAspectRatio = view.findViewById(R.id.keep_aspect_ratio);
        // The last size picked fills the fields, otherwise the preview's size. The proportion
        // below also comes from this size.
        Point size = resizeTo != null ? resizeTo : new Point(preview.getWidth(), preview.getHeight());
        width.setText(String.valueOf(size.x));
        height.setText(String.valueOf(size.y));
        // The flag stops the two watchers from setting each other's text back and forth.
        boolean[] syncing = {false};
        Function2<TextInputEditText, TextInputEditText, TextWatcher> proportion = (from, to) -> new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void afterTextChanged(Editable text) {
                String value = text.toString();
                // Nothing is copied while syncing, with the box unticked, or for an empty entry or
                // one over six characters.
                if (syncing[0] || !keepAspectRatio.isChecked() || value.isEmpty() || value.length() > 6) {
                    return;
                }
                syncing[0] = true;
                boolean widthChanged = from == width;
                // At 1920×1080, a typed width of 960 sets the height to 960*1080/1920 = 540. The
                // integer division rounds down.
                int other = widthChanged ? Integer.parseInt(value) * size.y / size.x : Integer.parseInt(value) * size.x / size.y;
                // The floor of 1 keeps a tiny entry from setting the other side to 0.
                to.setText(String.valueOf(Math.max(1, other)));
                syncing[0] = false;
            }
        };
        width.addTextChangedListener(proportion.invoke(width, height));
        height.addTextChangedListener(proportion.invoke(height, width));
        Function1<Point, Unit> resized = point -> {
            resizeTo = point;
            return Unit.INSTANCE;
        };
        R6.i dialog = new R6.i(this, size, resized, 0);
        dialog.v = width;
        PreviewBinding dialogBinding = new PreviewBinding(view, dialog, keepAspectRatio, 0);
        DialogBuilder builder = ViewBindings.getAlertDialogBuilder(this).setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null);
        ViewBindings.setupDialogStuff(this, view, builder, R.string.resize_image, null, false, new MultiActionLambda(dialog, dialogBinding, width, height, 8), 24);
    }

    /**
     * Saves the image with the picked filter, or in Draw mode as drawn, to path through ContactsLambda
     * case 23, which clears the previews and has ActionLambda kind 10 do the work off the main thread.
     */
    public void saveImage(String path) {
        // Draw mode is read from the canvas being visible. The drawn bitmap then replaces the
        // filter, which is passed as null.
        drawnImage = binding.editorDrawCanvas.getVisibility() == View.VISIBLE ? binding.editorDrawCanvas.getBitmap() : null;
        new ContactsLambda(this, 23, drawnImage == null ? currentFilter : null).invoke(path);
    }

    /**
     * Writes bitmap into the stream opened for file (JPEG, PNG or WebP by its name, quality 90) and
     * gives it the original's EXIF tags (MultiActionLambda case 10, which closes the stream); then it is
     * scanned and the editor closes.
     */
    public static void K0(EditActivity activity, File file, Bitmap bitmap, OutputStream stream, boolean showSavingToast) {
        Ref.ObjectRef<ExifInterface> original = new Ref.ObjectRef<>();
        try {
            // If the original's EXIF cannot be read, element stays null and saving goes on.
            original.element = new ExifInterface(activity.sourcePath);
        } catch (IOException | RuntimeException ignored) {
        }
        Function1<Boolean, Unit> written = success -> {
            if (success) {
                afterSave(activity, file, showSavingToast);
            } else {
                // A failed write shows the error toast and leaves the editor open.
                AppUtils.C1(activity, 2131952331, 0);
            }
            return Unit.INSTANCE;
        };
        new MultiActionLambda(written, bitmap, file, original, 10).invoke(stream);
    }

    private static void afterSave(EditActivity activity, File file, boolean showSavingToast) {
        // The new file is rescanned so the media store lists it.
        ViewBindings.rescanPaths(activity, Collections.singletonList(file.getAbsolutePath()), null);
        // The folder saved to is read again and merged into the media cache, so it lists the new file.
        new MediaStoreInsertTask(1, activity.getApplicationContext(), file.getParent()).invoke();
        // The toast and finish go through runOnUiThread, as this may run off the main thread.
        activity.runOnUiThread(() -> {
            if (showSavingToast) {
                AppUtils.showToast(activity, R.string.file_saved, 0);
            }
            // RESULT_OK tells the caller that a file was written.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }
}
