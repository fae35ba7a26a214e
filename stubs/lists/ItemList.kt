// lists.ItemList: kotlinx's ImmutableList (the blocked numbers list) under the name MultiActionTask 7 uses.
package lists

typealias ItemList<T> = kotlinx.collections.immutable.ImmutableList<T>
