// immutable.ImmutableItems: kotlinx immutable list under the name the first commit uses.
package immutable

typealias ImmutableItems = kotlinx.collections.immutable.ImmutableList<*>
