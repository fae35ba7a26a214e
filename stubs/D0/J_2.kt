// D0.J_2: Compose's MeasureScope under its compiled name (the rename row layout reads its layout direction).
package D0

typealias J_2 = androidx.compose.ui.layout.MeasureScope
