package com.simpleapp.gallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.simpleapp.gallery.R;
import com.simpleapp.gallery.models.Favorite;
import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailItem;

import java.io.File;
import java.util.ArrayList;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.ThumbnailAdapter;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.activities.ActivityUiHelper;
import app.binding.ViewPagerBinding;
import app.layout.ViewBindingFactory;
import app.config.AppConfig;
import app.dispatch.DispatchRunnable;
import app.exif.ExifInfo;
import app.export.BackgroundTasks;
import app.export.ExportLambda;
import app.fragments.FileListView;
import app.fragments.PlayerFragment;
import app.compose.lambdas.ContactsLambda;
import app.compose.lambdas.LambdaDispatcher;
import app.gallery.ActionLambda;
import app.gallery.extensions.ContextPaths;
import app.gallery.tasks.MediaFetchTask;
import app.layout.ActivityHelpers;
import app.layout.AppUtils;
import files.FileOperations;
import app.ui.feedback.ClickDispatcher;
import app.dialog.DirectoryDialog;
import app.models.FileItem;
import app.layout.ShareFileAction;
import app.layout.ViewBindings;
import app.media.SlideshowDialog;
import app.linecolor.RenameCallback;
import app.media.TaggedHolder;
import app.text.ImageHeaderParsers;
import app.toolbar.ToolbarIcon;
import app.viewer.ViewerFragment;
import gallery.media.SaveRotatedImageTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The viewer: the media of the folder of the tapped medium (intent extra "path", or the folder
 * itself), of all folders ("show_all"), the favourites ("show_favorites") or the recycle bin
 * ("show_recycle_bin"), one page each in the order their grid shows them, with its actions
 * (share, set as, rotate and save, rename, delete, slideshow, edit, wallpaper).
 */
public class ViewPagerActivity extends ActivityUiHelper implements ViewPager.OnPageChangeListener {
    public static int defaultMode;
    public static int sharedFlag;

    /** Paths deleted or moved away in this session; they are left out of the pages. */
    public final HashSet<String> ignoredPaths = new HashSet<>();
    /** The folder's media as read from disk, in display order. */
    public List<Medium> mediaFiles = new ArrayList<>();
    /**
     * -1 means nothing is shown yet, and getCurrentMedium returns null.
     */
    public int currentPosition = -1;
    private final ArrayList<Medium> currentMedia = new ArrayList<>();
    private ViewPagerBinding binding;
    private String path = "";
    private final Handler slideshowHandler = new Handler(Looper.getMainLooper());
    private boolean slideshowRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ViewPagerBinding) new ViewBindingFactory(this, 13).invoke();
        setContentView(binding.getRoot());
        // The strip is added before the path check; its layout rule only needs the binding.
        addThumbnailStrip();
        path = getIntent().getStringExtra("path");
        if (path == null || path.isEmpty()) {
            finish();
            return;
        }
        binding.toolbar.inflateMenu(R.menu.menu_viewpager);
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItem);
        setupToolbar(binding.toolbar, ToolbarIcon.Arrow, 0xFF000000, null);
        binding.viewPager.setAdapter(new PagesAdapter());
        binding.viewPager.addOnPageChangeListener(this);
        setupBottomActions();
        // The bottom actions show when their option is on, and also whenever the feature is off.
        onFeatureOptionChanged(this, ViewBindings.getConfig(this).getFeatureOption() || !ViewBindings.getConfig(this).getFeatureEnabled());
        // The first load looks for the intent's medium so that its page opens.
        c1(true);
    }

    public ViewPagerBinding getBinding() {
        return binding;
    }

    private void setupBottomActions() {
        binding.bottomActions.icon1.setOnClickListener(view -> toggleFavorite(getCurrentPath()));
        binding.bottomActions.icon4.setOnClickListener(view -> new ShareFileAction(this, getCurrentPath(), 1).invoke());
        binding.bottomActions.icon13.setOnClickListener(view -> new ShareFileAction(this, getCurrentPath(), 0).invoke());
        binding.bottomActions.icon2.setOnClickListener(view -> deleteCurrentMedium());
        binding.bottomActions.icon3.setOnClickListener(view -> rotateCurrent(90));
        binding.bottomActions.icon0.setOnClickListener(view -> openEditor());
        binding.bottomActions.icon5.setOnClickListener(view -> new SlideshowDialog(this, this::slideshowChosen));
        binding.bottomActions.icon12.setOnClickListener(view -> showRenameDialog());
        binding.bottomActions.icon20.setOnClickListener(view -> saveRotatedImage());
        binding.bottomActions.icon8.setOnClickListener(view -> pickDestination(true));
        binding.bottomActions.icon15.setOnClickListener(view -> pickDestination(false));
        binding.bottomActions.hideIconsWithoutAction();
    }

    /** The Favorite icon adds the file to the favourites table (TaggedHolder kind 0), or takes it off. */
    private void toggleFavorite(String path) {
        BackgroundTasks.a(() -> {
            TaggedHolder favorites = ViewBindings.favoritesStore(this);
            if (favorites.isFavorite(path)) {
                favorites.deleteByPath(path);
            } else {
                // The favourite is built with a null first argument, the path, the file name and
                // the parent folder.
                favorites.insertEntry(new Favorite(null, path, new File(path).getName(), new File(path).getParent()));
            }
        });
    }

    private boolean onMenuItem(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_share) {
            new ShareFileAction(this, getCurrentPath(), 1).invoke();
        } else if (id == R.id.menu_set_as) {
            new ShareFileAction(this, getCurrentPath(), 0).invoke();
        } else if (id == R.id.menu_rotate) {
            rotateCurrent(90);
        } else if (id == R.id.menu_save_rotated) {
            saveRotatedImage();
        } else if (id == R.id.menu_rename) {
            showRenameDialog();
        } else if (id == R.id.menu_delete) {
            deleteCurrentMedium();
        } else if (id == R.id.menu_slideshow) {
            new SlideshowDialog(this, this::slideshowChosen);
        } else if (id == R.id.menu_edit) {
            openEditor();
        } else if (id == R.id.menu_copy_to || id == R.id.menu_move_to) {
            pickDestination(id == R.id.menu_copy_to);
        } else if (id == R.id.menu_set_wallpaper) {
            startActivity(new Intent(this, SetWallpaperActivity.class).putExtra("path", getCurrentPath()));
        } else if (id == R.id.menu_toggle_bottom_actions) {
            // The feature toggle: turns the feature on and flips its option, saved and shown (LambdaDispatcher 7).
            new LambdaDispatcher(7, this).invoke(true, binding.bottomActions.getRoot().getVisibility() != View.VISIBLE);
        } else {
            return false;
        }
        return true;
    }

    /** The path of the media grid the pages come from, as MediaActivity takes it ("" for all folders). */
    private String mediaFolder() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("show_favorites", false)) {
            return "favorites";
        } else if (intent.getBooleanExtra("show_recycle_bin", false)) {
            return ContextPaths.recycleBinPath(this);
        } else if (intent.getBooleanExtra("show_all", false)) {
            return "";
        }
        // The intent's path may be a folder or a file; for a file, its parent folder is the
        // source.
        return new File(path).isDirectory() ? path : ImageHeaderParsers.getParentPath(path);
    }

    /**
     * Reads the folder again from disk and shows it. With keepPath the page of the intent's medium
     * (or of the current one; a folder's first) is shown, else the current position is kept, now
     * showing the medium after one that left.
     */
    public void c1(boolean keepPath) {
        // The current path and position are captured before the fetch because its callback runs
        // later, after they may have changed.
        Medium current = getCurrentMedium();
        String wanted = current != null ? current.path : path;
        int position = currentPosition;
        String folder = mediaFolder();
        new MediaFetchTask(this, folder, false, false, folder.isEmpty(), items -> {
            ArrayList<Medium> media = new ArrayList<>();
            for (ThumbnailItem item : (List<ThumbnailItem>) items) {
                media.add((Medium) item);
            }
            // The same sort as the grid keeps the page order equal to the grid order.
            MediaActivity.sortMedia(ViewBindings.getConfig(this), folder, media);
            mediaFiles = media;
            ArrayList<Medium> shown = new ArrayList<>();
            for (Medium medium : media) {
                if (!ignoredPaths.contains(medium.path)) {
                    shown.add(medium);
                }
            }
            int index = -1;
            // When keepPath is false the loop never runs, index stays -1 and the old position is
            // kept. If a path appears twice, the last match wins.
            for (int i = 0; keepPath && i < shown.size(); i++) {
                if (shown.get(i).path.equals(wanted)) {
                    index = i;
                }
            }
            // A position of -1 becomes 0. A position past the end is clamped in updatePagerItems.
            currentPosition = index >= 0 ? index : Math.max(0, position);
            updatePagerItems(shown);
            return Unit.INSTANCE;
        }).execute();
    }

    /** The pager shows these media from now on; the position stays where it can. */
    public void updatePagerItems(List<Medium> media) {
        currentMedia.clear();
        for (Medium medium : media) {
            if (!ignoredPaths.contains(medium.path)) {
                currentMedia.add(medium);
            }
        }
        // Nothing left to show, for example after the last medium is deleted, closes the viewer.
        if (currentMedia.isEmpty()) {
            finish();
            return;
        }
        // The position is clamped into range: with 5 media, a position of 7 becomes 4.
        currentPosition = Math.max(0, Math.min(currentPosition, currentMedia.size() - 1));
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page, not only the
        // new ones.
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.viewPager.setCurrentItem(currentPosition, false);
        updateActionbarTitle();
        showThumbnails();
    }

    /** The strip of the media's thumbnails above the bottom actions. */
    public RecyclerView thumbnailStrip;

    private void addThumbnailStrip() {
        thumbnailStrip = new RecyclerView(this);
        thumbnailStrip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The ABOVE rule needs the bottom actions' root to carry a view id.
        params.addRule(RelativeLayout.ABOVE, binding.bottomActions.getRoot().getId());
        binding.rootView.addView(thumbnailStrip, params);
    }

    /**
     * Lists the media's paths in the strip, an empty cell at each end wide enough for the first and
     * last thumbnail to reach the middle; a tapped thumbnail shows its page.
     */
    private void showThumbnails() {
        ArrayList<String> paths = new ArrayList<>();
        // The empty first and last entries are the spacer cells. Thumbnail i+1 is therefore page
        // i.
        paths.add("");
        for (Medium medium : currentMedia) {
            paths.add(medium.path);
        }
        paths.add("");
        int itemWidth = (int) getResources().getDimension(R.dimen.thumbnail_strip_item_width);
        // The spacers let the end thumbnails reach the centre: a 1080 px screen with 120 px items
        // gives 480 px spacers. The result is never negative.
        int edgeWidth = Math.max(0, (getResources().getDisplayMetrics().widthPixels - itemWidth) / 2);
        // Subtracting 1 turns the strip index back into a page index.
        ThumbnailAdapter adapter = new ThumbnailAdapter(this, paths, edgeWidth, position -> (Unit) new ActionLambda(this, (Integer) position - 1, 3).invoke(true));
        adapter.selectedIndex = currentPosition + 1;
        thumbnailStrip.setAdapter(adapter);
    }

    public Medium getCurrentMedium() {
        return currentPosition >= 0 && currentPosition < currentMedia.size() ? currentMedia.get(currentPosition) : null;
    }

    public List<Medium> getCurrentMedia() {
        return currentMedia;
    }

    public String getCurrentPath() {
        Medium medium = getCurrentMedium();
        return medium != null ? medium.path : path;
    }

    /** Moves to the page, sliding. */
    public void selectPage(int position) {
        if (position >= 0 && position < currentMedia.size()) {
            binding.viewPager.setCurrentItem(position, true);
        }
    }

    /** Shows the page at once, as when jumping to a chosen medium. */
    public void showPosition(int position) {
        if (position >= 0 && position < currentMedia.size()) {
            currentPosition = position;
            binding.viewPager.setCurrentItem(position, false);
            updateActionbarTitle();
        }
    }

    public void updateActionbarTitle() {
        Medium medium = getCurrentMedium();
        if (medium != null) {
            binding.toolbar.setTitle(medium.name);
        }
    }

    /** Shows or hides the bottom actions: the option of the viewer's feature toggle. */
    public static void onFeatureOptionChanged(ViewPagerActivity activity, boolean option) {
        activity.binding.bottomActions.getRoot().setVisibility(option ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        updateActionbarTitle();
        // The strip has no adapter until the first load has shown thumbnails.
        if (thumbnailStrip.getAdapter() != null) {
            ((ThumbnailAdapter) thumbnailStrip.getAdapter()).selectedIndex = position + 1;
            thumbnailStrip.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** The page fragment now showing, if it was made. */
    public ViewerFragment getCurrentFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // The fragment manager also holds the neighbouring pages, so the page is found by its
            // path, not its index.
            if (fragment instanceof ViewerFragment && ((ViewerFragment) fragment).getPath().equals(getCurrentPath())) {
                return (ViewerFragment) fragment;
            }
        }
        return null;
    }

    private void rotateCurrent(int degrees) {
        // Only photo pages rotate; video pages are left as they are.
        if (getCurrentFragment() instanceof FileListView) {
            ((FileListView) getCurrentFragment()).rotateBy(degrees);
        }
    }

    /**
     * Writes the current photo turned as shown, through a temporary file, over itself; it keeps its
     * modification date (SaveRotatedImageTask).
     */
    public void saveRotatedImage() {
        if (!(getCurrentFragment() instanceof FileListView)) {
            return;
        }
        FileListView page = (FileListView) getCurrentFragment();
        String source = getCurrentPath();
        File temp = new File(getCacheDir(), ".tmp_" + ImageHeaderParsers.getFilenameFromPath(source));
        SaveRotatedImageTask task = new SaveRotatedImageTask(true, this, source, temp.getAbsolutePath(), new ExifInfo(page.rotation), source, () -> {
            // The temporary copy is removed once the task reports back. The view changes go
            // through the UI thread.
            temp.delete();
            runOnUiThread(() -> {
                // The file itself is now turned, so the view rotation is reset to avoid turning it
                // twice.
                page.rotation = 0;
                page.refresh();
            });
            return Unit.INSTANCE;
        });
        FileItem tempItem = new FileItem(temp.getAbsolutePath(), temp.getName(), false, 0, 0L, 0L);
        BackgroundTasks.a(() -> ActivityHelpers.handleFileItem(tempItem, this, task, true));
    }

    /**
     * Asks to confirm the deletion (ClickDispatcher's default case), then, with access to the file's
     * folder, deletes the current medium through ContactsLambda case 26: the page leaves at once, the
     * file goes, DeleteCallback hears how it went.
     */
    public void deleteCurrentMedium() {
        Medium medium = getCurrentMedium();
        if (medium != null) {
            FileItem item = new FileItem(medium.path, medium.name, false, 0, medium.size, medium.modified);
            FileOperations operations = new FileOperations(this, paths -> {
                // Access to the file's folder is asked for before ContactsLambda 26 deletes the
                // file.
                requestPathAccess(ImageHeaderParsers.getParentPath(item.path), new ContactsLambda(this, 26, item));
                return Unit.INSTANCE;
            });
            new ClickDispatcher(operations, 8, new ArrayList<>(Collections.singletonList(item.path)))
                    .onClick(binding.bottomActions.icon2);
        }
    }

    /**
     * Opens the rename dialog with its tabs (TaggedHolder kind 17) for the current medium; once it
     * renamed the file, the file the folder gained is the medium's new path.
     */
    private void showRenameDialog() {
        Medium medium = getCurrentMedium();
        if (medium == null) {
            return;
        }
        File folder = new File(medium.path).getParentFile();
        // The folder's names are listed before the rename, and an unreadable folder counts as
        // empty. A name that is new afterwards is taken to be the renamed file.
        List<String> before = folder.list() == null ? new ArrayList<>() : java.util.Arrays.asList(folder.list());
        new TaggedHolder(this, new ArrayList<>(Collections.singletonList(medium.path)), (RenameCallback) success -> {
            String[] after = folder.list();
            // A failed rename changes nothing. Every name that was not there before is handled as
            // the new path.
            for (int i = 0; success && after != null && i < after.length; i++) {
                if (!before.contains(after[i])) {
                    renamedCurrentMedium(medium, new File(folder, after[i]).getAbsolutePath());
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The current medium's file was renamed to newPath: ContactsLambda case 27 shows the new path,
     * and its continuation moves the medium's row in the media database.
     */
    public void renamedCurrentMedium(Medium medium, String newPath) {
        // The database row is removed under the old path and the medium is inserted as it is when
        // the update runs.
        String oldPath = medium.path;
        Function0<Unit> updateDatabase = () -> {
            BackgroundTasks.a(() -> {
                ViewBindings.getMediaDao(this).delete(oldPath);
                ViewBindings.getMediaDao(this).insert(medium);
            });
            return Unit.INSTANCE;
        };
        // The callback may arrive off the UI thread, so the new path is applied on it.
        runOnUiThread(() -> new ContactsLambda(this, 27, updateDatabase).invoke(newPath));
    }

    /** Picks the folder to copy or move the current medium to, among the folders with media (its own excepted). */
    private void pickDestination(boolean isCopy) {
        new DirectoryDialog(this, ImageHeaderParsers.getParentPath(getCurrentPath()), destination -> {
            copyMoveTo((String) destination, isCopy);
            return Unit.INSTANCE;
        });
    }

    /**
     * Copies or moves the current medium into destination; when it is there ExportLambda branch 3
     * rescans it and, after a move, refreshes the pages.
     */
    public void copyMoveTo(String destination, boolean isCopy) {
        String source = getCurrentPath();
        ArrayList<String> sources = new ArrayList<>(Collections.singletonList(source));
        ExportLambda callback = new ExportLambda(source, this, isCopy, sources);
        BackgroundTasks.a(() -> {
            // The file keeps its name in the destination folder.
            app.files.FileOps.copyFile(this, source, destination + "/" + ImageHeaderParsers.getFilenameFromPath(source));
            if (!isCopy) {
                // On a move, the source is deleted only after copyFile has returned.
                new File(source).delete();
            }
            runOnUiThread(() -> callback.invoke(destination));
        });
    }

    private void openEditor() {
        startActivity(new Intent(this, EditActivity.class).putExtra("path", getCurrentPath()));
    }

    private Unit slideshowChosen() {
        startSlideshow();
        return Unit.INSTANCE;
    }

    /** Runs the slideshow with the saved settings: a page every interval, forwards or backwards, looping if set. */
    public void startSlideshow() {
        AppConfig config = ViewBindings.getConfig(this);
        // The interval is stored in seconds: the default 5 gives 5000 ms.
        long interval = config.prefs.getInt("slideshow_interval", 5) * 1000L;
        boolean backwards = config.prefs.getBoolean("slideshow_move_backwards", false);
        boolean loop = config.prefs.getBoolean("loop_slideshow", false);
        // Every run checks this flag, so a run that is already posted does nothing after
        // stopSlideshow.
        slideshowRunning = true;
        binding.mediumViewerAppbar.setVisibility(View.GONE);
        binding.bottomActions.getRoot().setVisibility(View.GONE);
        slideshowHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!slideshowRunning) {
                    return;
                }
                int next = currentPosition + (backwards ? -1 : 1);
                if (next < 0 || next >= currentMedia.size()) {
                    if (!loop) {
                        stopSlideshow();
                        return;
                    }
                    // Going forwards past the last page, the return to the first page is left to
                    // DispatchRunnable 17, and the timer carries on.
                    if (!backwards && getCurrentFragment() != null) {
                        // Looping on from the last page: the page is shown anew and the viewer goes back to the first.
                        binding.viewPager.post(new DispatchRunnable(17, getCurrentFragment()));
                        slideshowHandler.postDelayed(this, interval);
                        return;
                    }
                    // Going backwards past the first page, the show wraps to the last one.
                    next = backwards ? currentMedia.size() - 1 : 0;
                }
                // Any nonzero slideshow_animation slides the pages; the default, 1, animates.
                binding.viewPager.setCurrentItem(next, config.prefs.getInt("slideshow_animation", 1) != 0);
                slideshowHandler.postDelayed(this, interval);
            }
        }, interval);
    }

    public void stopSlideshow() {
        slideshowRunning = false;
        slideshowHandler.removeCallbacksAndMessages(null);
        binding.mediumViewerAppbar.setVisibility(View.VISIBLE);
        binding.bottomActions.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        slideshowHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** One page per shown medium: a video page for videos, a photo page for the rest. */
    private final class PagesAdapter extends FragmentStatePagerAdapter {
        PagesAdapter() {
            // Only the visible page is resumed. Neighbouring pages are created but stay unresumed.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return currentMedia.size();
        }

        @Override
        public Fragment getItem(int position) {
            Medium medium = currentMedia.get(position);
            return ViewerFragment.withPath(medium.isVideo() ? new PlayerFragment() : new FileListView(), medium.path);
        }

        @Override
        public int getItemPosition(Object object) {
            // The medium at a given index can change between loads, so every page is recreated on
            // each change instead of being reused by position.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
