/*
 * Routes each emitted flow value to one of several handlers picked by mode, with first and target
 * holding that handler's inputs and outputs, cast to the types the mode expects. The handlers
 * track focus and press interactions, animate or snap an offset, stop collection at the first
 * value that passes a predicate, send a one-time START command, and drive ripple and state-layer
 * nodes. State carries from one emit to the next only through the objects passed in, such as a
 * list, a Ref or a node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.anim.OffsetAnimatable
import app.compose.StateLayer
import app.geometry.Offset
import androidx.compose.ui.graphics.Color
import app.layout.CommonExtensions
import app.material.PressStateNode
import app.motion.AnimateOffsetBlock
import app.nodes.NodeUpdates
import app.ripple.HostRippleNode
import app.ripple.RippleAlpha
import app.ripple.RippleContainers
import app.ripple.RippleHostView
import app.ripple.RippleNode
import app.ripple.RippleNodeBase
import app.state.StateHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.PressInteraction

// Several flow collectors share this class; mode selects which one runs.
class ValueCollector(@JvmField val first: Any?, @JvmField val mode: Int, @JvmField val target: Any?) : FlowCollector<Any?> {

    /**
     * A value whose type does not fit the current mode fails with ClassCastException at its cast.
     */
    override suspend fun emit(event: Any?) {
        when (mode) {
            0 -> {
                val interaction = event as Interaction
                val focusInteractions = first as MutableList<Any?>
                // Unfocus removes the Focus it refers to. For example, focus A, focus B, unfocus A
                // leaves [B], so the state stays true; it turns false only once every Focus has
                // had its Unfocus.
                if (interaction is FocusInteraction.Focus) {
                    focusInteractions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusInteractions.remove(interaction.focus)
                }
                (target as StateHolder).value = !focusInteractions.isEmpty()
            }
            1 -> {
                val newOffset = (event as Offset).packedValue
                val animatable = first as OffsetAnimatable
                // Animates only when the current and new offsets are both specified and their Y
                // values differ. A change in X alone, or an unspecified offset on either side,
                // snaps instead. For example, (0,10) to (5,10) snaps, while (0,10) to (0,20)
                // launches the animation in target's scope.
                if (CommonExtensions.isOffsetSpecified((animatable.currentValue() as Offset).packedValue)
                    && CommonExtensions.isOffsetSpecified(newOffset)
                    && Offset.getY((animatable.currentValue() as Offset).packedValue) != Offset.getY(newOffset)
                ) {
                    (target as CoroutineScope).launch(block = AnimateOffsetBlock(animatable, newOffset, null))
                } else {
                    animatable.snapTo(Offset(newOffset))
                }
            }
            2 -> {
                val predicate = first as suspend (Any?) -> Boolean
                if (predicate(event)) {
                    (target as Ref.ObjectRef<Any?>).element = event
                    // Throwing AbortFlowException tagged with this collector ends the upstream
                    // collect, leaving the matching value in the ObjectRef for the caller to read.
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                startWhenPositive((event as Number).toInt())
            }
            4 -> {
                // Press, Release and Cancel go to the ripple host view; any other interaction goes
                // to the node's state layer.
                val interaction = event as Interaction
                val node = first as RippleNodeBase
                if (interaction is PressInteraction.Press) {
                    val hostNode = node as HostRippleNode
                    var container = hostNode.rippleContainer
                    // The container is looked up from containerOwner only once and then cached on
                    // the node, so later presses reuse it.
                    if (container == null) {
                        container = RippleContainers.find(hostNode.containerOwner)
                        hostNode.rippleContainer = container
                    }
                    val rippleHostView = container.getRippleHostView(hostNode)
                    rippleHostView.addRipple(
                        interaction,
                        hostNode.bounded,
                        hostNode.rippleSize,
                        hostNode.rippleRadius,
                        (hostNode.colorState.value as Color).value,
                        (hostNode.alphaState.value as RippleAlpha).pressedAlpha,
                        hostNode.invalidateCallback
                    )
                    // Keeping the host view in state lets a later Release or Cancel find the same
                    // view to remove its ripple.
                    hostNode.hostViewState.value = rippleHostView
                } else if (interaction is PressInteraction.Release) {
                    // If no press has been recorded, the state is null and the release is ignored.
                    val rippleHostView = (node as HostRippleNode).hostViewState.value as RippleHostView?
                    if (rippleHostView != null) {
                        rippleHostView.removeRipple()
                    }
                } else if (interaction is PressInteraction.Cancel) {
                    val rippleHostView = (node as HostRippleNode).hostViewState.value as RippleHostView?
                    if (rippleHostView != null) {
                        rippleHostView.removeRipple()
                    }
                } else {
                    (node.stateLayer as StateLayer).handleEvent(interaction, target as CoroutineScope)
                }
            }
            5 -> {
                val interaction = event as Interaction
                val node = first as RippleNode
                if (interaction is PressInteraction) {
                    // While the node is detached, presses are queued in pendingInteractions
                    // instead of being handled.
                    if (node.isAttached) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    var stateLayer = node.stateLayer
                    // The state layer is created on the first non-press interaction, and a redraw
                    // is requested so that it gets drawn.
                    if (stateLayer == null) {
                        stateLayer = StateLayer(node.bounded, node.rippleAlpha)
                        NodeUpdates.requestRedraw(node)
                        node.stateLayer = stateLayer
                    }
                    stateLayer.handleEvent(interaction, target as CoroutineScope)
                }
            }
            else -> {
                val interaction = event as Interaction
                var pressed = true
                val pressCount = first as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                // The count tracks presses still down. Press, Press, Release leaves 1, so the node
                // stays pressed. Any count at or below zero means not pressed, so an extra Release
                // cannot turn pressed back on.
                if (pressCount.element <= 0) {
                    pressed = false
                }
                val node = target as PressStateNode
                // The node is updated only when the flag actually flips, so a second press while
                // already pressed requests no update.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    NodeUpdates.requestUpdate(node)
                }
            }
        }
    }

    // Sends START once, the first time a positive count arrives.
    suspend fun startWhenPositive(num: Int) {
        // Zero and negative counts are ignored. Nothing here resets the flag, so later positive
        // counts send nothing.
        if (num > 0) {
            val started = first as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
