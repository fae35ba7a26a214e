// immutable.ImmutableItems: kotlinx immutable list under the name the first commit uses. Nullable: the blocked-numbers list is null until its first load.
package immutable

typealias ImmutableItems = kotlinx.collections.immutable.ImmutableList<*>?
