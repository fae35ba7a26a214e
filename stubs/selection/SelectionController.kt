// selection.SelectionController: what the selection gestures report to (Compose foundation's SelectionManager, internal there): a tap outside the selection clears it.
package selection

interface SelectionController {
    fun onClearSelectionRequested()
}
