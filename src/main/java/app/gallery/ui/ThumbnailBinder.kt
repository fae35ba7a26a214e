/*
 * Packs many unrelated callbacks into one two-argument function object, with mode choosing which
 * one invoke runs. Mode 0 re-emits a lazy-layout item unless the composer can skip it, and mode 3
 * binds a gallery item into a grid cell view. Every other mode casts first and second to the types
 * one particular composable expects, then calls it with the composer and flags derived from
 * number. The four fields are set once at construction and never change, so an instance runs the
 * same branch with the same payload each time it is invoked.
 */
package app.gallery.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.Composer
import app.platform.AndroidCompositionLocals_androidKt
import app.animation.TransitionContent
import app.callbacks.PhotoViews
import app.callbacks.SectionClickListener
import app.callbacks.ThumbnailViews
import app.callbacks.VideoViews
import app.callbacks.ViewPagerController
import app.collections.ItemList
import app.common.MultiHolder
import app.config.GalleryConfig
import app.design.StyleProviders
import app.drawables.DrawableTint
import app.extensions.ContextExtensions
import app.extensions.MediaExtensions
import app.gallery.models.Medium
import app.gallery.models.ThumbnailItem
import app.gallery.models.ThumbnailSection
import app.keys.SignatureKey
import app.lazylayout.LazyItemProvider
import app.loading.LoadCallback
import androidx.compose.ui.Modifier
import app.node.NodeSpec
import app.options.OptionEntry
import app.options.OptionGroup
import app.panels.Panels
import app.panelspecs.PanelSpec
import app.platform.PlatformController
import app.providers.ScopeProviders
import app.runtime.ComposeRuntime
import app.runtime.ProvidedEntry
import app.scopes.ContentScope
import app.scopes.ScopedContent
import app.screens.ScreenSections
import app.state.ScreenState
import app.style.StyleSpec
import app.toolbar.ComposeContent
import app.util.AppUtils
import app.views.ViewHelpers
import app.widgets.ContentFrame
import app.widgets.PlatformWidgets
import com.bumptech.glide.d_2
import com.simpleapp.commons.views.MySquareImageView
import com.simpleapp.commons.views.MyTextView
import kotlin.jvm.internal.Lambda

/**
 * Restart and binding callbacks; [mode] picks the one that [invoke] runs.
 * Mode 3 binds a [ThumbnailItem] into its grid cell.
 */
class ThumbnailBinder : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch of invoke: 0 through 15 each have their own case, and any other value
     * falls through to the final ScopedContent case.
     */
    val mode: Int
    /**
     * Untyped payload that each mode casts to its own type, so a mode paired with the wrong
     * payload fails with a ClassCastException only when invoke runs.
     */
    val first: Any?
    val number: Int
    /**
     * Holds the item key in mode 0, the ViewPagerController in mode 3, and elsewhere the content
     * or value passed as the callee's second argument. number is the item index in modes 0 and 3,
     * and the seed for the changed flags in the rest.
     */
    val second: Any?

    constructor(index: Int, provider: LazyItemProvider, key: Any?) : super(2) {
        // Item-provider form, always mode 0: provider, key and index land in exactly the slots
        // that the mode 0 branch casts and reads.
        mode = 0
        first = provider
        number = index
        second = key
    }

    /**
     * General form used for every other mode. The caller must pair mode with payloads of the types
     * that branch casts to; super(2) declares the arity as two.
     */
    constructor(first: Any?, second: Any?, number: Int, mode: Int) : super(2) {
        this.mode = mode
        this.first = first
        this.second = second
        this.number = number
    }

    /**
     * p1 and p2 arrive untyped. In the composable modes p1 is the Composer and p2 is read as an
     * Int of changed flags, whose value is then discarded; in mode 3 p1 is the cell's View.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // The group is skipped only when the low two bits of p2 equal 2 and the composer
                // reports skipping. For p2 = 6, 6 and 3 gives 2, so it may skip; p2 = 7 gives 3,
                // so item is always called with number and second.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as LazyItemProvider).item(number, second, composer, 0)
                }
            }

            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The value passed to updateChangedFlags always has bit 0 set, so number 4 becomes
                // 5 and 0 becomes 1. Most of the composable modes below derive their flags the
                // same way.
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                // Wraps the content lambda from second in Android composition locals taken from
                // the View in first.
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(
                    first as View,
                    second as Function2<Composer, Int, Unit>,
                    composer,
                    flags
                )
            }

            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                val content = second as ComposeContent
                // Provides the StyleSpec in first around the ComposeContent in second.
                StyleProviders.provideStyle(first as StyleSpec, content, composer, flags)
            }

            3 -> {
                // The only branch that binds views rather than composing: p1 is the cell's root
                // view, first is the item and second is the controller.
                val itemView = p1 as View
                (p2 as Number).toInt()
                val item = first as ThumbnailItem
                val controller = second as ViewPagerController
                // A Medium gets the full thumbnail binding. Anything else is cast to
                // ThumbnailSection, so an item of any third type makes that cast throw.
                if (item is Medium) {
                    // Selection is looked up by path.hashCode() in selectedIds rather than by the
                    // path string itself.
                    val isSelected = controller.selectedIds.contains(item.path.hashCode())
                    val selectMode = controller.selectMode
                    // Picks one of four holder layouts: selecting or not, crossed with plain photo
                    // or video/image sequence. Image sequences share the video holder, so a
                    // selected-mode image sequence gets VideoViews.forViewSelecting.
                    val photoViewType: ThumbnailViews = if (selectMode) {
                        if (!item.isVideo() && !item.isImageSequence()) {
                            PhotoViews(PhotoViews.forViewSelecting(itemView), 0.toByte())
                        } else {
                            VideoViews(VideoViews.forViewSelecting(itemView), 0.toByte())
                        }
                    } else if (!item.isVideo() && !item.isImageSequence()) {
                        PhotoViews(PhotoViews.forView(itemView))
                    } else {
                        VideoViews(VideoViews.forView(itemView))
                    }

                    val config: GalleryConfig = controller.config
                    // Padding equals spanCount when spanCount is at most 1 and is 0 otherwise:
                    // spanCount 1 gives 1 on every side, and spanCount 3 gives 0.
                    val padding = if (config.spanCount <= 1) config.spanCount else 0
                    photoViewType.frameLayout.setPadding(padding, padding, padding, padding)

                    val favoriteView: ImageView = photoViewType.favoriteView
                    val prefs: SharedPreferences = config.prefs
                    // Passes true only when the item is a favorite and the mark_favorite_items
                    // preference is on; that preference counts as true when it is unset.
                    d_2.n(favoriteView, item.favorite && prefs.getBoolean("mark_favorite_items", true))
                    ViewHelpers.applyColorFilter(photoViewType.favoriteView, -1)

                    // playView is optional in the holder, so every use is null-guarded. Its flag
                    // is true for videos and image sequences.
                    photoViewType.playView?.let { d_2.n(it, item.isVideo() || item.isImageSequence()) }
                    // Videos and image sequences get different icons, and the video icon also
                    // depends on selectMode. A plain photo leaves playView's image unchanged.
                    if (item.isVideo()) {
                        photoViewType.playView?.setImageResource(if (selectMode) 2131231128 else 2131231129)
                        photoViewType.playView?.let { d_2.m(it) }
                    } else if (item.isImageSequence()) {
                        photoViewType.playView?.setImageResource(2131231137)
                        photoViewType.playView?.let { d_2.n(it, controller.showCheck) }
                    }

                    // The status caption is written only when showCheck is on and the item is
                    // locked, hidden or pinned. Status 4 and status 8 each pick their own string,
                    // and any other status picks the third.
                    if (controller.showCheck && (item.isLocked() || item.isHidden() || item.isPinned())) {
                        photoViewType.caption?.setText(
                            when (item.status) {
                                4 -> 2131952267
                                8 -> 2131952858
                                else -> 2131953242
                            }
                        )
                        photoViewType.caption?.let { d_2.m(it) }
                    } else {
                        photoViewType.caption?.let { d_2.j(it) }
                    }
                    // The name gets true when names are enabled or select mode is on, and the item
                    // path is stored as the view's tag.
                    d_2.n(photoViewType.name, controller.showNames || selectMode)
                    photoViewType.name.text = item.name
                    photoViewType.name.tag = item.path

                    // bindDuration is true only for videos while show_thumbnail_video_duration is
                    // unset or true. Only then is the duration text rewritten; for other items the
                    // text is left as it is, and false is passed for the view.
                    var bindDuration = false
                    if (item.isVideo() && prefs.getBoolean("show_thumbnail_video_duration", true)) {
                        bindDuration = true
                    }
                    if (bindDuration) {
                        photoViewType.duration?.text = MediaExtensions.getFormattedDuration(item.duration)
                        if (selectMode) photoViewType.duration?.setTextColor(controller.accentColor)
                    }
                    val durationView: TextView? = photoViewType.duration
                    if (durationView != null) d_2.n(durationView, bindDuration)
                    if (selectMode) photoViewType.duration?.setTextColor(controller.accentColor)

                    // The selection overlay is tinted with tintColor and tintMode only when the
                    // item is selected, and frameLayout.isSelected is written only in select mode.
                    d_2.n(photoViewType.selectionHolder, isSelected)
                    if (isSelected) {
                        val background: Drawable? = photoViewType.selectionHolder.background
                        if (background != null) DrawableTint.tint(background, controller.tintColor)
                        ViewHelpers.applyColorFilter(photoViewType.selectionHolder, controller.tintMode)
                    }
                    if (controller.selectMode) photoViewType.frameLayout.isSelected = isSelected

                    // The loader receives the item path, replaced by AppUtils.resolvePath only
                    // when resolvePaths is on and the context reports the path as special.
                    var holderPath = item.path
                    if (controller.resolvePaths) {
                        val context: Context = photoViewType.root.context
                        if (ContextExtensions.isSpecialPath(context, holderPath)) {
                            holderPath = AppUtils.resolvePath(photoViewType.root.context, holderPath)
                        }
                    }

                    // One code drives both the holder background and the loader. Select mode gives
                    // 2 and wins over rounded corners, rounded corners give 3, and anything else
                    // gives 1; for example, selectMode with roundedCorners still gives 2.
                    val backgroundType = if (selectMode) {
                        2
                    } else if (config.roundedCorners) {
                        3
                    } else {
                        1
                    }
                    photoViewType.imageHolder.setBackgroundResource(
                        when (backgroundType) {
                            2 -> 2131231263
                            3 -> 2131231262
                            else -> 2131231264
                        }
                    )

                    val imageHolder: MySquareImageView = photoViewType.imageHolder
                    // The load is keyed by a SignatureKey of item.getKey() and reports back
                    // through a LoadCallback built from the holder, mode 4 and the controller.
                    MediaExtensions.loadImage(
                        item.status,
                        backgroundType,
                        controller.activity,
                        imageHolder,
                        SignatureKey(item.getKey()),
                        holderPath,
                        controller.items,
                        LoadCallback(photoViewType, 4, controller),
                        controller.cropThumbnails,
                        controller.enableCache,
                        controller.enableCaching
                    )

                    // In select mode the name and the play icon take the accent color after the
                    // load has been started.
                    if (selectMode) {
                        photoViewType.name.setTextColor(controller.accentColor)
                        photoViewType.playView?.let { ViewHelpers.applyColorFilter(it, controller.accentColor) }
                    }
                } else {
                    // Section header: the title takes the accent color and gets a click listener
                    // carrying the controller, the index in number and the section.
                    val section = item as ThumbnailSection
                    val title = MultiHolder.bind(itemView).text as MyTextView
                    title.text = section.title
                    title.setTextColor(controller.accentColor)
                    title.setOnClickListener(SectionClickListener(controller, number, section, 0))
                }
            }

            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                val content = second as ComposeContent
                // Provides the NodeSpec in first around the ComposeContent in second.
                ScopeProviders.provideScope(first as NodeSpec, content, composer, flags)
            }

            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val values = first as Array<ProvidedEntry>
                // Passes a copy of the stored array, so provideValues never receives the array
                // held in first. The copy is shallow, so the ProvidedEntry objects themselves are
                // shared.
                val copy = values.copyOf()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                ComposeRuntime.provideValues(copy, second as Function2<Composer, Int, Unit>, composer, flags)
            }

            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                // Single-entry counterpart of mode 5: it provides one ProvidedEntry to the content
                // lambda in second.
                ComposeRuntime.provideValue(
                    first as ProvidedEntry,
                    second as Function2<Composer, Int, Unit>,
                    composer,
                    flags
                )
            }

            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Unlike the other composable modes, bit 0 is set on the result of
                // updateChangedFlags rather than on number before the call.
                val flags = ComposeRuntime.updateChangedFlags(number) or 1
                (first as ComposeContent).render(second, composer, flags)
            }

            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                val content = second as ComposeContent
                (first as ContentFrame).render(content, composer, flags)
            }

            9 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                // Hosts the PlatformController's element, using the Modifier from second.
                PlatformWidgets.hostElement(first as PlatformController, second as Modifier, composer, flags)
            }

            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                // Modes 10 to 12 pass first and second straight through to a screen section or
                // option row, with flags derived as in mode 1.
                ScreenSections.optionSection(first as ScreenState, second as OptionGroup, composer, flags)
            }

            11 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                ScreenSections.itemSection(first as Function0<Unit>, second as ItemList, composer, flags)
            }

            12 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                ViewHelpers.optionRow(first as OptionEntry, second as Function1<Any?, Unit>, composer, flags)
            }

            13 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                val content = second as ComposeContent
                Panels.panel(first as PanelSpec, content, composer, flags)
            }

            14 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                (first as TransitionContent).render(second, composer, flags)
            }

            15 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                AppUtils.stateEditor(first as ScreenState, second as Function1<Any?, Unit>, composer, flags)
            }

            else -> {
                // Any mode above 15 renders the ScopedContent in first within the ContentScope in
                // second.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ComposeRuntime.updateChangedFlags(number or 1)
                (first as ScopedContent).render(second as ContentScope, composer, flags)
            }
        }
    }
}
