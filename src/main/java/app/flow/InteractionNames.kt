// Compose foundation's interaction types under the names the app.flow collectors use.
package app.flow

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
typealias Focus = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias Unfocus = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
typealias PressEvent = androidx.compose.foundation.interaction.PressInteraction
typealias Press = androidx.compose.foundation.interaction.PressInteraction.Press
typealias Release = androidx.compose.foundation.interaction.PressInteraction.Release
typealias Cancel = androidx.compose.foundation.interaction.PressInteraction.Cancel
