// geometry.Bounds: Compose ui's Rect under the name MultiActionTask 6 uses.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
