package adapters;

import android.content.pm.ShortcutManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.simpleapp.commons.views.MySquareImageView;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.gallery.R;
import com.simpleapp.gallery.models.Directory;

import java.util.ArrayList;

import app.activities.ActivityUiHelper;
import app.config.AppConfig;
import app.gallery.jobs.MultiActionTask;
import app.layout.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The folder grid's adapter: a cover, the name and the media count per folder, shown as the folder
 * style and count settings say. A tap hands the folder to itemClick; a long press offers a launcher shortcut.
 */
public final class DirectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActivityUiHelper activity;
    public final AppConfig config;
    public ArrayList<Directory> dirs;
    public final Function1 itemClick;

    public DirectoryAdapter(ActivityUiHelper activity, ArrayList<Directory> dirs, Function1 itemClick) {
        this.activity = activity;
        // The config is fetched once, when the adapter is built.
        this.config = AppUtils.getConfig(activity);
        this.dirs = dirs;
        this.itemClick = itemClick;
    }

    public void updateDirs(ArrayList<Directory> newDirs) {
        // Replaces the list wholesale and rebinds every row.
        dirs = newDirs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dirs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.directory_item_grid, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Directory directory = dirs.get(position);
        MyTextView name = holder.itemView.findViewById(R.id.dir_name);
        MyTextView count = holder.itemView.findViewById(R.id.photo_cnt);
        int countMode = config.getFolderCountMode();
        // 1 shows the count on its own line, 2 in brackets after the name, anything else not at all.
        name.setText(countMode == 2 ? directory.name + " (" + directory.mediaCount + ")" : directory.name);
        // The count text is set even when it is hidden.
        count.setText(String.valueOf(directory.mediaCount));
        count.setVisibility(countMode == 1 ? View.VISIBLE : View.GONE);
        MySquareImageView thumbnail = holder.itemView.findViewById(R.id.dir_thumbnail);
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(activity).load(directory.thumbnail);
        // Folder style 1 is square; the other style rounds the cover's corners.
        request = config.getFolderStyle() == 1 ? request.centerCrop()
                : request.transform(new CenterCrop(), new RoundedCorners(activity.getResources().getDimensionPixelSize(R.dimen.rounded_corner_radius)));
        request.into(thumbnail);
        // Listeners are set again on every bind. Row views are reused, so each listener must
        // capture the directory of the current position.
        holder.itemView.setOnClickListener(view -> itemClick.invoke(directory));
        holder.itemView.setOnLongClickListener(view -> {
            PopupMenu menu = new PopupMenu(activity, view);
            menu.getMenu().add(R.string.create_shortcut);
            menu.setOnMenuItemClickListener(item -> {
                createShortcut(directory);
                return true;
            });
            menu.show();
            return true;
        });
    }

    /**
     * Pins a launcher shortcut to the folder where the launcher takes one: the folder's cover goes into the
     * shortcut icon off the main thread (MultiActionTask 3), then the shortcut is requested (MultiActionTask 1).
     */
    public void createShortcut(Directory directory) {
        ShortcutManager manager = activity.getSystemService(ShortcutManager.class);
        // Without a launcher that pins shortcuts, nothing happens and nothing is shown.
        if (manager == null || !manager.isRequestPinShortcutSupported()) {
            return;
        }
        // mutate keeps the cover drawn into this icon from changing the drawable shared by other
        // users of the resource.
        Drawable icon = activity.getResources().getDrawable(R.drawable.shortcut_folder, activity.getTheme()).mutate();
        // Pinning is deferred: MultiActionTask 3 receives this as the step to run once the icon is
        // ready.
        Function0<Unit> pin = () -> {
            new MultiActionTask(this, directory.path, icon, manager, 1).invoke();
            return Unit.INSTANCE;
        };
        // A plain new thread per request.
        new Thread(() -> new MultiActionTask(activity, directory.thumbnail, icon, pin, 3).invoke()).start();
    }
}
