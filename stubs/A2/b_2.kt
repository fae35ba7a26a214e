// A2.b_2: Compose ui-text's VisualTransformation under its compiled name.
package A2

interface b_2 : androidx.compose.ui.text.input.VisualTransformation
