// app.compose.GridState: Compose foundation's LazyGridState under the name the first commit uses.
package app.compose

typealias GridState = androidx.compose.foundation.lazy.grid.LazyGridState
