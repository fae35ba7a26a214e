/*
 * Collects flow values in one of three ways chosen by mode; holder, source, target and extra are
 * reinterpreted per branch and cast on every emission. Mode 0 follows a Boolean flag and the
 * holder's focus to start or stop a text input session. Mode 1 runs each value's block in a fresh
 * job after cancelling the previous one. Any other mode turns interaction events into pressed,
 * focused and hovered flags on an IndicationNode. EditorLoadTask builds the mode 0 form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.gallery.jobs

import app.flow.internal.ChannelFlowTransformLatest
import app.flow.internal.TransformLatestValueBlock
import drawing.Invalidation
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import modifiers.IndicationNode
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.ImeOptions
import textinput.EditorState

class EditorStateCollector(
    val holder: Any?,
    val source: Any?,
    val target: Any?,
    val extra: Any?,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                // Starts the input session while focused, otherwise stops it
                val enabled = value as Boolean
                val holder = holder as TextLayoutInfo
                // Both conditions are needed, so a true value without focus also stops the
                // session. The start call takes the manager's current value and offsetTranslator
                // as they are at this moment.
                if (enabled && holder.hasFocus()) {
                    val manager = target as EditorState
                    val holder2 = manager.currentValue()
                    val otherHolder = manager.offsetTranslator
                    InputSessions.start(source as TextInputService, holder, holder2, extra as ImeOptions, otherHolder)
                } else {
                    InputSessions.stop(holder)
                }
            }
            1 -> {
                // Cancels and awaits the previous job before launching the next one
                val jobRef = holder as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                // join waits until the cancelled job has finished, so the earlier block is done
                // before the next one starts. UNDISPATCHED runs the new block in the current
                // thread up to its first suspension. The job is stored in the shared ObjectRef so
                // the next emission can cancel it.
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    previous.join()
                }
                jobRef.element = (source as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = TransformLatestValueBlock(target as ChannelFlowTransformLatest, extra as FlowCollector<Any?>, value, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            else -> {
                // Counts active interactions of each kind and updates the node when a state flips
                val event = value as Interaction
                val hovers = target as Ref.IntRef
                val focuses = source as Ref.IntRef
                val presses = holder as Ref.IntRef
                // Release and Cancel both end a press. A count at zero or below reads as inactive:
                // e.g. Press, Press, Release leaves 1, so pressed stays true. Other interaction
                // types change no count but still refresh the flags.
                when (event) {
                    is PressInteraction.Press -> presses.element++
                    is PressInteraction.Release -> presses.element--
                    is PressInteraction.Cancel -> presses.element--
                    is FocusInteraction.Focus -> focuses.element++
                    is FocusInteraction.Unfocus -> focuses.element--
                    is HoverInteraction.Enter -> hovers.element++
                    is HoverInteraction.Exit -> hovers.element--
                    else -> {}
                }
                val hasUndo = presses.element > 0
                val hasRedo = focuses.element > 0
                val hasDirty = hovers.element > 0
                val manager = extra as IndicationNode
                var changed = false
                if (manager.pressed != hasUndo) {
                    manager.pressed = hasUndo
                    changed = true
                }
                if (manager.focused != hasRedo) {
                    manager.focused = hasRedo
                    changed = true
                }
                if (manager.hovered != hasDirty) {
                    manager.hovered = hasDirty
                    changed = true
                }
                // A redraw is requested once per event however many flags flipped, and not at all
                // when none did.
                if (changed) {
                    Invalidation.invalidateDraw(manager)
                }
            }
        }
    }
}
