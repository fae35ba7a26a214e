// R6.b_2: Compose ui's EditProcessor under its compiled name: the served processor a field's edit commands go through.
package R6

import androidx.compose.ui.text.input.EditProcessor

class b_2(@JvmField val processor: EditProcessor = EditProcessor())
