// app.lazylayout.ScrollToItemAction: the scroll block of Compose's LazyGridState.scrollToItem (internal there) is the first commit's app.gallery.GridSizeSuspendLambda.
package app.lazylayout

typealias ScrollToItemAction = app.gallery.GridSizeSuspendLambda
