@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.gallery.ui

typealias TraversablePrefetchNode = app.ui.nodes.TraversablePrefetchNode
