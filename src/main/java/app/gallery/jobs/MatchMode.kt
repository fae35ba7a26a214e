/*
 * Maps an integer id to one single-argument action, and each invoke picks the branch by that id.
 * Ids 0 to 3 only cast their argument and return Unit. Ids 4 to 9 read a SearchState, take the end
 * offset from its packed range, and build a DeleteSurroundingTextCommand that spans from that
 * offset to a boundary; they return null when no boundary exists. Any other id turns a two-element
 * list into a DragState.
 */
package app.gallery.jobs

import androidx.compose.foundation.gestures.Orientation
import textinput.SearchState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import kotlin.jvm.internal.Lambda

class MatchMode(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(parameter: Any?): Any? {
        // If the argument has the wrong type for the chosen id, the cast throws
        // ClassCastException.
        when (id) {
            0 -> {
                parameter as Rect
                return Unit
            }
            1 -> {
                parameter as IntOffset
                return Unit
            }
            2 -> {
                parameter as IntOffset
                return Unit
            }
            3 -> {
                parameter as Density
                return Unit
            }
            4 -> {
                parameter as SearchState
                // the packed range keeps its end in the low 32 bits
                val end = (parameter.range and 0xffffffffL).toInt()
                val match = TextSearch.previousMatchStart(end, parameter.source.text)
                // Deletes end - match characters before the end and none after it; for example,
                // end 7 and match 4 remove 3 characters.
                return DeleteSurroundingTextCommand(end - match, 0)
            }
            5 -> {
                parameter as SearchState
                val text = parameter.source.text
                val end = (parameter.range and 0xffffffffL).toInt()
                val match = TextSearch.nextMatchStart(end, text)
                // A result of -1 means there is no later match, so the branch returns null instead
                // of a command.
                if (match == -1) return null
                // Deletes match - end characters after the end and none before it; for example,
                // end 2 and match 6 remove 4 characters.
                return DeleteSurroundingTextCommand(0, match - end)
            }
            6 -> {
                parameter as SearchState
                // When there is no anchor, the branch returns null rather than a zero-length
                // delete.
                val left = parameter.leftAnchor() ?: return null
                val end = (parameter.range and 0xffffffffL).toInt()
                return DeleteSurroundingTextCommand(end - left, 0)
            }
            7 -> {
                parameter as SearchState
                val right = parameter.rightAnchor() ?: return null
                val end = (parameter.range and 0xffffffffL).toInt()
                return DeleteSurroundingTextCommand(0, right - end)
            }
            8 -> {
                parameter as SearchState
                val adjacentLen = parameter.leftOverlap() ?: return null
                val end = (parameter.range and 0xffffffffL).toInt()
                return DeleteSurroundingTextCommand(end - adjacentLen, 0)
            }
            9 -> {
                parameter as SearchState
                val adjacentLen = parameter.rightOverlap() ?: return null
                val end = (parameter.range and 0xffffffffL).toInt()
                return DeleteSurroundingTextCommand(0, adjacentLen - end)
            }
            else -> {
                // Index 0 must be a Float and index 1 a Boolean; true selects Vertical and false
                // selects Horizontal.
                parameter as List<*>
                val orientation = if (parameter[1] as Boolean) {
                    Orientation.Vertical
                } else {
                    Orientation.Horizontal
                }
                return DragState(orientation, parameter[0] as Float)
            }
        }
    }

    companion object {
        /**
         * Each constant fixes arity 1 and one id; MODE_TEN has id 10, so it reaches the else
         * branch.
         */
        @JvmField val MODE_ZERO = MatchMode(1, 0)
        @JvmField val MODE_ONE = MatchMode(1, 1)
        @JvmField val MODE_TWO = MatchMode(1, 2)
        @JvmField val MODE_THREE = MatchMode(1, 3)
        @JvmField val DELETE_PREVIOUS_CHAR = MatchMode(1, 4)
        @JvmField val DELETE_NEXT_CHAR = MatchMode(1, 5)
        @JvmField val DELETE_PREVIOUS_WORD = MatchMode(1, 6)
        @JvmField val DELETE_NEXT_WORD = MatchMode(1, 7)
        @JvmField val DELETE_FROM_LINE_START = MatchMode(1, 8)
        @JvmField val DELETE_TO_LINE_END = MatchMode(1, 9)
        @JvmField val MODE_TEN = MatchMode(1, 10)
    }
}
