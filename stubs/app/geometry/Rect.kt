// app.geometry.Rect: Compose ui-geometry's Rect under the name the first commit uses.
package app.geometry

typealias Rect = androidx.compose.ui.geometry.Rect
