// interaction.*: Compose foundation's interaction types (and the ripple interaction collector) under the names the first commit imports.
package interaction

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias InteractionEvent = androidx.compose.foundation.interaction.Interaction
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
typealias Press = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressStarted = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressReleased = androidx.compose.foundation.interaction.PressInteraction.Release
typealias PressCancelled = androidx.compose.foundation.interaction.PressInteraction.Cancel
typealias FocusGained = androidx.compose.foundation.interaction.FocusInteraction.Focus
typealias FocusLost = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
typealias HoverEntered = androidx.compose.foundation.interaction.HoverInteraction.Enter
typealias HoverExited = androidx.compose.foundation.interaction.HoverInteraction.Exit

/** The ripple's interaction collector: app.flow.ValueCollector, mode 4 for a host-view ripple. */
typealias InteractionCollector = app.flow.ValueCollector
