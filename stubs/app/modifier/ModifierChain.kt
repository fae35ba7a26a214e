// app.modifier.ModifierChain: Compose's Modifier under the name ThumbnailBinder mode 9 uses.
package app.modifier

typealias ModifierChain = androidx.compose.ui.Modifier
