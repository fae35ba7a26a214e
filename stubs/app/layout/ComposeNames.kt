// app.layout.Density / TextRange: Compose's Density, and the DeleteSurroundingTextCommand (before, after) the key-command deletions build, under the names MatchMode uses.
package app.layout

typealias Density = androidx.compose.ui.unit.Density
typealias TextRange = androidx.compose.ui.text.input.DeleteSurroundingTextCommand
