@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.gallery.ui

typealias PrefetchState = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
typealias TraversablePrefetchNode = app.ui.nodes.TraversablePrefetchNode
