// app.graphics.Color: Compose ui-graphics' Color under the name the first commit uses.
package app.graphics

typealias Color = androidx.compose.ui.graphics.Color
