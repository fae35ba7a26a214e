package app.callbacks;

import android.view.View;

import com.simpleapp.gallery.models.Medium;
import com.simpleapp.gallery.models.ThumbnailSection;

/**
 * Kind 0: a tap on a section title in select mode selects the media under it, or clears them when
 * all are selected already.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final ViewPagerController controller;
    public final int position;
    public final ThumbnailSection section;
    public final int kind;

    public SectionClickListener(ViewPagerController controller, int position, ThumbnailSection section, int kind) {
        this.controller = controller;
        this.position = position;
        this.section = section;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!controller.selectMode) {
            return;
        }
        // A section's media run from the item after its title up to the next non-medium item or
        // the end of the list.
        int end = position + 1;
        while (end < controller.items.size() && controller.items.get(end) instanceof Medium) {
            end++;
        }
        // This stays true for a section with no media, so such a tap changes no selection.
        boolean allSelected = true;
        for (int i = position + 1; i < end; i++) {
            // Keys are path hash codes, the same key the adapter uses.
            allSelected &= controller.selectedIds.contains(((Medium) controller.items.get(i)).path.hashCode());
        }
        for (int i = position + 1; i < end; i++) {
            int key = ((Medium) controller.items.get(i)).path.hashCode();
            if (allSelected) {
                controller.selectedIds.remove(key);
            } else {
                controller.selectedIds.add(key);
            }
        }
        // A title at 4 with media at 5 to 7 gives end 8, so the four items from 4 are redrawn.
        controller.notifyItemRangeChanged(position, end - position);
    }
}
