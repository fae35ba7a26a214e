// D0.G_2: Compose's Measurable under its compiled name.
package D0

typealias G_2 = androidx.compose.ui.layout.Measurable
