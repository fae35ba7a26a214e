// app.collections.ItemList: the items a composable section lists (ThumbnailBinder mode 11).
package app.collections

typealias ItemList = List<Any?>
