/*
 * Turns an integer selector into a newly inflated view binding for one screen of a held activity,
 * or, for selector 0, finishes that activity. The constructor stores the activity and the
 * selector. invoke() is reached through the no-argument Function0 interface; it switches on the
 * selector, inflates one layout with the activity's LayoutInflater, looks up the required views
 * one at a time and hands them to a binding constructor. Each branch records the ID it is about to
 * look up, so the first lookup that yields null is reported as a NullPointerException naming that
 * ID's resource. Nothing is cached, so every invoke() call builds a new hierarchy.
 */
package app.layout;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;
import com.simpleapp.commons.views.MyMaterialSwitch;
import com.simpleapp.commons.views.MyRecyclerView;
import com.simpleapp.commons.views.MySearchMenu;
import com.simpleapp.commons.views.MySearchMenuTop;
import com.simpleapp.commons.views.MySeekBar;
import com.simpleapp.commons.views.MySquareImageView;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.commons.views.MyViewPager;
import com.simpleapp.gallery.views.EditorDrawCanvas;
import com.simpleapp.gallery.views.MediaSideScroll;

import app.binding.AppBarScreenBinding;
import app.binding.ContactsListBinding;
import app.binding.CustomizeBinding;
import app.binding.EditorBinding;
import app.binding.GridItemBinding;
import app.binding.InflatedBinding;
import app.binding.SetWallpaperBinding;
import app.binding.PairLayoutBinding;
import app.binding.SearchListBinding;
import app.binding.SettingsBinding;
import app.binding.TopSearchBinding;
import app.binding.VideoViewerBinding;
import app.binding.ViewPagerBinding;
import app.common.MultiHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.media.ControlsBinding;
import app.media.HeaderBinding;
import app.preview.PreviewBinding;
import app.seekbar.SeekBarControlsBinding;
import app.ui.binding.DialogBinding;
import app.ui.binding.PagerBinding;

/**
 * Extends Lambda and implements the raw Function0, so invoke() is declared to return Object, and a
 * caller must cast the result to the binding class that matches the selector it supplied. Both
 * fields are final and set once in the constructor. invoke() reads them but never writes them, and
 * no other state survives between calls. One instance can therefore be invoked repeatedly. Each
 * call repeats the whole inflate-and-lookup sequence for the stored selector and yields a separate
 * view hierarchy wrapped in a separate binding object.
 */
public final class ViewBindingFactory extends Lambda implements Function0 {
    /**
     * Selector read by the switch in invoke(). Values 0 to 16 have their own cases, and every
     * other int, negative ones included, goes to the default dialog layout. For example, a factory
     * built with 17 or with -1 returns a DialogBinding rather than failing. An unintended selector
     * therefore shows up as the wrong screen, not as an exception, and a caller that casts the
     * result to another binding class then gets a ClassCastException at its own cast site.
     */
    public final int type;
    /**
     * Activity whose LayoutInflater every inflating branch uses and which selector 0 finishes.
     * Because each branch calls getLayoutInflater on it afresh, the views are always inflated
     * through this activity's own inflater. The factory holds this reference for as long as the
     * factory itself is reachable, and it never replaces it.
     */
    public final Activity activity;

    /**
     * Dispatches on type and returns the finished binding, Unit.INSTANCE for selector 0, or
     * whatever InflatedBinding.inflate returns for selectors 2 to 4. Each branch either returns a
     * fully populated binding or throws; it never returns a partial one. Exceptions that can leave
     * here include the NullPointerException for a missing view and a ClassCastException when a
     * found view or the inflated root is not of the class the branch casts it to. Errors raised by
     * inflate or by getResourceName also pass through, for example Resources.NotFoundException for
     * an ID the resources do not know.
     */
    @Override
    public final Object invoke() {
        // Selector to result: 1 EditorBinding, 2 to 4 InflatedBinding.inflate, 5
        // ContactsListBinding, 6 SearchListBinding, 7 AppBarScreenBinding, 8 TopSearchBinding, 9
        // SetWallpaperBinding, 10 app.binding.SettingsBinding via createPreferencesBinding, 11
        // PairLayoutBinding, 12 VideoViewerBinding, 13 ViewPagerBinding, 14 CustomizeBinding, 15
        // PagerBinding, 16 app.ui.binding.SettingsBinding, anything else DialogBinding. Two
        // distinct SettingsBinding classes are involved, one imported and one written out in full,
        // so a caller casting the result of selector 10 or 16 must name the class from the
        // matching package.
        switch (this.type) {
            case 0:
                // Returns Unit.INSTANCE rather than a binding, so a caller treating the
                // result as a binding must not use type 0.
                this.activity.finish();
                return Unit.INSTANCE;
            // Builds an EditorBinding from a root layout that contains five nested containers.
            // Three containers become ControlsBinding instances, one becomes a
            // SeekBarControlsBinding and one a MultiHolder; only after all five are built are the
            // remaining top-level views checked. Failures are reported in two ways. A missing
            // child inside a container throws at once, named through that container's own counter
            // and resources. A missing top-level view or container leaves the labelled block and
            // reaches the single throw after it, named through i.
            case 1:
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                // Kotlin's Intrinsics check throws a NullPointerException whose message quotes the
                // expression text if the inflater is null. A null inflater therefore fails here
                // with a message pointing at getLayoutInflater, instead of failing later inside
                // inflate. Every inflating branch in the switch, and createPreferencesBinding,
                // repeats this same check just before it inflates.
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Inflates with no parent and attachToRoot false, so the returned root is
                // detached: nothing is added to the activity's window here, and the hierarchy
                // stays unattached until some caller adds the binding's root to a window or
                // parent. With no parent given, no parent-specific layout parameters are generated
                // for the root at this point. Every other inflating branch calls inflate the same
                // way, differing only in the layout resource passed.
                View inflate = layoutInflater.inflate(2131558432, (ViewGroup) null, false);
                // Top-level ID counter. It is assigned the next ID just before each top-level
                // lookup, so when a lookup returns null, i holds exactly the missing view's ID and
                // the shared throw after the labelled block reports it. Lookups inside the
                // containers use their own counters, i2 to i5, and leave i alone. The one lookup
                // made without first updating i is the MultiHolder container, and that gap is
                // repaired on its failure path.
                int i = 2131361867;
                // Labelled block whose break statements all land on the throw just after it, so
                // every top-level failure in this deeply nested branch is reported from one place.
                // A break keeps whatever ID was last stored in i. Ordinary fall-through at the
                // block's end arrives at the same throw, which covers the first presence check and
                // the first container lookup failing before any break is reached.
                missingEditorView:
                {
                    // Presence-only check: the RelativeLayout must exist but its reference is
                    // discarded and never reaches EditorBinding. Deleting it from the layout still
                    // makes this branch throw, with i at 2131361867, although nothing in the
                    // resulting binding refers to it. The same require-but-discard pattern appears
                    // for many views elsewhere in this class, so a layout edit can break a
                    // selector even when the binding class is unchanged.
                    if (((RelativeLayout) ViewFinder.findView(inflate, 2131361867)) != null) {
                        i = 2131361945;
                        // First nested container. Its five children are looked up with the
                        // container, not the root, as the search target, and their failures are
                        // tracked through i2 and reported with the container's resources. If this
                        // container lookup itself returns null, i still holds 2131361945 from the
                        // line above, and the top-level throw after the labelled block names that
                        // ID.
                        View findView = ViewFinder.findView(inflate, 2131361945);
                        if (findView != null) {
                            // i2 names the child being looked up inside the first container.
                            // Worked case: the first two TextViews are found, i2 is set to
                            // 2131361942, and the third lookup returns null. Every inner if is
                            // then skipped, control reaches the throw placed after this
                            // container's block, and that throw reports 2131361942 through
                            // findView.getResources(), not through the root's resources.
                            int i2 = 2131361940;
                            TextView textView = (TextView) ViewFinder.findView(findView, 2131361940);
                            if (textView != null) {
                                i2 = 2131361941;
                                TextView textView2 = (TextView) ViewFinder.findView(findView, 2131361941);
                                if (textView2 != null) {
                                    i2 = 2131361942;
                                    TextView textView3 = (TextView) ViewFinder.findView(findView, 2131361942);
                                    if (textView3 != null) {
                                        i2 = 2131361943;
                                        TextView textView4 = (TextView) ViewFinder.findView(findView, 2131361943);
                                        if (textView4 != null) {
                                            i2 = 2131361944;
                                            TextView textView5 = (TextView) ViewFinder.findView(findView, 2131361944);
                                            if (textView5 != null) {
                                                // The container is cast to ConstraintLayout only
                                                // after all five children have been found. A
                                                // container of another class therefore passes every
                                                // child check and only then fails, with a
                                                // ClassCastException rather than the
                                                // NullPointerException used for missing views. The
                                                // second and fifth containers cast at different
                                                // points in their sequences, so the kind of error a
                                                // broken layout produces depends on which container
                                                // is wrong.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) findView;
                                                // The container becomes the root of this
                                                // ControlsBinding, and the five TextViews follow in
                                                // lookup order. ControlsBinding is also built for
                                                // the second and fifth containers, with ImageView
                                                // and MyTextView arguments in place of TextViews and
                                                // with a different trailing integer each time (3, 4
                                                // and 5), passed through unchanged. Any change to
                                                // the constructor's parameter order must be mirrored
                                                // in all three calls.
                                                ControlsBinding controlsBinding = new ControlsBinding(constraintLayout, textView, textView2, textView3, textView4, textView5, 3);
                                                i = 2131361961;
                                                // Second top-level presence-only check. i now holds
                                                // 2131361961. If this RelativeLayout is missing,
                                                // control skips the second container entirely and
                                                // reaches the break placed after its block, and the
                                                // top-level throw then names 2131361961.
                                                if (((RelativeLayout) ViewFinder.findView(inflate, 2131361961)) != null) {
                                                    i = 2131361963;
                                                    // Second container, with its children tracked by i3.
                                                    // Unlike the first container, its first child is
                                                    // looked up before the container is cast. A missing
                                                    // 2131361939 is therefore reported as a missing view
                                                    // even when the container has an unexpected class,
                                                    // and only once that child exists does the cast to
                                                    // ConstraintLayout run.
                                                    View findView2 = ViewFinder.findView(inflate, 2131361963);
                                                    if (findView2 != null) {
                                                        int i3 = 2131361939;
                                                        ImageView imageView = (ImageView) ViewFinder.findView(findView2, 2131361939);
                                                        if (imageView != null) {
                                                            // This cast runs between the first and second child
                                                            // lookups. From here on, a container of the wrong
                                                            // class fails with a ClassCastException before its
                                                            // remaining four ImageViews are checked.
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) findView2;
                                                            i3 = 2131361970;
                                                            ImageView imageView2 = (ImageView) ViewFinder.findView(findView2, 2131361970);
                                                            if (imageView2 != null) {
                                                                i3 = 2131361971;
                                                                ImageView imageView3 = (ImageView) ViewFinder.findView(findView2, 2131361971);
                                                                if (imageView3 != null) {
                                                                    i3 = 2131361981;
                                                                    ImageView imageView4 = (ImageView) ViewFinder.findView(findView2, 2131361981);
                                                                    if (imageView4 != null) {
                                                                        i3 = 2131361982;
                                                                        ImageView imageView5 = (ImageView) ViewFinder.findView(findView2, 2131361982);
                                                                        if (imageView5 != null) {
                                                                            // Same ControlsBinding shape as the first
                                                                            // container's, but with five ImageViews after the
                                                                            // ConstraintLayout cast above. Once this binding
                                                                            // exists, the top-level counter i moves on to the
                                                                            // third container.
                                                                            ControlsBinding controlsBinding2 = new ControlsBinding(constraintLayout2, imageView, imageView2, imageView3, imageView4, imageView5, 4);
                                                                            i = 2131361964;
                                                                            View findView3 = ViewFinder.findView(inflate, 2131361964);
                                                                            // Third container, checked through i4. It has ten
                                                                            // required children: two of them, 2131361953 and
                                                                            // 2131361956, are only checked for presence, and the
                                                                            // other eight go into the SeekBarControlsBinding. If
                                                                            // the container itself is missing, control falls
                                                                            // past this block to the break that follows it, with
                                                                            // i still at 2131361964.
                                                                            if (findView3 != null) {
                                                                                // i4 starts at the first child's ID and is advanced
                                                                                // before each of the ten lookups. For example, if
                                                                                // only the MySeekBar at the end is missing, i4
                                                                                // reaches 2131361959 before the failing lookup, and
                                                                                // that is the ID the container's throw reports.
                                                                                int i4 = 2131361950;
                                                                                ImageView imageView6 = (ImageView) ViewFinder.findView(findView3, 2131361950);
                                                                                if (imageView6 != null) {
                                                                                    i4 = 2131361951;
                                                                                    // One child of this container is a FrameLayout
                                                                                    // rather than an ImageView. It is passed to
                                                                                    // SeekBarControlsBinding in the third slot, right
                                                                                    // after the first ImageView, mirroring the lookup
                                                                                    // order.
                                                                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(findView3, 2131361951);
                                                                                    if (frameLayout != null) {
                                                                                        i4 = 2131361952;
                                                                                        ImageView imageView7 = (ImageView) ViewFinder.findView(findView3, 2131361952);
                                                                                        if (imageView7 != null) {
                                                                                            i4 = 2131361953;
                                                                                            // Presence-only: the ImageView is not kept. i4
                                                                                            // already holds 2131361953, so a null result sends
                                                                                            // control straight to this container's throw with
                                                                                            // that ID.
                                                                                            if (((ImageView) ViewFinder.findView(findView3, 2131361953)) != null) {
                                                                                                i4 = 2131361954;
                                                                                                ImageView imageView8 = (ImageView) ViewFinder.findView(findView3, 2131361954);
                                                                                                if (imageView8 != null) {
                                                                                                    i4 = 2131361955;
                                                                                                    ImageView imageView9 = (ImageView) ViewFinder.findView(findView3, 2131361955);
                                                                                                    if (imageView9 != null) {
                                                                                                        i4 = 2131361956;
                                                                                                        // Another presence-only check, for a RelativeLayout
                                                                                                        // inside the container. Its absence fails the whole
                                                                                                        // branch even though the binding never receives it.
                                                                                                        if (((RelativeLayout) ViewFinder.findView(findView3, 2131361956)) != null) {
                                                                                                            i4 = 2131361957;
                                                                                                            ImageView imageView10 = (ImageView) ViewFinder.findView(findView3, 2131361957);
                                                                                                            if (imageView10 != null) {
                                                                                                                i4 = 2131361958;
                                                                                                                ImageView imageView11 = (ImageView) ViewFinder.findView(findView3, 2131361958);
                                                                                                                if (imageView11 != null) {
                                                                                                                    i4 = 2131361959;
                                                                                                                    MySeekBar mySeekBar = (MySeekBar) ViewFinder.findView(findView3, 2131361959);
                                                                                                                    if (mySeekBar != null) {
                                                                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) findView3;
                                                                                                                        // Arguments follow lookup order with the two
                                                                                                                        // presence-only views skipped: the cast container,
                                                                                                                        // an ImageView, the FrameLayout, five more
                                                                                                                        // ImageViews and finally the MySeekBar. Most of
                                                                                                                        // these slots share the ImageView class, so swapping
                                                                                                                        // two of them would still compile. The
                                                                                                                        // SeekBarControlsBinding constructor's parameter
                                                                                                                        // order has to be kept in step with this call by
                                                                                                                        // hand.
                                                                                                                        SeekBarControlsBinding seekBarControlsBinding = new SeekBarControlsBinding(constraintLayout3, imageView6, frameLayout, imageView7, imageView8, imageView9, imageView10, imageView11, mySeekBar);
                                                                                                                        // This is the one top-level lookup made without
                                                                                                                        // first updating i, which still holds 2131361964
                                                                                                                        // from the third container. When this returns null,
                                                                                                                        // control skips the whole block to an assignment of
                                                                                                                        // 2131361966 followed by a break. That way the error
                                                                                                                        // still names this container and not the third
                                                                                                                        // container, which was in fact found.
                                                                                                                        View findView4 = ViewFinder.findView(inflate, 2131361966);
                                                                                                                        if (findView4 != null) {
                                                                                                                            // This container has a single required child, so no
                                                                                                                            // counter is used. A null MyRecyclerView throws
                                                                                                                            // immediately with the child's ID, resolved through
                                                                                                                            // the container's resources, and never reaches the
                                                                                                                            // labelled block's shared throw.
                                                                                                                            MyRecyclerView myRecyclerView = (MyRecyclerView) ViewFinder.findView(findView4, 2131361936);
                                                                                                                            if (myRecyclerView == null) {
                                                                                                                                String resourceName = findView4.getResources().getResourceName(2131361936);
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                                            }
                                                                                                                            // The container is cast to RelativeLayout only after
                                                                                                                            // its child exists. MultiHolder receives the
                                                                                                                            // container, the integer 12 and the recycler view.
                                                                                                                            // The integer is passed through unchanged, and the
                                                                                                                            // same class is built again for selector 12 with 13
                                                                                                                            // in that position and a TextView in both view
                                                                                                                            // slots.
                                                                                                                            RelativeLayout relativeLayout = (RelativeLayout) findView4;
                                                                                                                            MultiHolder multiHolder = new MultiHolder(relativeLayout, 12, myRecyclerView);
                                                                                                                            i = 2131361967;
                                                                                                                            // Fifth container, whose children are tracked
                                                                                                                            // through i5. If the container lookup returns null,
                                                                                                                            // i is still 2131361967 and control reaches the
                                                                                                                            // break placed after this block.
                                                                                                                            View findView5 = ViewFinder.findView(inflate, 2131361967);
                                                                                                                            if (findView5 != null) {
                                                                                                                                // Cast to ConstraintLayout before any child lookup.
                                                                                                                                // A container of the wrong class therefore fails
                                                                                                                                // with a ClassCastException before its children are
                                                                                                                                // examined, which is the reverse of the order used
                                                                                                                                // for the first container.
                                                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) findView5;
                                                                                                                                int i5 = 2131361975;
                                                                                                                                MyTextView myTextView = (MyTextView) ViewFinder.findView(findView5, 2131361975);
                                                                                                                                if (myTextView != null) {
                                                                                                                                    i5 = 2131361976;
                                                                                                                                    ImageView imageView12 = (ImageView) ViewFinder.findView(findView5, 2131361976);
                                                                                                                                    if (imageView12 != null) {
                                                                                                                                        i5 = 2131361977;
                                                                                                                                        ImageView imageView13 = (ImageView) ViewFinder.findView(findView5, 2131361977);
                                                                                                                                        if (imageView13 != null) {
                                                                                                                                            i5 = 2131361978;
                                                                                                                                            ImageView imageView14 = (ImageView) ViewFinder.findView(findView5, 2131361978);
                                                                                                                                            if (imageView14 != null) {
                                                                                                                                                i5 = 2131361979;
                                                                                                                                                MyTextView myTextView2 = (MyTextView) ViewFinder.findView(findView5, 2131361979);
                                                                                                                                                if (myTextView2 != null) {
                                                                                                                                                    // Mixed argument classes: a MyTextView, three
                                                                                                                                                    // ImageViews and another MyTextView, in lookup
                                                                                                                                                    // order, with trailing integer 5. After this binding
                                                                                                                                                    // is built, all five containers are done, and the
                                                                                                                                                    // remaining lookups are made against the root again,
                                                                                                                                                    // tracked by i.
                                                                                                                                                    ControlsBinding controlsBinding3 = new ControlsBinding(constraintLayout4, myTextView, imageView12, imageView13, imageView14, myTextView2, 5);
                                                                                                                                                    i = 2131362158;
                                                                                                                                                    // Top-level lookups resume. Any null from here
                                                                                                                                                    // through the toolbar drops out of the nested ifs
                                                                                                                                                    // onto the break that follows this group, and i, set
                                                                                                                                                    // just before each lookup, supplies the missing ID.
                                                                                                                                                    // The same CropImageView ID is looked up by selector
                                                                                                                                                    // 9 against its own layout.
                                                                                                                                                    CropImageView cropImageView = (CropImageView) ViewFinder.findView(inflate, 2131362158);
                                                                                                                                                    if (cropImageView != null) {
                                                                                                                                                        i = 2131362197;
                                                                                                                                                        ImageView imageView15 = (ImageView) ViewFinder.findView(inflate, 2131362197);
                                                                                                                                                        if (imageView15 != null) {
                                                                                                                                                            i = 2131362311;
                                                                                                                                                            // Presence-only AppBarLayout. Its absence sends
                                                                                                                                                            // control to the shared top-level throw with i equal
                                                                                                                                                            // to 2131362311, although the binding never holds
                                                                                                                                                            // the app bar.
                                                                                                                                                            if (((AppBarLayout) ViewFinder.findView(inflate, 2131362311)) != null) {
                                                                                                                                                                // The inflated root is cast to CoordinatorLayout
                                                                                                                                                                // only here, after every container has been bound
                                                                                                                                                                // and most top-level views found. A root of another
                                                                                                                                                                // class therefore fails late, with a
                                                                                                                                                                // ClassCastException, after all the earlier lookups
                                                                                                                                                                // have already succeeded.
                                                                                                                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                                                                                                                                i = 2131362313;
                                                                                                                                                                EditorDrawCanvas editorDrawCanvas = (EditorDrawCanvas) ViewFinder.findView(inflate, 2131362313);
                                                                                                                                                                if (editorDrawCanvas != null) {
                                                                                                                                                                    i = 2131362318;
                                                                                                                                                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findView(inflate, 2131362318);
                                                                                                                                                                    if (materialToolbar != null) {
                                                                                                                                                                        // The root CoordinatorLayout appears twice: as the
                                                                                                                                                                        // binding's root and again as the ninth argument,
                                                                                                                                                                        // between the ImageView and the EditorDrawCanvas.
                                                                                                                                                                        // The remaining arguments follow the order in which
                                                                                                                                                                        // they were produced. First come the five container
                                                                                                                                                                        // results in container order, with the MultiHolder
                                                                                                                                                                        // between the seek-bar binding and the last
                                                                                                                                                                        // ControlsBinding, and then the crop view, image
                                                                                                                                                                        // view, canvas and toolbar. Neither top-level
                                                                                                                                                                        // presence-only RelativeLayout nor the AppBarLayout
                                                                                                                                                                        // is passed.
                                                                                                                                                                        return new EditorBinding(coordinatorLayout, controlsBinding, controlsBinding2, seekBarControlsBinding, multiHolder, controlsBinding3, cropImageView, imageView15, coordinatorLayout, editorDrawCanvas, materialToolbar);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                    // Reached only when a view after the fifth container
                                                                                                                                                    // was null. Worked case: the crop view, image view
                                                                                                                                                    // and app bar exist, i is set to 2131362313, and the
                                                                                                                                                    // EditorDrawCanvas lookup returns null. This break
                                                                                                                                                    // then carries 2131362313 to the top-level throw,
                                                                                                                                                    // which names the canvas.
                                                                                                                                                    break missingEditorView;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // Throw for the fifth container's children. i5 holds
                                                                                                                                // the child that returned null, and its name is
                                                                                                                                // resolved through findView5's resources rather than
                                                                                                                                // the root's.
                                                                                                                                String resourceName1 = findView5.getResources().getResourceName(i5);
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName1));
                                                                                                                            }
                                                                                                                            // Reached when the fifth container lookup returns
                                                                                                                            // null. i is still 2131361967 at that point, so the
                                                                                                                            // top-level throw names the container itself.
                                                                                                                            break missingEditorView;
                                                                                                                        }
                                                                                                                        // Sets the ID the preceding container lookup used,
                                                                                                                        // because i was not updated before that lookup.
                                                                                                                        // Without this assignment, the message would name
                                                                                                                        // 2131361964, the third container, which had in fact
                                                                                                                        // been found.
                                                                                                                        i = 2131361966;
                                                                                                                        break missingEditorView;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Throw for the third container's children: i4 holds
                                                                                // the first of its ten lookups that returned null,
                                                                                // resolved through findView3's resources.
                                                                                String resourceName2 = findView3.getResources().getResourceName(i4);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                                                                            }
                                                                            // Reached when the third container lookup itself
                                                                            // returns null, with i still at 2131361964.
                                                                            break missingEditorView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Throw for the second container's children,
                                                        // including the case where its first ImageView is
                                                        // missing before the container has been cast. i3
                                                        // names the child, resolved through findView2's
                                                        // resources.
                                                        String resourceName3 = findView2.getResources().getResourceName(i3);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
                                                    }
                                                }
                                                // Reached in two cases. Either the presence check
                                                // failed with i at 2131361961, or it passed and the
                                                // second container lookup then returned null with i
                                                // at 2131361963. In both cases the top-level throw
                                                // names the view that was missing.
                                                break missingEditorView;
                                            }
                                        }
                                    }
                                }
                            }
                            // Throw for the first container's children, named through i2 and
                            // resolved with findView's resources.
                            String resourceName4 = findView.getResources().getResourceName(i2);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
                        }
                    }
                }
                // Single top-level throw. Besides the breaks, control arrives here directly when
                // the first presence check fails, with i at 2131361867, or when the first
                // container is missing, with i at 2131361945. getResourceName converts the stored
                // ID into its resource name for the exception message.
                String resourceName5 = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName5));
            // Selectors 2, 3 and 4 run identical code: fetch and check the activity's inflater,
            // then return whatever InflatedBinding.inflate produces. For these selectors, how
            // missing views are detected and reported is decided by that method, not by the
            // counter-and-throw pattern the other branches use. Giving one of the three a
            // different layout means moving it into a case body of its own.
            case 2:
                LayoutInflater layoutInflater2 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                return InflatedBinding.inflate(layoutInflater2);
            case 3:
                LayoutInflater layoutInflater22 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater22, "getLayoutInflater(...)");
                return InflatedBinding.inflate(layoutInflater22);
            case 4:
                LayoutInflater layoutInflater23 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater23, "getLayoutInflater(...)");
                return InflatedBinding.inflate(layoutInflater23);
            // Builds a ContactsListBinding from a flat layout. Eight required views are looked up
            // directly against the root and tracked through i6, and all but one of them are kept
            // for the binding.
            case 5:
                LayoutInflater layoutInflater3 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater3, "getLayoutInflater(...)");
                View inflate2 = layoutInflater3.inflate(2131558433, (ViewGroup) null, false);
                // Here the root is cast to CoordinatorLayout immediately after inflation, before
                // any lookup. A root of another class therefore fails with a ClassCastException
                // before a single ID is checked, which differs from selector 1, where the same
                // cast comes last.
                CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) inflate2;
                int i6 = 2131362276;
                MyTextView myTextView3 = (MyTextView) ViewFinder.findView(inflate2, 2131362276);
                if (myTextView3 != null) {
                    i6 = 2131362277;
                    MyTextView myTextView4 = (MyTextView) ViewFinder.findView(inflate2, 2131362277);
                    if (myTextView4 != null) {
                        i6 = 2131362278;
                        RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) ViewFinder.findView(inflate2, 2131362278);
                        if (recyclerViewFastScroller != null) {
                            i6 = 2131362279;
                            MyRecyclerView myRecyclerView2 = (MyRecyclerView) ViewFinder.findView(inflate2, 2131362279);
                            if (myRecyclerView2 != null) {
                                i6 = 2131362281;
                                // The only presence-only view in this branch. i6 is 2131362281 at
                                // this point, and that is the ID reported if the RelativeLayout is
                                // absent.
                                if (((RelativeLayout) ViewFinder.findView(inflate2, 2131362281)) != null) {
                                    i6 = 2131362282;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(inflate2, 2131362282);
                                    if (swipeRefreshLayout != null) {
                                        i6 = 2131362284;
                                        MyTextView myTextView5 = (MyTextView) ViewFinder.findView(inflate2, 2131362284);
                                        if (myTextView5 != null) {
                                            i6 = 2131362613;
                                            MySearchMenu mySearchMenu = (MySearchMenu) ViewFinder.findView(inflate2, 2131362613);
                                            if (mySearchMenu != null) {
                                                // The root CoordinatorLayout is passed twice, first
                                                // as the binding's root and again as its second
                                                // argument, followed by the seven kept views in
                                                // lookup order. The RelativeLayout checked above is
                                                // the only lookup whose result does not appear in
                                                // this call.
                                                return new ContactsListBinding(coordinatorLayout2, coordinatorLayout2, myTextView3, myTextView4, recyclerViewFastScroller, myRecyclerView2, swipeRefreshLayout, myTextView5, mySearchMenu);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null among the eight lookups ends here, with i6 naming it. Worked case: if
                // the RecyclerViewFastScroller is absent, both MyTextViews were found, i6 was set
                // to 2131362278 just before the failing lookup, and the message names 2131362278.
                String resourceName6 = inflate2.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName6));
            // Builds a SearchListBinding from a flat layout tracked by i7. Thirteen lookups run
            // against the root, two of them presence-only. Unlike selector 5, the root cast
            // happens midway, after six lookups, so an unexpected root class is detected only once
            // those first six views exist.
            case 6:
                LayoutInflater layoutInflater4 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater4, "getLayoutInflater(...)");
                View inflate3 = layoutInflater4.inflate(2131558435, (ViewGroup) null, false);
                // i7 always holds the ID of the lookup in progress. For example, if the TabLayout
                // is missing, i7 was set to 2131362615 just before its lookup, and the throw at
                // the end of this case names it.
                int i7 = 2131362457;
                ImageView imageView16 = (ImageView) ViewFinder.findView(inflate3, 2131362457);
                if (imageView16 != null) {
                    i7 = 2131362607;
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.findView(inflate3, 2131362607);
                    if (circularProgressIndicator != null) {
                        i7 = 2131362614;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate3, 2131362614);
                        if (linearLayout != null) {
                            i7 = 2131362611;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(inflate3, 2131362611);
                            if (relativeLayout2 != null) {
                                i7 = 2131362615;
                                TabLayout tabLayout = (TabLayout) ViewFinder.findView(inflate3, 2131362615);
                                if (tabLayout != null) {
                                    i7 = 2131362612;
                                    // Presence-only RelativeLayout. It must exist but is not
                                    // passed on; the RelativeLayout looked up just before it, at
                                    // 2131362611, is the one that is kept.
                                    if (((RelativeLayout) ViewFinder.findView(inflate3, 2131362612)) != null) {
                                        // Cast of the root after six successful lookups. If the
                                        // inflated root is not a CoordinatorLayout, the branch
                                        // fails here with a ClassCastException rather than through
                                        // i7.
                                        CoordinatorLayout coordinatorLayout3 = (CoordinatorLayout) inflate3;
                                        i7 = 2131362682;
                                        MyTextView myTextView6 = (MyTextView) ViewFinder.findView(inflate3, 2131362682);
                                        if (myTextView6 != null) {
                                            i7 = 2131362683;
                                            MyTextView myTextView7 = (MyTextView) ViewFinder.findView(inflate3, 2131362683);
                                            if (myTextView7 != null) {
                                                i7 = 2131362684;
                                                RecyclerViewFastScroller recyclerViewFastScroller2 = (RecyclerViewFastScroller) ViewFinder.findView(inflate3, 2131362684);
                                                if (recyclerViewFastScroller2 != null) {
                                                    i7 = 2131362685;
                                                    MyRecyclerView myRecyclerView3 = (MyRecyclerView) ViewFinder.findView(inflate3, 2131362685);
                                                    if (myRecyclerView3 != null) {
                                                        i7 = 2131362687;
                                                        // Second presence-only RelativeLayout in this
                                                        // branch; its absence is reported with i7 at
                                                        // 2131362687.
                                                        if (((RelativeLayout) ViewFinder.findView(inflate3, 2131362687)) != null) {
                                                            i7 = 2131362689;
                                                            MySearchMenu mySearchMenu2 = (MySearchMenu) ViewFinder.findView(inflate3, 2131362689);
                                                            if (mySearchMenu2 != null) {
                                                                i7 = 2131362690;
                                                                SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) ViewFinder.findView(inflate3, 2131362690);
                                                                if (swipeRefreshLayout2 != null) {
                                                                    // The root appears in the first and seventh argument
                                                                    // positions, once as the binding's root and once
                                                                    // between the TabLayout and the first MyTextView.
                                                                    // The other eleven arguments are the kept views in
                                                                    // lookup order, with both presence-only
                                                                    // RelativeLayouts left out.
                                                                    return new SearchListBinding(coordinatorLayout3, imageView16, circularProgressIndicator, linearLayout, relativeLayout2, tabLayout, coordinatorLayout3, myTextView6, myTextView7, recyclerViewFastScroller2, myRecyclerView3, mySearchMenu2, swipeRefreshLayout2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports whichever of the thirteen lookups returned null first, resolving the
                // name through the root's resources.
                String resourceName7 = inflate3.getResources().getResourceName(i7);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName7));
            // Builds an AppBarScreenBinding. The first lookup returns a sub-tree that is handed to
            // GridItemBinding.bind, which produces a nested binding; the remaining lookups run
            // against the root and are tracked by i8. Selector 13 looks up the same sub-tree ID,
            // 2131361935, and binds it the same way.
            case 7:
                LayoutInflater layoutInflater5 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater5, "getLayoutInflater(...)");
                View inflate4 = layoutInflater5.inflate(2131558538, (ViewGroup) null, false);
                int i8 = 2131361935;
                View findView6 = ViewFinder.findView(inflate4, 2131361935);
                if (findView6 != null) {
                    // The found sub-tree is passed to GridItemBinding.bind as is. This branch does
                    // not check the views inside that sub-tree itself, so a failure within bind
                    // does not go through i8 or through the throw at the end of this case.
                    GridItemBinding gridItemBinding = GridItemBinding.bind(findView6);
                    // Root cast to RelativeLayout right after the first lookup succeeds. A wrong
                    // root class is therefore detected before the remaining four lookups run.
                    RelativeLayout relativeLayout3 = (RelativeLayout) inflate4;
                    i8 = 2131362429;
                    // Presence-only FrameLayout; it is the only lookup in this branch that is not
                    // kept.
                    if (((FrameLayout) ViewFinder.findView(inflate4, 2131362429)) != null) {
                        i8 = 2131362430;
                        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findView(inflate4, 2131362430);
                        if (appBarLayout != null) {
                            i8 = 2131362431;
                            MaterialToolbar materialToolbar2 = (MaterialToolbar) ViewFinder.findView(inflate4, 2131362431);
                            if (materialToolbar2 != null) {
                                // The ImageView ID 2131363339 is also looked up by selectors 12
                                // and 13, each against its own layout, so that ID has to exist in
                                // all three layouts.
                                i8 = 2131363339;
                                ImageView imageView17 = (ImageView) ViewFinder.findView(inflate4, 2131363339);
                                if (imageView17 != null) {
                                    // Argument order: root, the nested GridItemBinding, the root
                                    // again, the app bar, the toolbar and the image view. The root
                                    // is repeated in the third position, matching the pattern of
                                    // passing the root twice used by several other bindings in
                                    // this switch.
                                    return new AppBarScreenBinding(relativeLayout3, gridItemBinding, relativeLayout3, appBarLayout, materialToolbar2, imageView17);
                                }
                            }
                        }
                    }
                }
                String resourceName8 = inflate4.getResources().getResourceName(i8);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName8));
            // Builds a TopSearchBinding. Like selector 5, it casts the root to CoordinatorLayout
            // before any lookup, then checks five views through i9 and keeps four of them.
            case 8:
                LayoutInflater layoutInflater6 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater6, "getLayoutInflater(...)");
                View inflate5 = layoutInflater6.inflate(2131558440, (ViewGroup) null, false);
                CoordinatorLayout coordinatorLayout4 = (CoordinatorLayout) inflate5;
                int i9 = 2131362997;
                MyTextView myTextView8 = (MyTextView) ViewFinder.findView(inflate5, 2131362997);
                if (myTextView8 != null) {
                    i9 = 2131362998;
                    RecyclerViewFastScroller recyclerViewFastScroller3 = (RecyclerViewFastScroller) ViewFinder.findView(inflate5, 2131362998);
                    if (recyclerViewFastScroller3 != null) {
                        i9 = 2131363000;
                        MyRecyclerView myRecyclerView4 = (MyRecyclerView) ViewFinder.findView(inflate5, 2131363000);
                        if (myRecyclerView4 != null) {
                            i9 = 2131363001;
                            // Presence-only RelativeLayout: if it is absent, i9 is 2131363001 and
                            // the throw after this branch names it, although the binding never
                            // uses it.
                            if (((RelativeLayout) ViewFinder.findView(inflate5, 2131363001)) != null) {
                                i9 = 2131363004;
                                MySearchMenuTop mySearchMenuTop = (MySearchMenuTop) ViewFinder.findView(inflate5, 2131363004);
                                if (mySearchMenuTop != null) {
                                    // Root passed twice, as root and as the first field, then the
                                    // MyTextView, fast scroller, recycler view and top search menu
                                    // in lookup order.
                                    return new TopSearchBinding(coordinatorLayout4, coordinatorLayout4, myTextView8, recyclerViewFastScroller3, myRecyclerView4, mySearchMenuTop);
                                }
                            }
                        }
                    }
                }
                String resourceName9 = inflate5.getResources().getResourceName(i9);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName9));
            // Builds a SetWallpaperBinding from a root with one nested container. As in selector
            // 1, a labelled block, missingCropView, routes top-level failures to a single throw
            // named through i10. Failures inside the container throw directly, named through i11
            // and the container's resources.
            case 9:
                LayoutInflater layoutInflater7 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater7, "getLayoutInflater(...)");
                View inflate6 = layoutInflater7.inflate(2131558441, (ViewGroup) null, false);
                int i10 = 2131361869;
                missingCropView:
                {
                    // Presence-only RelativeLayout with i10 at 2131361869. If it is missing,
                    // control falls to the end of the labelled block and the top-level throw names
                    // this ID.
                    if (((RelativeLayout) ViewFinder.findView(inflate6, 2131361869)) != null) {
                        i10 = 2131361984;
                        // Container lookup. On null, i10 is 2131361984 and the top-level throw
                        // names it.
                        View findView7 = ViewFinder.findView(inflate6, 2131361984);
                        if (findView7 != null) {
                            // The container is cast to ConstraintLayout before its children are
                            // checked, so its class is verified first, as with selector 1's fifth
                            // container.
                            ConstraintLayout constraintLayout5 = (ConstraintLayout) findView7;
                            int i11 = 2131361986;
                            ImageView imageView18 = (ImageView) ViewFinder.findView(findView7, 2131361986);
                            if (imageView18 != null) {
                                i11 = 2131361987;
                                ImageView imageView19 = (ImageView) ViewFinder.findView(findView7, 2131361987);
                                if (imageView19 != null) {
                                    // PreviewBinding receives the container and its two ImageViews
                                    // in lookup order, plus the integer 5, passed through
                                    // unchanged.
                                    PreviewBinding previewBinding = new PreviewBinding(constraintLayout5, imageView18, imageView19, 5);
                                    i10 = 2131362158;
                                    // Same CropImageView ID as in selector 1, looked up here
                                    // against this branch's root, with i10 updated first.
                                    CropImageView cropImageView2 = (CropImageView) ViewFinder.findView(inflate6, 2131362158);
                                    if (cropImageView2 != null) {
                                        i10 = 2131363017;
                                        // Presence-only AppBarLayout; it must exist but is not
                                        // kept.
                                        if (((AppBarLayout) ViewFinder.findView(inflate6, 2131363017)) != null) {
                                            // Root cast after the app bar check; a root of another
                                            // class fails here with a ClassCastException once the
                                            // crop view and app bar have been found.
                                            CoordinatorLayout coordinatorLayout5 = (CoordinatorLayout) inflate6;
                                            i10 = 2131363019;
                                            MaterialToolbar materialToolbar3 = (MaterialToolbar) ViewFinder.findView(inflate6, 2131363019);
                                            if (materialToolbar3 != null) {
                                                // Unlike most bindings in this switch, the root is
                                                // passed only once, followed by the PreviewBinding,
                                                // crop view and toolbar. The presence-only
                                                // RelativeLayout and AppBarLayout are not kept.
                                                return new SetWallpaperBinding(coordinatorLayout5, previewBinding, cropImageView2, materialToolbar3);
                                            }
                                        }
                                    }
                                    // Reached when the crop view, app bar or toolbar lookup
                                    // returns null; i10 already holds that ID when the break takes
                                    // control to the top-level throw.
                                    break missingCropView;
                                }
                            }
                            // Throw for the container's two ImageViews; i11 names the missing one,
                            // resolved through findView7's resources.
                            String resourceName10 = findView7.getResources().getResourceName(i11);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName10));
                        }
                    }
                }
                // Top-level throw. Besides the break, control also reaches it by falling through
                // when the first presence check or the container lookup fails, with i10 at
                // 2131361869 or 2131361984 respectively.
                String resourceName11 = inflate6.getResources().getResourceName(i10);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName11));
            // The whole lookup for this selector is done by createPreferencesBinding. That method
            // is private, so this case is its entry point within the class, and it uses the same
            // set-before-lookup counter scheme with a single throw at its end.
            case 10:
                return createPreferencesBinding();
            case 11:
                // Builds a PairLayoutBinding. All three lookups are presence-only, so the binding
                // receives nothing but the root. A layout lacking any of the three views still
                // fails with the usual NullPointerException, named through i12.
                LayoutInflater layoutInflater8 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater8, "getLayoutInflater(...)");
                View inflate7 = layoutInflater8.inflate(2131558443, (ViewGroup) null, false);
                int i12 = 2131361889;
                // Each of the three checks discards its result. For example, a missing ProgressBar
                // leaves i12 at 2131362902 for the throw below.
                if (((AppCompatImageView) ViewFinder.findView(inflate7, 2131361889)) != null) {
                    i12 = 2131361891;
                    if (((MyTextView) ViewFinder.findView(inflate7, 2131361891)) != null) {
                        i12 = 2131362902;
                        if (((ProgressBar) ViewFinder.findView(inflate7, 2131362902)) != null) {
                            // Root cast to ConstraintLayout after the three checks. The root is
                            // passed twice, as the binding's root and as its only other field.
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) inflate7;
                            return new PairLayoutBinding(constraintLayout6, constraintLayout6);
                        }
                    }
                }
                String resourceName12 = inflate7.getResources().getResourceName(i12);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName12));
            // Builds a VideoViewerBinding. Two lookups return sub-trees that get their own
            // wrappers: one goes to HeaderBinding.bind, and one, itself a TextView, is wrapped in
            // a MultiHolder. The remaining lookups run against the root and are tracked by i13.
            // Every lookup in this branch is kept; none is presence-only.
            case 12:
                LayoutInflater layoutInflater9 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater9, "getLayoutInflater(...)");
                View inflate8 = layoutInflater9.inflate(2131558444, (ViewGroup) null, false);
                int i13 = 2131361998;
                View findView8 = ViewFinder.findView(inflate8, 2131361998);
                if (findView8 != null) {
                    // HeaderBinding.bind receives the found view as is. Checking the views inside
                    // it is left to that method, so such failures are not reported through i13.
                    HeaderBinding headerBinding = HeaderBinding.bind(findView8);
                    i13 = 2131362331;
                    View findView9 = ViewFinder.findView(inflate8, 2131362331);
                    if (findView9 != null) {
                        TextView textView6 = (TextView) findView9;
                        // The found view is cast to TextView and passed to MultiHolder as both its
                        // first and its third argument, with 13 between them. A view of another
                        // class fails at the cast with a ClassCastException rather than through
                        // i13.
                        MultiHolder multiHolder2 = new MultiHolder(textView6, 13, textView6);
                        i13 = 2131363232;
                        TextView textView7 = (TextView) ViewFinder.findView(inflate8, 2131363232);
                        if (textView7 != null) {
                            i13 = 2131363339;
                            ImageView imageView20 = (ImageView) ViewFinder.findView(inflate8, 2131363339);
                            if (imageView20 != null) {
                                i13 = 2131363376;
                                AppBarLayout appBarLayout2 = (AppBarLayout) ViewFinder.findView(inflate8, 2131363376);
                                if (appBarLayout2 != null) {
                                    i13 = 2131363377;
                                    TextView textView8 = (TextView) ViewFinder.findView(inflate8, 2131363377);
                                    if (textView8 != null) {
                                        i13 = 2131363378;
                                        // Two MediaSideScroll views are required. They end up in
                                        // separate binding slots, eighth and last, with the root
                                        // and other views between them, so their lookup order
                                        // decides which slot each one fills.
                                        MediaSideScroll mediaSideScroll = (MediaSideScroll) ViewFinder.findView(inflate8, 2131363378);
                                        if (mediaSideScroll != null) {
                                            // Root cast to RelativeLayout after the first
                                            // MediaSideScroll has been found. It is passed to the
                                            // binding twice, in the first and ninth positions.
                                            RelativeLayout relativeLayout4 = (RelativeLayout) inflate8;
                                            i13 = 2131363386;
                                            TextureView textureView = (TextureView) ViewFinder.findView(inflate8, 2131363386);
                                            if (textureView != null) {
                                                i13 = 2131363387;
                                                GestureFrameLayout gestureFrameLayout = (GestureFrameLayout) ViewFinder.findView(inflate8, 2131363387);
                                                if (gestureFrameLayout != null) {
                                                    i13 = 2131363389;
                                                    MaterialToolbar materialToolbar4 = (MaterialToolbar) ViewFinder.findView(inflate8, 2131363389);
                                                    if (materialToolbar4 != null) {
                                                        i13 = 2131363390;
                                                        MediaSideScroll mediaSideScroll2 = (MediaSideScroll) ViewFinder.findView(inflate8, 2131363390);
                                                        if (mediaSideScroll2 != null) {
                                                            return new VideoViewerBinding(relativeLayout4, headerBinding, multiHolder2, textView7, imageView20, appBarLayout2, textView8, mediaSideScroll, relativeLayout4, textureView, gestureFrameLayout, materialToolbar4, mediaSideScroll2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Worked case: if the TextureView is missing, i13 was set to 2131363386 just
                // before its lookup, and this throw names it through the root's resources.
                String resourceName13 = inflate8.getResources().getResourceName(i13);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName13));
            // Builds a ViewPagerBinding with the same opening as selector 7: a GridItemBinding
            // from 2131361935, then a root cast to RelativeLayout. Unlike selector 7, this branch
            // passes the root to its binding only once. Its remaining lookups are tracked by i14.
            case 13:
                LayoutInflater layoutInflater10 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater10, "getLayoutInflater(...)");
                View inflate9 = layoutInflater10.inflate(2131558436, (ViewGroup) null, false);
                int i14 = 2131361935;
                View findView10 = ViewFinder.findView(inflate9, 2131361935);
                if (findView10 != null) {
                    GridItemBinding gridItemBinding2 = GridItemBinding.bind(findView10);
                    RelativeLayout relativeLayout5 = (RelativeLayout) inflate9;
                    i14 = 2131362695;
                    AppBarLayout appBarLayout3 = (AppBarLayout) ViewFinder.findView(inflate9, 2131362695);
                    if (appBarLayout3 != null) {
                        i14 = 2131362696;
                        MaterialToolbar materialToolbar5 = (MaterialToolbar) ViewFinder.findView(inflate9, 2131362696);
                        if (materialToolbar5 != null) {
                            i14 = 2131363339;
                            ImageView imageView21 = (ImageView) ViewFinder.findView(inflate9, 2131363339);
                            if (imageView21 != null) {
                                i14 = 2131363392;
                                // This branch casts 2131363392 to MyViewPager. Selector 15 casts
                                // the same ID to ViewPager2 in its own layout, so each layout must
                                // give that ID the class its branch expects.
                                MyViewPager myViewPager = (MyViewPager) ViewFinder.findView(inflate9, 2131363392);
                                if (myViewPager != null) {
                                    // Root, nested GridItemBinding, app bar, toolbar, image view
                                    // and pager, in lookup order, with no repeated root.
                                    return new ViewPagerBinding(relativeLayout5, gridItemBinding2, appBarLayout3, materialToolbar5, imageView21, myViewPager);
                                }
                            }
                        }
                    }
                }
                String resourceName14 = inflate9.getResources().getResourceName(i14);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName14));
            // Builds a CustomizeBinding from a flat layout tracked by i15. Six of its eighteen
            // lookups only check presence (RelativeLayouts and MyTextViews whose results are
            // discarded), so removing such a view from the layout breaks this selector even though
            // the binding never uses it.
            case 14:
                LayoutInflater layoutInflater11 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater11, "getLayoutInflater(...)");
                View inflate10 = layoutInflater11.inflate(2131558445, (ViewGroup) null, false);
                int i15 = 2131362123;
                ImageView imageView22 = (ImageView) ViewFinder.findView(inflate10, 2131362123);
                if (imageView22 != null) {
                    i15 = 2131362121;
                    // First of the presence-only checks; a missing RelativeLayout here leaves i15
                    // at 2131362121.
                    if (((RelativeLayout) ViewFinder.findView(inflate10, 2131362121)) != null) {
                        i15 = 2131362124;
                        if (((MyTextView) ViewFinder.findView(inflate10, 2131362124)) != null) {
                            i15 = 2131362125;
                            MySeekBar mySeekBar2 = (MySeekBar) ViewFinder.findView(inflate10, 2131362125);
                            if (mySeekBar2 != null) {
                                // Root cast to CoordinatorLayout after the seek bar is found; it
                                // is passed to the binding once, as its root.
                                CoordinatorLayout coordinatorLayout6 = (CoordinatorLayout) inflate10;
                                i15 = 2131362127;
                                MyTextView myTextView9 = (MyTextView) ViewFinder.findView(inflate10, 2131362127);
                                if (myTextView9 != null) {
                                    i15 = 2131362128;
                                    if (((RelativeLayout) ViewFinder.findView(inflate10, 2131362128)) != null) {
                                        i15 = 2131362129;
                                        MySquareImageView mySquareImageView = (MySquareImageView) ViewFinder.findView(inflate10, 2131362129);
                                        if (mySquareImageView != null) {
                                            i15 = 2131362130;
                                            if (((RelativeLayout) ViewFinder.findView(inflate10, 2131362130)) != null) {
                                                i15 = 2131362131;
                                                Button button3 = (Button) ViewFinder.findView(inflate10, 2131362131);
                                                if (button3 != null) {
                                                    i15 = 2131362132;
                                                    ImageView imageView23 = (ImageView) ViewFinder.findView(inflate10, 2131362132);
                                                    if (imageView23 != null) {
                                                        i15 = 2131362122;
                                                        RelativeLayout relativeLayout6 = (RelativeLayout) ViewFinder.findView(inflate10, 2131362122);
                                                        if (relativeLayout6 != null) {
                                                            i15 = 2131362133;
                                                            if (((MyTextView) ViewFinder.findView(inflate10, 2131362133)) != null) {
                                                                i15 = 2131362417;
                                                                RelativeLayout relativeLayout7 = (RelativeLayout) ViewFinder.findView(inflate10, 2131362417);
                                                                if (relativeLayout7 != null) {
                                                                    i15 = 2131362418;
                                                                    if (((MyTextView) ViewFinder.findView(inflate10, 2131362418)) != null) {
                                                                        i15 = 2131362419;
                                                                        MyMaterialSwitch myMaterialSwitch = (MyMaterialSwitch) ViewFinder.findView(inflate10, 2131362419);
                                                                        if (myMaterialSwitch != null) {
                                                                            i15 = 2131362420;
                                                                            RelativeLayout relativeLayout8 = (RelativeLayout) ViewFinder.findView(inflate10, 2131362420);
                                                                            if (relativeLayout8 != null) {
                                                                                i15 = 2131362421;
                                                                                MyTextView myTextView10 = (MyTextView) ViewFinder.findView(inflate10, 2131362421);
                                                                                if (myTextView10 != null) {
                                                                                    i15 = 2131362422;
                                                                                    RelativeLayout relativeLayout9 = (RelativeLayout) ViewFinder.findView(inflate10, 2131362422);
                                                                                    if (relativeLayout9 != null) {
                                                                                        // The root comes first, followed by the twelve kept
                                                                                        // views in lookup order. The six presence-only views
                                                                                        // are left out.
                                                                                        return new CustomizeBinding(coordinatorLayout6, imageView22, mySeekBar2, myTextView9, mySquareImageView, button3, imageView23, relativeLayout6, relativeLayout7, myMaterialSwitch, relativeLayout8, myTextView10, relativeLayout9);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Worked case: if the MyMaterialSwitch is absent, i15 was set to 2131362419 before
                // its lookup, and this message names that ID.
                String resourceName15 = inflate10.getResources().getResourceName(i15);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName15));
            // Simplest inflating branch: one required ViewPager2 and no counter variable. The ID
            // appears literally in both the lookup and the throw, so changing it means editing
            // both places.
            case 15:
                LayoutInflater layoutInflater12 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater12, "getLayoutInflater(...)");
                View inflate11 = layoutInflater12.inflate(2131558430, (ViewGroup) null, false);
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findView(inflate11, 2131363392);
                if (viewPager2 != null) {
                    // The root is cast to ConstraintLayout inline, only after the pager has been
                    // found, and PagerBinding receives just the root and the pager.
                    return new PagerBinding((ConstraintLayout) inflate11, viewPager2);
                }
                String resourceName16 = inflate11.getResources().getResourceName(2131363392);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName16));
            // Builds app.ui.binding.SettingsBinding from a flat layout tracked by i16. Two lookups
            // are presence-only, a RelativeLayout and a LinearLayout, and every other lookup
            // result is kept for the binding.
            case 16:
                LayoutInflater layoutInflater13 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater13, "getLayoutInflater(...)");
                View inflate12 = layoutInflater13.inflate(2131558431, (ViewGroup) null, false);
                int i16 = 2131361901;
                MyMaterialSwitch myMaterialSwitch2 = (MyMaterialSwitch) ViewFinder.findView(inflate12, 2131361901);
                if (myMaterialSwitch2 != null) {
                    i16 = 2131361902;
                    RelativeLayout relativeLayout10 = (RelativeLayout) ViewFinder.findView(inflate12, 2131361902);
                    if (relativeLayout10 != null) {
                        i16 = 2131362116;
                        CardView cardView = (CardView) ViewFinder.findView(inflate12, 2131362116);
                        if (cardView != null) {
                            i16 = 2131362117;
                            // Presence-only RelativeLayout; if it is absent, i16 is 2131362117.
                            if (((RelativeLayout) ViewFinder.findView(inflate12, 2131362117)) != null) {
                                i16 = 2131362171;
                                ImageView imageView24 = (ImageView) ViewFinder.findView(inflate12, 2131362171);
                                if (imageView24 != null) {
                                    i16 = 2131362172;
                                    RelativeLayout relativeLayout11 = (RelativeLayout) ViewFinder.findView(inflate12, 2131362172);
                                    if (relativeLayout11 != null) {
                                        i16 = 2131362173;
                                        MyTextView myTextView11 = (MyTextView) ViewFinder.findView(inflate12, 2131362173);
                                        if (myTextView11 != null) {
                                            i16 = 2131362174;
                                            ImageView imageView25 = (ImageView) ViewFinder.findView(inflate12, 2131362174);
                                            if (imageView25 != null) {
                                                i16 = 2131362175;
                                                RelativeLayout relativeLayout12 = (RelativeLayout) ViewFinder.findView(inflate12, 2131362175);
                                                if (relativeLayout12 != null) {
                                                    i16 = 2131362176;
                                                    MyTextView myTextView12 = (MyTextView) ViewFinder.findView(inflate12, 2131362176);
                                                    if (myTextView12 != null) {
                                                        // Root cast after ten successful lookups; a root of
                                                        // another class fails here with a ClassCastException
                                                        // instead of through i16.
                                                        CoordinatorLayout coordinatorLayout7 = (CoordinatorLayout) inflate12;
                                                        i16 = 2131362178;
                                                        RelativeLayout relativeLayout13 = (RelativeLayout) ViewFinder.findView(inflate12, 2131362178);
                                                        if (relativeLayout13 != null) {
                                                            i16 = 2131362179;
                                                            // The NestedScrollView is kept and passed right
                                                            // after the second RelativeLayout that follows the
                                                            // root's repeat in the argument list.
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findView(inflate12, 2131362179);
                                                            if (nestedScrollView != null) {
                                                                i16 = 2131362180;
                                                                ImageView imageView26 = (ImageView) ViewFinder.findView(inflate12, 2131362180);
                                                                if (imageView26 != null) {
                                                                    i16 = 2131362162;
                                                                    RelativeLayout relativeLayout14 = (RelativeLayout) ViewFinder.findView(inflate12, 2131362162);
                                                                    if (relativeLayout14 != null) {
                                                                        i16 = 2131362181;
                                                                        MyTextView myTextView13 = (MyTextView) ViewFinder.findView(inflate12, 2131362181);
                                                                        if (myTextView13 != null) {
                                                                            i16 = 2131362182;
                                                                            ImageView imageView27 = (ImageView) ViewFinder.findView(inflate12, 2131362182);
                                                                            if (imageView27 != null) {
                                                                                i16 = 2131362183;
                                                                                RelativeLayout relativeLayout15 = (RelativeLayout) ViewFinder.findView(inflate12, 2131362183);
                                                                                if (relativeLayout15 != null) {
                                                                                    i16 = 2131362184;
                                                                                    MyTextView myTextView14 = (MyTextView) ViewFinder.findView(inflate12, 2131362184);
                                                                                    if (myTextView14 != null) {
                                                                                        i16 = 2131362185;
                                                                                        ImageView imageView28 = (ImageView) ViewFinder.findView(inflate12, 2131362185);
                                                                                        if (imageView28 != null) {
                                                                                            i16 = 2131362186;
                                                                                            MyTextView myTextView15 = (MyTextView) ViewFinder.findView(inflate12, 2131362186);
                                                                                            if (myTextView15 != null) {
                                                                                                i16 = 2131362163;
                                                                                                RelativeLayout relativeLayout16 = (RelativeLayout) ViewFinder.findView(inflate12, 2131362163);
                                                                                                if (relativeLayout16 != null) {
                                                                                                    i16 = 2131362187;
                                                                                                    MyTextView myTextView16 = (MyTextView) ViewFinder.findView(inflate12, 2131362187);
                                                                                                    if (myTextView16 != null) {
                                                                                                        i16 = 2131362188;
                                                                                                        MyTextView myTextView17 = (MyTextView) ViewFinder.findView(inflate12, 2131362188);
                                                                                                        if (myTextView17 != null) {
                                                                                                            i16 = 2131362164;
                                                                                                            MyTextView myTextView18 = (MyTextView) ViewFinder.findView(inflate12, 2131362164);
                                                                                                            if (myTextView18 != null) {
                                                                                                                i16 = 2131362165;
                                                                                                                RelativeLayout relativeLayout17 = (RelativeLayout) ViewFinder.findView(inflate12, 2131362165);
                                                                                                                if (relativeLayout17 != null) {
                                                                                                                    i16 = 2131362189;
                                                                                                                    MyTextView myTextView19 = (MyTextView) ViewFinder.findView(inflate12, 2131362189);
                                                                                                                    if (myTextView19 != null) {
                                                                                                                        i16 = 2131362166;
                                                                                                                        // A MaterialToolbar in the middle of the chain; it
                                                                                                                        // is passed between the MyTextView looked up just
                                                                                                                        // before it and the switch that follows, keeping
                                                                                                                        // lookup order.
                                                                                                                        MaterialToolbar materialToolbar6 = (MaterialToolbar) ViewFinder.findView(inflate12, 2131362166);
                                                                                                                        if (materialToolbar6 != null) {
                                                                                                                            i16 = 2131362167;
                                                                                                                            MyMaterialSwitch myMaterialSwitch3 = (MyMaterialSwitch) ViewFinder.findView(inflate12, 2131362167);
                                                                                                                            if (myMaterialSwitch3 != null) {
                                                                                                                                i16 = 2131362168;
                                                                                                                                ImageView imageView29 = (ImageView) ViewFinder.findView(inflate12, 2131362168);
                                                                                                                                if (imageView29 != null) {
                                                                                                                                    i16 = 2131362169;
                                                                                                                                    RelativeLayout relativeLayout18 = (RelativeLayout) ViewFinder.findView(inflate12, 2131362169);
                                                                                                                                    if (relativeLayout18 != null) {
                                                                                                                                        i16 = 2131362170;
                                                                                                                                        MyTextView myTextView20 = (MyTextView) ViewFinder.findView(inflate12, 2131362170);
                                                                                                                                        if (myTextView20 != null) {
                                                                                                                                            i16 = 2131362899;
                                                                                                                                            CardView cardView2 = (CardView) ViewFinder.findView(inflate12, 2131362899);
                                                                                                                                            if (cardView2 != null) {
                                                                                                                                                i16 = 2131362900;
                                                                                                                                                // The second presence-only check in this branch, a
                                                                                                                                                // LinearLayout; its absence leaves i16 at
                                                                                                                                                // 2131362900.
                                                                                                                                                if (((LinearLayout) ViewFinder.findView(inflate12, 2131362900)) != null) {
                                                                                                                                                    i16 = 2131363099;
                                                                                                                                                    MyTextView myTextView21 = (MyTextView) ViewFinder.findView(inflate12, 2131363099);
                                                                                                                                                    if (myTextView21 != null) {
                                                                                                                                                        i16 = 2131363046;
                                                                                                                                                        MyMaterialSwitch myMaterialSwitch4 = (MyMaterialSwitch) ViewFinder.findView(inflate12, 2131363046);
                                                                                                                                                        if (myMaterialSwitch4 != null) {
                                                                                                                                                            i16 = 2131363047;
                                                                                                                                                            RelativeLayout relativeLayout19 = (RelativeLayout) ViewFinder.findView(inflate12, 2131363047);
                                                                                                                                                            if (relativeLayout19 != null) {
                                                                                                                                                                i16 = 2131363048;
                                                                                                                                                                MyMaterialSwitch myMaterialSwitch5 = (MyMaterialSwitch) ViewFinder.findView(inflate12, 2131363048);
                                                                                                                                                                if (myMaterialSwitch5 != null) {
                                                                                                                                                                    i16 = 2131363049;
                                                                                                                                                                    RelativeLayout relativeLayout20 = (RelativeLayout) ViewFinder.findView(inflate12, 2131363049);
                                                                                                                                                                    if (relativeLayout20 != null) {
                                                                                                                                                                        i16 = 2131363320;
                                                                                                                                                                        // Last lookup of the chain. A missing CardView here
                                                                                                                                                                        // leaves i16 at 2131363320 for the throw at the end
                                                                                                                                                                        // of this case.
                                                                                                                                                                        CardView cardView3 = (CardView) ViewFinder.findView(inflate12, 2131363320);
                                                                                                                                                                        if (cardView3 != null) {
                                                                                                                                                                            // The coordinator root is passed first and again as
                                                                                                                                                                            // a field. The other arguments follow lookup order,
                                                                                                                                                                            // so SettingsBinding's constructor order must match.
                                                                                                                                                                            return new app.ui.binding.SettingsBinding(coordinatorLayout7, myMaterialSwitch2, relativeLayout10, cardView, imageView24, relativeLayout11, myTextView11, imageView25, relativeLayout12, myTextView12, coordinatorLayout7, relativeLayout13, nestedScrollView, imageView26, relativeLayout14, myTextView13, imageView27, relativeLayout15, myTextView14, imageView28, myTextView15, relativeLayout16, myTextView16, myTextView17, myTextView18, relativeLayout17, myTextView19, materialToolbar6, myMaterialSwitch3, imageView29, relativeLayout18, myTextView20, cardView2, myTextView21, myMaterialSwitch4, relativeLayout19, myMaterialSwitch5, relativeLayout20, cardView3);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Because each kept view is null-checked before the constructor call, the binding
                // never receives a null view from this branch. A layout missing one of them is
                // reported here, never as a null field discovered later.
                String resourceName17 = inflate12.getResources().getResourceName(i16);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName17));
            // Any selector not matched above, including negative values and values above 16,
            // builds a DialogBinding. Most lookups here are presence-only: only eight views plus
            // the root are kept. The layout's structure is therefore enforced far beyond what the
            // binding exposes, and each required view is named through i17 when missing.
            default:
                LayoutInflater layoutInflater14 = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater14, "getLayoutInflater(...)");
                View inflate13 = layoutInflater14.inflate(2131558439, (ViewGroup) null, false);
                // i17 follows the same set-before-lookup rule as the other branches, so it always
                // holds the ID of the lookup in progress.
                int i17 = 2131361892;
                // The first of many presence-only checks. A missing RelativeLayout here leaves i17
                // at 2131361892, and the throw at the end of this case reports it.
                if (((RelativeLayout) ViewFinder.findView(inflate13, 2131361892)) != null) {
                    i17 = 2131361893;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(inflate13, 2131361893);
                    if (appCompatButton != null) {
                        i17 = 2131361894;
                        if (((TextView) ViewFinder.findView(inflate13, 2131361894)) != null) {
                            i17 = 2131361895;
                            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findView(inflate13, 2131361895);
                            if (appCompatButton2 != null) {
                                i17 = 2131361896;
                                AppCompatButton appCompatButton3 = (AppCompatButton) ViewFinder.findView(inflate13, 2131361896);
                                if (appCompatButton3 != null) {
                                    i17 = 2131361897;
                                    if (((RelativeLayout) ViewFinder.findView(inflate13, 2131361897)) != null) {
                                        i17 = 2131361898;
                                        if (((TextView) ViewFinder.findView(inflate13, 2131361898)) != null) {
                                            i17 = 2131361899;
                                            if (((RelativeLayout) ViewFinder.findView(inflate13, 2131361899)) != null) {
                                                i17 = 2131361900;
                                                if (((TextView) ViewFinder.findView(inflate13, 2131361900)) != null) {
                                                    i17 = 2131362050;
                                                    if (((MyTextView) ViewFinder.findView(inflate13, 2131362050)) != null) {
                                                        i17 = 2131362091;
                                                        if (((LinearLayout) ViewFinder.findView(inflate13, 2131362091)) != null) {
                                                            i17 = 2131362092;
                                                            RelativeLayout relativeLayout21 = (RelativeLayout) ViewFinder.findView(inflate13, 2131362092);
                                                            if (relativeLayout21 != null) {
                                                                i17 = 2131362093;
                                                                if (((ImageView) ViewFinder.findView(inflate13, 2131362093)) != null) {
                                                                    i17 = 2131362113;
                                                                    if (((MyTextView) ViewFinder.findView(inflate13, 2131362113)) != null) {
                                                                        i17 = 2131362114;
                                                                        if (((RelativeLayout) ViewFinder.findView(inflate13, 2131362114)) != null) {
                                                                            i17 = 2131362115;
                                                                            if (((MyTextView) ViewFinder.findView(inflate13, 2131362115)) != null) {
                                                                                i17 = 2131362203;
                                                                                if (((MyTextView) ViewFinder.findView(inflate13, 2131362203)) != null) {
                                                                                    i17 = 2131362580;
                                                                                    if (((RelativeLayout) ViewFinder.findView(inflate13, 2131362580)) != null) {
                                                                                        i17 = 2131362581;
                                                                                        if (((ImageView) ViewFinder.findView(inflate13, 2131362581)) != null) {
                                                                                            i17 = 2131362582;
                                                                                            if (((MyTextView) ViewFinder.findView(inflate13, 2131362582)) != null) {
                                                                                                i17 = 2131362583;
                                                                                                if (((RelativeLayout) ViewFinder.findView(inflate13, 2131362583)) != null) {
                                                                                                    i17 = 2131362584;
                                                                                                    if (((MyTextView) ViewFinder.findView(inflate13, 2131362584)) != null) {
                                                                                                        i17 = 2131362850;
                                                                                                        if (((RelativeLayout) ViewFinder.findView(inflate13, 2131362850)) != null) {
                                                                                                            i17 = 2131362887;
                                                                                                            if (((RelativeLayout) ViewFinder.findView(inflate13, 2131362887)) != null) {
                                                                                                                i17 = 2131362888;
                                                                                                                if (((ImageView) ViewFinder.findView(inflate13, 2131362888)) != null) {
                                                                                                                    i17 = 2131362889;
                                                                                                                    if (((MyTextView) ViewFinder.findView(inflate13, 2131362889)) != null) {
                                                                                                                        i17 = 2131362890;
                                                                                                                        if (((RelativeLayout) ViewFinder.findView(inflate13, 2131362890)) != null) {
                                                                                                                            i17 = 2131362891;
                                                                                                                            if (((MyTextView) ViewFinder.findView(inflate13, 2131362891)) != null) {
                                                                                                                                i17 = 2131362892;
                                                                                                                                // The first view kept after a long run of
                                                                                                                                // presence-only checks; it becomes the binding's
                                                                                                                                // sixth argument.
                                                                                                                                MyTextView myTextView22 = (MyTextView) ViewFinder.findView(inflate13, 2131362892);
                                                                                                                                if (myTextView22 != null) {
                                                                                                                                    // Root cast after more than twenty successful
                                                                                                                                    // lookups. A root of another class is detected only
                                                                                                                                    // at this point, through a ClassCastException.
                                                                                                                                    CoordinatorLayout coordinatorLayout8 = (CoordinatorLayout) inflate13;
                                                                                                                                    i17 = 2131362918;
                                                                                                                                    if (((RelativeLayout) ViewFinder.findView(inflate13, 2131362918)) != null) {
                                                                                                                                        i17 = 2131362919;
                                                                                                                                        if (((NestedScrollView) ViewFinder.findView(inflate13, 2131362919)) != null) {
                                                                                                                                            i17 = 2131362920;
                                                                                                                                            // The MaterialToolbar is kept and passed right after
                                                                                                                                            // the repeated root in the constructor call.
                                                                                                                                            MaterialToolbar materialToolbar7 = (MaterialToolbar) ViewFinder.findView(inflate13, 2131362920);
                                                                                                                                            if (materialToolbar7 != null) {
                                                                                                                                                i17 = 2131362968;
                                                                                                                                                MyTextView myTextView23 = (MyTextView) ViewFinder.findView(inflate13, 2131362968);
                                                                                                                                                if (myTextView23 != null) {
                                                                                                                                                    i17 = 2131363321;
                                                                                                                                                    RelativeLayout relativeLayout22 = (RelativeLayout) ViewFinder.findView(inflate13, 2131363321);
                                                                                                                                                    if (relativeLayout22 != null) {
                                                                                                                                                        i17 = 2131363322;
                                                                                                                                                        if (((ImageView) ViewFinder.findView(inflate13, 2131363322)) != null) {
                                                                                                                                                            i17 = 2131363323;
                                                                                                                                                            if (((MyTextView) ViewFinder.findView(inflate13, 2131363323)) != null) {
                                                                                                                                                                i17 = 2131363324;
                                                                                                                                                                if (((RelativeLayout) ViewFinder.findView(inflate13, 2131363324)) != null) {
                                                                                                                                                                    i17 = 2131363325;
                                                                                                                                                                    if (((MyTextView) ViewFinder.findView(inflate13, 2131363325)) != null) {
                                                                                                                                                                        // Root in the first and seventh positions. Between
                                                                                                                                                                        // them come the three AppCompatButtons, the
                                                                                                                                                                        // RelativeLayout and the MyTextView; after the
                                                                                                                                                                        // repeated root come the toolbar, the second
                                                                                                                                                                        // MyTextView and the last RelativeLayout, all in
                                                                                                                                                                        // lookup order.
                                                                                                                                                                        return new DialogBinding(coordinatorLayout8, appCompatButton, appCompatButton2, appCompatButton3, relativeLayout21, myTextView22, coordinatorLayout8, materialToolbar7, myTextView23, relativeLayout22);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Worked case: if the third AppCompatButton is missing, i17 was set to 2131361896
                // before its lookup, and this message names it through the root's resources.
                String resourceName18 = inflate13.getResources().getResourceName(i17);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName18));
        }
    }

    /**
     * Accepts any selector and any activity without checking them. A null activity is discovered
     * only when invoke() first calls getLayoutInflater on it, or finish() for selector 0; either
     * call then throws a NullPointerException.
     */
    public ViewBindingFactory(Activity activity, int i) {
        // Passes 0 to Lambda, consistent with invoke() taking no arguments.
        super(0);
        // Both fields are written exactly once here and never reassigned, so every later invoke()
        // call sees the same selector and activity.
        this.type = i;
        this.activity = activity;
    }

    /**
     * Builds the app.binding.SettingsBinding for selector 10; being private, it is reachable only
     * through that case. It follows the switch branches' scheme: one counter i, set before each
     * lookup, and one throw at the end. Every nested if is written at the same indentation, with
     * all closing braces collected at the bottom, so the nesting depth cannot be read from the
     * indentation. Adding a lookup means adding one if and one matching closing brace.
     */
    private final Object createPreferencesBinding() {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Detached inflation as in the switch branches. The root is cast to CoordinatorLayout only
        // much later, once the chain reaches the fourth CardView.
        View inflate = layoutInflater.inflate(2131558442, (ViewGroup) null, false);
        // Counter for every lookup in this method; its value when a lookup returns null is the ID
        // named by the final throw.
        int i = 2131362435;
        TextView textView = (TextView) ViewFinder.findView(inflate, 2131362435);
        if (textView != null) {
            i = 2131362441;
            // A ConstraintLayout child is kept. It becomes the third constructor argument, after
            // the first TextView.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(inflate, 2131362441);
            if (constraintLayout != null) {
                i = 2131362834;
                // The MyTextView here and the ImageView after it are presence-only; they must
                // exist but are not passed on.
                if (((MyTextView) ViewFinder.findView(inflate, 2131362834)) != null) {
                    i = 2131362835;
                    if (((ImageView) ViewFinder.findView(inflate, 2131362835)) != null) {
                        i = 2131362836;
                        TextView textView2 = (TextView) ViewFinder.findView(inflate, 2131362836);
                        if (textView2 != null) {
                            i = 2131363055;
                            if (((RelativeLayout) ViewFinder.findView(inflate, 2131363055)) != null) {
                                i = 2131363056;
                                if (((MyTextView) ViewFinder.findView(inflate, 2131363056)) != null) {
                                    i = 2131363057;
                                    MyTextView myTextView = (MyTextView) ViewFinder.findView(inflate, 2131363057);
                                    if (myTextView != null) {
                                        i = 2131363058;
                                        // From here, most lookups come in pairs of a
                                        // MyMaterialSwitch and a RelativeLayout with consecutive
                                        // IDs. Each pair appears side by side in the constructor
                                        // call in the same order, switch first and then layout.
                                        MyMaterialSwitch myMaterialSwitch = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363058);
                                        if (myMaterialSwitch != null) {
                                            i = 2131363059;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(inflate, 2131363059);
                                            if (relativeLayout != null) {
                                                i = 2131363060;
                                                MyMaterialSwitch myMaterialSwitch2 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363060);
                                                if (myMaterialSwitch2 != null) {
                                                i = 2131363061;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(inflate, 2131363061);
                                                if (relativeLayout2 != null) {
                                                i = 2131363062;
                                                MyMaterialSwitch myMaterialSwitch3 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363062);
                                                if (myMaterialSwitch3 != null) {
                                                i = 2131363063;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(inflate, 2131363063);
                                                if (relativeLayout3 != null) {
                                                i = 2131363064;
                                                MyMaterialSwitch myMaterialSwitch4 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363064);
                                                if (myMaterialSwitch4 != null) {
                                                i = 2131363065;
                                                RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findView(inflate, 2131363065);
                                                if (relativeLayout4 != null) {
                                                i = 2131363066;
                                                MyMaterialSwitch myMaterialSwitch5 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363066);
                                                if (myMaterialSwitch5 != null) {
                                                i = 2131363067;
                                                RelativeLayout relativeLayout5 = (RelativeLayout) ViewFinder.findView(inflate, 2131363067);
                                                if (relativeLayout5 != null) {
                                                i = 2131363068;
                                                MyMaterialSwitch myMaterialSwitch6 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363068);
                                                if (myMaterialSwitch6 != null) {
                                                i = 2131363069;
                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewFinder.findView(inflate, 2131363069);
                                                if (relativeLayout6 != null) {
                                                i = 2131363070;
                                                MyMaterialSwitch myMaterialSwitch7 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363070);
                                                if (myMaterialSwitch7 != null) {
                                                i = 2131363071;
                                                RelativeLayout relativeLayout7 = (RelativeLayout) ViewFinder.findView(inflate, 2131363071);
                                                if (relativeLayout7 != null) {
                                                i = 2131363072;
                                                MyMaterialSwitch myMaterialSwitch8 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363072);
                                                if (myMaterialSwitch8 != null) {
                                                i = 2131363073;
                                                RelativeLayout relativeLayout8 = (RelativeLayout) ViewFinder.findView(inflate, 2131363073);
                                                if (relativeLayout8 != null) {
                                                i = 2131363074;
                                                MyMaterialSwitch myMaterialSwitch9 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363074);
                                                if (myMaterialSwitch9 != null) {
                                                i = 2131363075;
                                                RelativeLayout relativeLayout9 = (RelativeLayout) ViewFinder.findView(inflate, 2131363075);
                                                if (relativeLayout9 != null) {
                                                i = 2131363076;
                                                // A TextView interrupts the run of switch and layout
                                                // pairs. It is kept and passed between the ninth
                                                // RelativeLayout and the tenth MyMaterialSwitch.
                                                TextView textView3 = (TextView) ViewFinder.findView(inflate, 2131363076);
                                                if (textView3 != null) {
                                                i = 2131363077;
                                                MyMaterialSwitch myMaterialSwitch10 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363077);
                                                if (myMaterialSwitch10 != null) {
                                                i = 2131363078;
                                                RelativeLayout relativeLayout10 = (RelativeLayout) ViewFinder.findView(inflate, 2131363078);
                                                if (relativeLayout10 != null) {
                                                i = 2131363079;
                                                // A CardView, a TextView and a presence-only
                                                // LinearLayout form a group that recurs through this
                                                // method. The CardView and TextView are kept and
                                                // passed next to each other, while the LinearLayout
                                                // only has to exist.
                                                CardView cardView = (CardView) ViewFinder.findView(inflate, 2131363079);
                                                if (cardView != null) {
                                                i = 2131363021;
                                                TextView textView4 = (TextView) ViewFinder.findView(inflate, 2131363021);
                                                if (textView4 != null) {
                                                i = 2131363022;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363022)) != null) {
                                                i = 2131363080;
                                                MyMaterialSwitch myMaterialSwitch11 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363080);
                                                if (myMaterialSwitch11 != null) {
                                                i = 2131363081;
                                                RelativeLayout relativeLayout11 = (RelativeLayout) ViewFinder.findView(inflate, 2131363081);
                                                if (relativeLayout11 != null) {
                                                i = 2131363082;
                                                MyMaterialSwitch myMaterialSwitch12 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363082);
                                                if (myMaterialSwitch12 != null) {
                                                i = 2131363083;
                                                RelativeLayout relativeLayout12 = (RelativeLayout) ViewFinder.findView(inflate, 2131363083);
                                                if (relativeLayout12 != null) {
                                                i = 2131363084;
                                                CardView cardView2 = (CardView) ViewFinder.findView(inflate, 2131363084);
                                                if (cardView2 != null) {
                                                i = 2131363085;
                                                TextView textView5 = (TextView) ViewFinder.findView(inflate, 2131363085);
                                                if (textView5 != null) {
                                                i = 2131363023;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363023)) != null) {
                                                i = 2131363024;
                                                MyMaterialSwitch myMaterialSwitch13 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363024);
                                                if (myMaterialSwitch13 != null) {
                                                i = 2131363025;
                                                RelativeLayout relativeLayout13 = (RelativeLayout) ViewFinder.findView(inflate, 2131363025);
                                                if (relativeLayout13 != null) {
                                                i = 2131363086;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363086)) != null) {
                                                i = 2131363087;
                                                ImageView imageView = (ImageView) ViewFinder.findView(inflate, 2131363087);
                                                if (imageView != null) {
                                                i = 2131363088;
                                                RelativeLayout relativeLayout14 = (RelativeLayout) ViewFinder.findView(inflate, 2131363088);
                                                if (relativeLayout14 != null) {
                                                i = 2131363089;
                                                RelativeLayout relativeLayout15 = (RelativeLayout) ViewFinder.findView(inflate, 2131363089);
                                                if (relativeLayout15 != null) {
                                                i = 2131363090;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363090)) != null) {
                                                i = 2131363091;
                                                MyTextView myTextView2 = (MyTextView) ViewFinder.findView(inflate, 2131363091);
                                                if (myTextView2 != null) {
                                                i = 2131363026;
                                                CardView cardView3 = (CardView) ViewFinder.findView(inflate, 2131363026);
                                                if (cardView3 != null) {
                                                i = 2131363092;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363092)) != null) {
                                                i = 2131363027;
                                                CardView cardView4 = (CardView) ViewFinder.findView(inflate, 2131363027);
                                                if (cardView4 != null) {
                                                // The root cast sits in the middle of the chain,
                                                // after the fourth CardView, so a root of another
                                                // class is detected only once every earlier lookup
                                                // has succeeded. The root is passed twice: as the
                                                // first argument and again right after cardView4.
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                i = 2131363094;
                                                MyMaterialSwitch myMaterialSwitch14 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363094);
                                                if (myMaterialSwitch14 != null) {
                                                i = 2131363095;
                                                RelativeLayout relativeLayout16 = (RelativeLayout) ViewFinder.findView(inflate, 2131363095);
                                                if (relativeLayout16 != null) {
                                                i = 2131363096;
                                                ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, 2131363096);
                                                if (imageView2 != null) {
                                                i = 2131363097;
                                                RelativeLayout relativeLayout17 = (RelativeLayout) ViewFinder.findView(inflate, 2131363097);
                                                if (relativeLayout17 != null) {
                                                i = 2131363098;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363098)) != null) {
                                                i = 2131363100;
                                                CardView cardView5 = (CardView) ViewFinder.findView(inflate, 2131363100);
                                                if (cardView5 != null) {
                                                i = 2131363101;
                                                TextView textView6 = (TextView) ViewFinder.findView(inflate, 2131363101);
                                                if (textView6 != null) {
                                                i = 2131363028;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363028)) != null) {
                                                i = 2131363102;
                                                MyMaterialSwitch myMaterialSwitch15 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363102);
                                                if (myMaterialSwitch15 != null) {
                                                i = 2131363103;
                                                RelativeLayout relativeLayout18 = (RelativeLayout) ViewFinder.findView(inflate, 2131363103);
                                                if (relativeLayout18 != null) {
                                                i = 2131363104;
                                                ImageView imageView3 = (ImageView) ViewFinder.findView(inflate, 2131363104);
                                                if (imageView3 != null) {
                                                i = 2131363105;
                                                RelativeLayout relativeLayout19 = (RelativeLayout) ViewFinder.findView(inflate, 2131363105);
                                                if (relativeLayout19 != null) {
                                                i = 2131363106;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363106)) != null) {
                                                i = 2131363107;
                                                RelativeLayout relativeLayout20 = (RelativeLayout) ViewFinder.findView(inflate, 2131363107);
                                                if (relativeLayout20 != null) {
                                                i = 2131363108;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363108)) != null) {
                                                i = 2131363109;
                                                MyTextView myTextView3 = (MyTextView) ViewFinder.findView(inflate, 2131363109);
                                                if (myTextView3 != null) {
                                                i = 2131363110;
                                                MyMaterialSwitch myMaterialSwitch16 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363110);
                                                if (myMaterialSwitch16 != null) {
                                                i = 2131363111;
                                                RelativeLayout relativeLayout21 = (RelativeLayout) ViewFinder.findView(inflate, 2131363111);
                                                if (relativeLayout21 != null) {
                                                i = 2131363112;
                                                MyMaterialSwitch myMaterialSwitch17 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363112);
                                                if (myMaterialSwitch17 != null) {
                                                i = 2131363113;
                                                RelativeLayout relativeLayout22 = (RelativeLayout) ViewFinder.findView(inflate, 2131363113);
                                                if (relativeLayout22 != null) {
                                                i = 2131363114;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363114)) != null) {
                                                i = 2131363115;
                                                ImageView imageView4 = (ImageView) ViewFinder.findView(inflate, 2131363115);
                                                if (imageView4 != null) {
                                                i = 2131363116;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363116)) != null) {
                                                i = 2131363117;
                                                ImageView imageView5 = (ImageView) ViewFinder.findView(inflate, 2131363117);
                                                if (imageView5 != null) {
                                                i = 2131363118;
                                                RelativeLayout relativeLayout23 = (RelativeLayout) ViewFinder.findView(inflate, 2131363118);
                                                if (relativeLayout23 != null) {
                                                i = 2131363119;
                                                RelativeLayout relativeLayout24 = (RelativeLayout) ViewFinder.findView(inflate, 2131363119);
                                                if (relativeLayout24 != null) {
                                                i = 2131363120;
                                                CardView cardView6 = (CardView) ViewFinder.findView(inflate, 2131363120);
                                                if (cardView6 != null) {
                                                i = 2131363121;
                                                TextView textView7 = (TextView) ViewFinder.findView(inflate, 2131363121);
                                                if (textView7 != null) {
                                                i = 2131363029;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363029)) != null) {
                                                i = 2131363122;
                                                ImageView imageView6 = (ImageView) ViewFinder.findView(inflate, 2131363122);
                                                if (imageView6 != null) {
                                                i = 2131363123;
                                                RelativeLayout relativeLayout25 = (RelativeLayout) ViewFinder.findView(inflate, 2131363123);
                                                if (relativeLayout25 != null) {
                                                i = 2131363124;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363124)) != null) {
                                                i = 2131363125;
                                                MyMaterialSwitch myMaterialSwitch18 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363125);
                                                if (myMaterialSwitch18 != null) {
                                                i = 2131363126;
                                                RelativeLayout relativeLayout26 = (RelativeLayout) ViewFinder.findView(inflate, 2131363126);
                                                if (relativeLayout26 != null) {
                                                i = 2131363127;
                                                MyTextView myTextView4 = (MyTextView) ViewFinder.findView(inflate, 2131363127);
                                                if (myTextView4 != null) {
                                                i = 2131363128;
                                                RelativeLayout relativeLayout27 = (RelativeLayout) ViewFinder.findView(inflate, 2131363128);
                                                if (relativeLayout27 != null) {
                                                i = 2131363129;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363129)) != null) {
                                                i = 2131363130;
                                                CardView cardView7 = (CardView) ViewFinder.findView(inflate, 2131363130);
                                                if (cardView7 != null) {
                                                i = 2131363131;
                                                TextView textView8 = (TextView) ViewFinder.findView(inflate, 2131363131);
                                                if (textView8 != null) {
                                                i = 2131363030;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363030)) != null) {
                                                i = 2131363132;
                                                RelativeLayout relativeLayout28 = (RelativeLayout) ViewFinder.findView(inflate, 2131363132);
                                                if (relativeLayout28 != null) {
                                                i = 2131363133;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363133)) != null) {
                                                i = 2131363134;
                                                ImageView imageView7 = (ImageView) ViewFinder.findView(inflate, 2131363134);
                                                if (imageView7 != null) {
                                                i = 2131363135;
                                                MyTextView myTextView5 = (MyTextView) ViewFinder.findView(inflate, 2131363135);
                                                if (myTextView5 != null) {
                                                i = 2131363136;
                                                RelativeLayout relativeLayout29 = (RelativeLayout) ViewFinder.findView(inflate, 2131363136);
                                                if (relativeLayout29 != null) {
                                                i = 2131363137;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363137)) != null) {
                                                i = 2131363031;
                                                CardView cardView8 = (CardView) ViewFinder.findView(inflate, 2131363031);
                                                if (cardView8 != null) {
                                                i = 2131363032;
                                                TextView textView9 = (TextView) ViewFinder.findView(inflate, 2131363032);
                                                if (textView9 != null) {
                                                i = 2131363033;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363033)) != null) {
                                                i = 2131363034;
                                                CardView cardView9 = (CardView) ViewFinder.findView(inflate, 2131363034);
                                                if (cardView9 != null) {
                                                i = 2131363035;
                                                TextView textView10 = (TextView) ViewFinder.findView(inflate, 2131363035);
                                                if (textView10 != null) {
                                                i = 2131363036;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363036)) != null) {
                                                i = 2131363138;
                                                MyMaterialSwitch myMaterialSwitch19 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363138);
                                                if (myMaterialSwitch19 != null) {
                                                i = 2131363139;
                                                RelativeLayout relativeLayout30 = (RelativeLayout) ViewFinder.findView(inflate, 2131363139);
                                                if (relativeLayout30 != null) {
                                                i = 2131363037;
                                                MyMaterialSwitch myMaterialSwitch20 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363037);
                                                if (myMaterialSwitch20 != null) {
                                                i = 2131363038;
                                                RelativeLayout relativeLayout31 = (RelativeLayout) ViewFinder.findView(inflate, 2131363038);
                                                if (relativeLayout31 != null) {
                                                i = 2131363140;
                                                MyMaterialSwitch myMaterialSwitch21 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363140);
                                                if (myMaterialSwitch21 != null) {
                                                i = 2131363141;
                                                RelativeLayout relativeLayout32 = (RelativeLayout) ViewFinder.findView(inflate, 2131363141);
                                                if (relativeLayout32 != null) {
                                                i = 2131363142;
                                                MyMaterialSwitch myMaterialSwitch22 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363142);
                                                if (myMaterialSwitch22 != null) {
                                                i = 2131363143;
                                                RelativeLayout relativeLayout33 = (RelativeLayout) ViewFinder.findView(inflate, 2131363143);
                                                if (relativeLayout33 != null) {
                                                i = 2131363144;
                                                MyMaterialSwitch myMaterialSwitch23 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363144);
                                                if (myMaterialSwitch23 != null) {
                                                i = 2131363145;
                                                RelativeLayout relativeLayout34 = (RelativeLayout) ViewFinder.findView(inflate, 2131363145);
                                                if (relativeLayout34 != null) {
                                                i = 2131363146;
                                                MyMaterialSwitch myMaterialSwitch24 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363146);
                                                if (myMaterialSwitch24 != null) {
                                                i = 2131363147;
                                                RelativeLayout relativeLayout35 = (RelativeLayout) ViewFinder.findView(inflate, 2131363147);
                                                if (relativeLayout35 != null) {
                                                i = 2131363148;
                                                // Unlike the other LinearLayouts in this method,
                                                // which are only checked for presence, this one is
                                                // kept. It is passed between relativeLayout35 and
                                                // imageView8.
                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, 2131363148);
                                                if (linearLayout != null) {
                                                i = 2131363149;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363149)) != null) {
                                                i = 2131363150;
                                                ImageView imageView8 = (ImageView) ViewFinder.findView(inflate, 2131363150);
                                                if (imageView8 != null) {
                                                i = 2131363151;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363151)) != null) {
                                                i = 2131363152;
                                                ImageView imageView9 = (ImageView) ViewFinder.findView(inflate, 2131363152);
                                                if (imageView9 != null) {
                                                i = 2131363153;
                                                RelativeLayout relativeLayout36 = (RelativeLayout) ViewFinder.findView(inflate, 2131363153);
                                                if (relativeLayout36 != null) {
                                                i = 2131363154;
                                                RelativeLayout relativeLayout37 = (RelativeLayout) ViewFinder.findView(inflate, 2131363154);
                                                if (relativeLayout37 != null) {
                                                i = 2131363155;
                                                MyMaterialSwitch myMaterialSwitch25 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363155);
                                                if (myMaterialSwitch25 != null) {
                                                i = 2131363156;
                                                RelativeLayout relativeLayout38 = (RelativeLayout) ViewFinder.findView(inflate, 2131363156);
                                                if (relativeLayout38 != null) {
                                                i = 2131363157;
                                                MyTextView myTextView6 = (MyTextView) ViewFinder.findView(inflate, 2131363157);
                                                if (myTextView6 != null) {
                                                i = 2131363158;
                                                RelativeLayout relativeLayout39 = (RelativeLayout) ViewFinder.findView(inflate, 2131363158);
                                                if (relativeLayout39 != null) {
                                                i = 2131363159;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363159)) != null) {
                                                i = 2131363160;
                                                MyMaterialSwitch myMaterialSwitch26 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363160);
                                                if (myMaterialSwitch26 != null) {
                                                i = 2131363161;
                                                RelativeLayout relativeLayout40 = (RelativeLayout) ViewFinder.findView(inflate, 2131363161);
                                                if (relativeLayout40 != null) {
                                                i = 2131363162;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363162)) != null) {
                                                i = 2131363163;
                                                ImageView imageView10 = (ImageView) ViewFinder.findView(inflate, 2131363163);
                                                if (imageView10 != null) {
                                                i = 2131363164;
                                                RelativeLayout relativeLayout41 = (RelativeLayout) ViewFinder.findView(inflate, 2131363164);
                                                if (relativeLayout41 != null) {
                                                i = 2131363165;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363165)) != null) {
                                                i = 2131363166;
                                                ImageView imageView11 = (ImageView) ViewFinder.findView(inflate, 2131363166);
                                                if (imageView11 != null) {
                                                i = 2131363167;
                                                RelativeLayout relativeLayout42 = (RelativeLayout) ViewFinder.findView(inflate, 2131363167);
                                                if (relativeLayout42 != null) {
                                                i = 2131363168;
                                                MyTextView myTextView7 = (MyTextView) ViewFinder.findView(inflate, 2131363168);
                                                if (myTextView7 != null) {
                                                i = 2131363169;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363169)) != null) {
                                                i = 2131363170;
                                                ImageView imageView12 = (ImageView) ViewFinder.findView(inflate, 2131363170);
                                                if (imageView12 != null) {
                                                i = 2131363171;
                                                RelativeLayout relativeLayout43 = (RelativeLayout) ViewFinder.findView(inflate, 2131363171);
                                                if (relativeLayout43 != null) {
                                                i = 2131363172;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363172)) != null) {
                                                i = 2131363173;
                                                ImageView imageView13 = (ImageView) ViewFinder.findView(inflate, 2131363173);
                                                if (imageView13 != null) {
                                                i = 2131363174;
                                                RelativeLayout relativeLayout44 = (RelativeLayout) ViewFinder.findView(inflate, 2131363174);
                                                if (relativeLayout44 != null) {
                                                i = 2131363175;
                                                MyTextView myTextView8 = (MyTextView) ViewFinder.findView(inflate, 2131363175);
                                                if (myTextView8 != null) {
                                                i = 2131363176;
                                                MyMaterialSwitch myMaterialSwitch27 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363176);
                                                if (myMaterialSwitch27 != null) {
                                                i = 2131363177;
                                                RelativeLayout relativeLayout45 = (RelativeLayout) ViewFinder.findView(inflate, 2131363177);
                                                if (relativeLayout45 != null) {
                                                i = 2131363039;
                                                // The NestedScrollView is kept and passed
                                                // immediately after relativeLayout45.
                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findView(inflate, 2131363039);
                                                if (nestedScrollView != null) {
                                                i = 2131363178;
                                                MyMaterialSwitch myMaterialSwitch28 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363178);
                                                if (myMaterialSwitch28 != null) {
                                                i = 2131363179;
                                                RelativeLayout relativeLayout46 = (RelativeLayout) ViewFinder.findView(inflate, 2131363179);
                                                if (relativeLayout46 != null) {
                                                i = 2131363040;
                                                CardView cardView10 = (CardView) ViewFinder.findView(inflate, 2131363040);
                                                if (cardView10 != null) {
                                                i = 2131363041;
                                                TextView textView11 = (TextView) ViewFinder.findView(inflate, 2131363041);
                                                if (textView11 != null) {
                                                i = 2131363042;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363042)) != null) {
                                                i = 2131363180;
                                                ImageView imageView14 = (ImageView) ViewFinder.findView(inflate, 2131363180);
                                                if (imageView14 != null) {
                                                i = 2131363181;
                                                RelativeLayout relativeLayout47 = (RelativeLayout) ViewFinder.findView(inflate, 2131363181);
                                                if (relativeLayout47 != null) {
                                                i = 2131363182;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363182)) != null) {
                                                i = 2131363183;
                                                ImageView imageView15 = (ImageView) ViewFinder.findView(inflate, 2131363183);
                                                if (imageView15 != null) {
                                                i = 2131363184;
                                                RelativeLayout relativeLayout48 = (RelativeLayout) ViewFinder.findView(inflate, 2131363184);
                                                if (relativeLayout48 != null) {
                                                i = 2131363185;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363185)) != null) {
                                                i = 2131363186;
                                                CardView cardView11 = (CardView) ViewFinder.findView(inflate, 2131363186);
                                                if (cardView11 != null) {
                                                i = 2131363187;
                                                TextView textView12 = (TextView) ViewFinder.findView(inflate, 2131363187);
                                                if (textView12 != null) {
                                                i = 2131363043;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363043)) != null) {
                                                i = 2131363188;
                                                MyMaterialSwitch myMaterialSwitch29 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363188);
                                                if (myMaterialSwitch29 != null) {
                                                i = 2131363189;
                                                RelativeLayout relativeLayout49 = (RelativeLayout) ViewFinder.findView(inflate, 2131363189);
                                                if (relativeLayout49 != null) {
                                                i = 2131363190;
                                                MyTextView myTextView9 = (MyTextView) ViewFinder.findView(inflate, 2131363190);
                                                if (myTextView9 != null) {
                                                i = 2131363191;
                                                RelativeLayout relativeLayout50 = (RelativeLayout) ViewFinder.findView(inflate, 2131363191);
                                                if (relativeLayout50 != null) {
                                                i = 2131363192;
                                                if (((MyTextView) ViewFinder.findView(inflate, 2131363192)) != null) {
                                                i = 2131363193;
                                                MyMaterialSwitch myMaterialSwitch30 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363193);
                                                if (myMaterialSwitch30 != null) {
                                                i = 2131363194;
                                                RelativeLayout relativeLayout51 = (RelativeLayout) ViewFinder.findView(inflate, 2131363194);
                                                if (relativeLayout51 != null) {
                                                i = 2131363195;
                                                CardView cardView12 = (CardView) ViewFinder.findView(inflate, 2131363195);
                                                if (cardView12 != null) {
                                                i = 2131363196;
                                                TextView textView13 = (TextView) ViewFinder.findView(inflate, 2131363196);
                                                if (textView13 != null) {
                                                i = 2131363044;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363044)) != null) {
                                                i = 2131363197;
                                                MyMaterialSwitch myMaterialSwitch31 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363197);
                                                if (myMaterialSwitch31 != null) {
                                                i = 2131363198;
                                                RelativeLayout relativeLayout52 = (RelativeLayout) ViewFinder.findView(inflate, 2131363198);
                                                if (relativeLayout52 != null) {
                                                i = 2131363199;
                                                MyMaterialSwitch myMaterialSwitch32 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363199);
                                                if (myMaterialSwitch32 != null) {
                                                i = 2131363200;
                                                RelativeLayout relativeLayout53 = (RelativeLayout) ViewFinder.findView(inflate, 2131363200);
                                                if (relativeLayout53 != null) {
                                                i = 2131363201;
                                                MyMaterialSwitch myMaterialSwitch33 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363201);
                                                if (myMaterialSwitch33 != null) {
                                                i = 2131363202;
                                                RelativeLayout relativeLayout54 = (RelativeLayout) ViewFinder.findView(inflate, 2131363202);
                                                if (relativeLayout54 != null) {
                                                i = 2131363203;
                                                MyMaterialSwitch myMaterialSwitch34 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363203);
                                                if (myMaterialSwitch34 != null) {
                                                i = 2131363204;
                                                RelativeLayout relativeLayout55 = (RelativeLayout) ViewFinder.findView(inflate, 2131363204);
                                                if (relativeLayout55 != null) {
                                                i = 2131363205;
                                                MyMaterialSwitch myMaterialSwitch35 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363205);
                                                if (myMaterialSwitch35 != null) {
                                                i = 2131363206;
                                                RelativeLayout relativeLayout56 = (RelativeLayout) ViewFinder.findView(inflate, 2131363206);
                                                if (relativeLayout56 != null) {
                                                i = 2131363207;
                                                MyMaterialSwitch myMaterialSwitch36 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363207);
                                                if (myMaterialSwitch36 != null) {
                                                i = 2131363208;
                                                RelativeLayout relativeLayout57 = (RelativeLayout) ViewFinder.findView(inflate, 2131363208);
                                                if (relativeLayout57 != null) {
                                                i = 2131363209;
                                                MyMaterialSwitch myMaterialSwitch37 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363209);
                                                if (myMaterialSwitch37 != null) {
                                                i = 2131363210;
                                                RelativeLayout relativeLayout58 = (RelativeLayout) ViewFinder.findView(inflate, 2131363210);
                                                if (relativeLayout58 != null) {
                                                i = 2131363211;
                                                CardView cardView13 = (CardView) ViewFinder.findView(inflate, 2131363211);
                                                if (cardView13 != null) {
                                                i = 2131363212;
                                                TextView textView14 = (TextView) ViewFinder.findView(inflate, 2131363212);
                                                if (textView14 != null) {
                                                i = 2131363045;
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363045)) != null) {
                                                i = 2131363213;
                                                // The MaterialToolbar is kept and appears in the
                                                // constructor right after textView14.
                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findView(inflate, 2131363213);
                                                if (materialToolbar != null) {
                                                i = 2131363050;
                                                MyMaterialSwitch myMaterialSwitch38 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363050);
                                                if (myMaterialSwitch38 != null) {
                                                i = 2131363051;
                                                RelativeLayout relativeLayout59 = (RelativeLayout) ViewFinder.findView(inflate, 2131363051);
                                                if (relativeLayout59 != null) {
                                                i = 2131363214;
                                                MyMaterialSwitch myMaterialSwitch39 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363214);
                                                if (myMaterialSwitch39 != null) {
                                                i = 2131363215;
                                                RelativeLayout relativeLayout60 = (RelativeLayout) ViewFinder.findView(inflate, 2131363215);
                                                if (relativeLayout60 != null) {
                                                i = 2131363216;
                                                MyMaterialSwitch myMaterialSwitch40 = (MyMaterialSwitch) ViewFinder.findView(inflate, 2131363216);
                                                if (myMaterialSwitch40 != null) {
                                                i = 2131363217;
                                                RelativeLayout relativeLayout61 = (RelativeLayout) ViewFinder.findView(inflate, 2131363217);
                                                if (relativeLayout61 != null) {
                                                i = 2131363052;
                                                CardView cardView14 = (CardView) ViewFinder.findView(inflate, 2131363052);
                                                if (cardView14 != null) {
                                                i = 2131363053;
                                                TextView textView15 = (TextView) ViewFinder.findView(inflate, 2131363053);
                                                if (textView15 != null) {
                                                i = 2131363054;
                                                // Final presence-only check. Once it passes, every
                                                // lookup above has returned non-null, so none of the
                                                // binding's arguments is null.
                                                if (((LinearLayout) ViewFinder.findView(inflate, 2131363054)) != null) {
                                                // The arguments follow the order of the lookups
                                                // above, skipping the presence-only views and
                                                // inserting the root a second time after cardView4.
                                                // Many neighbouring parameters share a class, with
                                                // switches and RelativeLayouts alternating, so a
                                                // swapped pair would still compile. The
                                                // constructor's parameter order has to be kept in
                                                // step with this call by hand.
                                                return new SettingsBinding(coordinatorLayout, textView, constraintLayout, textView2, myTextView, myMaterialSwitch, relativeLayout, myMaterialSwitch2, relativeLayout2, myMaterialSwitch3, relativeLayout3, myMaterialSwitch4, relativeLayout4, myMaterialSwitch5, relativeLayout5, myMaterialSwitch6, relativeLayout6, myMaterialSwitch7, relativeLayout7, myMaterialSwitch8, relativeLayout8, myMaterialSwitch9, relativeLayout9, textView3, myMaterialSwitch10, relativeLayout10, cardView, textView4, myMaterialSwitch11, relativeLayout11, myMaterialSwitch12, relativeLayout12, cardView2, textView5, myMaterialSwitch13, relativeLayout13, imageView, relativeLayout14, relativeLayout15, myTextView2, cardView3, cardView4, coordinatorLayout, myMaterialSwitch14, relativeLayout16, imageView2, relativeLayout17, cardView5, textView6, myMaterialSwitch15, relativeLayout18, imageView3, relativeLayout19, relativeLayout20, myTextView3, myMaterialSwitch16, relativeLayout21, myMaterialSwitch17, relativeLayout22, imageView4, imageView5, relativeLayout23, relativeLayout24, cardView6, textView7, imageView6, relativeLayout25, myMaterialSwitch18, relativeLayout26, myTextView4, relativeLayout27, cardView7, textView8, relativeLayout28, imageView7, myTextView5, relativeLayout29, cardView8, textView9, cardView9, textView10, myMaterialSwitch19, relativeLayout30, myMaterialSwitch20, relativeLayout31, myMaterialSwitch21, relativeLayout32, myMaterialSwitch22, relativeLayout33, myMaterialSwitch23, relativeLayout34, myMaterialSwitch24, relativeLayout35, linearLayout, imageView8, imageView9, relativeLayout36, relativeLayout37, myMaterialSwitch25, relativeLayout38, myTextView6, relativeLayout39, myMaterialSwitch26, relativeLayout40, imageView10, relativeLayout41, imageView11, relativeLayout42, myTextView7, imageView12, relativeLayout43, imageView13, relativeLayout44, myTextView8, myMaterialSwitch27, relativeLayout45, nestedScrollView, myMaterialSwitch28, relativeLayout46, cardView10, textView11, imageView14, relativeLayout47, imageView15, relativeLayout48, cardView11, textView12, myMaterialSwitch29, relativeLayout49, myTextView9, relativeLayout50, myMaterialSwitch30, relativeLayout51, cardView12, textView13, myMaterialSwitch31, relativeLayout52, myMaterialSwitch32, relativeLayout53, myMaterialSwitch33, relativeLayout54, myMaterialSwitch34, relativeLayout55, myMaterialSwitch35, relativeLayout56, myMaterialSwitch36, relativeLayout57, myMaterialSwitch37, relativeLayout58, cardView13, textView14, materialToolbar, myMaterialSwitch38, relativeLayout59, myMaterialSwitch39, relativeLayout60, myMaterialSwitch40, relativeLayout61, cardView14, textView15);
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}}}}}
                                                }}}}}}
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single throw for the whole chain. Worked case: if the lookup for 2131363060 returns
        // null, i was set to that ID just before it, none of the inner ifs run, and control drops
        // through all the closing braces to this throw, which names 2131363060.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
