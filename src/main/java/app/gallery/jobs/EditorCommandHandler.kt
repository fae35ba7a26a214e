/*
 * Routes one-argument callbacks to one of five behaviours chosen by mode. Mode 0 runs key commands
 * on a text field's SearchState, mode 1 handles a filter-list tap in EditActivity, and mode 2
 * forwards a confirmation result to a ViewPagerController. Mode 3 prunes stale entries from a
 * ScopeRecord's tracked-instance table, and any other mode places a scrolled child at an offset.
 * The owner, index and data fields are set once at construction and mean different things in each
 * mode. invoke casts them and p1 to the types its branch expects, so a mismatch throws
 * ClassCastException. Every branch returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gallery.jobs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import collection.ObjectIntTable
import collection.ObjectSet
import com.simpleapp.commons.views.MyRecyclerView
import com.simpleapp.gallery.activities.EditActivity
import filters.FilterItem
import keys.KeyCommands
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.MeasuredItem
import layout.PlacementContext
import modifiers.ScrollNode
import placement.OffsetPlacer
import runtime.CompositionHost
import runtime.CompositionRecord
import runtime.DerivedValue
import runtime.ScopeRecord
import structures.StackNode
import androidx.compose.ui.text.input.CommitTextCommand
import textediting.FieldValue
import textediting.ImeActionValue
import textinput.SearchState
import textlayout.TextRanges
import app.callbacks.ViewPagerController

/**
 * Keeps no mutable state of its own: all four properties are fixed at construction, and the
 * secondary constructors only reorder their arguments into this one.
 */
class EditorCommandHandler private constructor(
    val mode: Int,
    val index: Int,
    val owner: Any?,
    val data: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Key-command form: mode is fixed at 0, index is the key command, and data is the BooleanRef
     * that only the tab command (44) writes.
     */
    constructor(index: Int, owner: KeyInputHandler, data: Ref.BooleanRef) : this(0, index, owner, data)

    /**
     * Generic form that takes mode last; owner, index and data are passed through unchanged.
     */
    constructor(owner: Any?, index: Int, data: Any?, mode: Int) : this(mode, index, owner, data)

    /**
     * Form for cases where data is a list, as in mode 1 (filter items looked up by the tapped
     * position) and mode 2 (the list forwarded to onConfirmed).
     */
    constructor(owner: Any?, data: ArrayList<*>?, index: Int, mode: Int) : this(mode, index, owner, data)

    override fun invoke(p1: Any?): Any? {
        // Each branch reinterprets owner, index and data for itself, so the same fields carry
        // unrelated meanings across modes.
        when (this.mode) {
            0 -> {
                val state = p1 as SearchState
                // KeyCommands.ordinal turns the stored index into the command number matched
                // below; a number with no case does nothing.
                val command = KeyCommands.ordinal(index)
                val host = owner as KeyInputHandler
                when (command) {
                    // Caret left: a collapsed selection steps one place left. An existing range
                    // instead collapses onto its visual left edge, which is the lower offset in
                    // left-to-right text and the higher one otherwise; e.g. 3..7 becomes 3 in LTR
                    // and 7 in RTL. selectionCache.range is cleared even when the text is empty.
                    0 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            if (TextRanges.isCollapsed(state.selection)) {
                                state.moveLeft()
                            } else if (state.isLeftToRight()) {
                                val line = TextRanges.min(state.selection)
                                state.setSelection(line, line)
                            } else {
                                val line = TextRanges.max(state.selection)
                                state.setSelection(line, line)
                            }
                        }
                    }
                    // Mirror of command 0: it steps right, or collapses a range onto its visual
                    // right edge (7 for 3..7 in LTR, 3 in RTL).
                    1 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            if (TextRanges.isCollapsed(state.selection)) {
                                state.moveRight()
                            } else if (state.isLeftToRight()) {
                                val line = TextRanges.max(state.selection)
                                state.setSelection(line, line)
                            } else {
                                val line = TextRanges.min(state.selection)
                                state.setSelection(line, line)
                            }
                        }
                    }
                    // Word step to the right on screen: the next word boundary in LTR text, the
                    // previous one in RTL. A null offset leaves the selection unchanged; otherwise
                    // the caret collapses at that offset.
                    2 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            if (state.isLeftToRight()) {
                                state.selectionCache.range = null
                                if (state.annotatedText.text.isNotEmpty()) {
                                    val n = state.nextWordOffset()
                                    if (n != null) {
                                        val line = n.toInt()
                                        state.setSelection(line, line)
                                    }
                                }
                            } else {
                                state.selectionCache.range = null
                                if (state.annotatedText.text.isNotEmpty()) {
                                    val n = state.previousWordOffset()
                                    if (n != null) {
                                        val line = n.toInt()
                                        state.setSelection(line, line)
                                    }
                                }
                            }
                        }
                    }
                    // Word step to the left on screen, the reverse of command 2: the previous
                    // boundary in LTR text, the next one in RTL.
                    3 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            if (state.isLeftToRight()) {
                                state.selectionCache.range = null
                                if (state.annotatedText.text.isNotEmpty()) {
                                    val n = state.previousWordOffset()
                                    if (n != null) {
                                        val line = n.toInt()
                                        state.setSelection(line, line)
                                    }
                                }
                            } else {
                                state.selectionCache.range = null
                                if (state.annotatedText.text.isNotEmpty()) {
                                    val n = state.nextWordOffset()
                                    if (n != null) {
                                        val line = n.toInt()
                                        state.setSelection(line, line)
                                    }
                                }
                            }
                        }
                    }
                    // Commands 4 to 7 delegate straight to SearchState, without clearing
                    // selectionCache.range or checking for empty text here.
                    4 -> state.moveToNextParagraph()
                    5 -> state.moveToPreviousParagraph()
                    6 -> state.moveToLineStart()
                    7 -> state.moveToLineEnd()
                    // Visual line start or end: command 8 goes to the line start in LTR but to its
                    // end in RTL, and command 9 is the mirror, so both follow screen direction
                    // rather than logical order.
                    8 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            if (state.isLeftToRight()) state.moveToLineStart() else state.moveToLineEnd()
                        }
                    }
                    9 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            if (state.isLeftToRight()) state.moveToLineEnd() else state.moveToLineStart()
                        }
                    }
                    // Vertical moves need a layout, so the key is ignored while layoutResult is
                    // null. lineOffset with -1, or +1 for command 11, gives the target offset one
                    // line up or down, and the caret collapses there. These cases leave
                    // selectionCache.range as it is.
                    10 -> {
                        if (state.annotatedText.text.isNotEmpty()) {
                            val it = state.layoutResult
                            if (it != null) {
                                state.lineOffset(it, -1).let { f -> state.setSelection(f, f) }
                            }
                        }
                    }
                    11 -> {
                        if (state.annotatedText.text.isNotEmpty()) {
                            val it = state.layoutResult
                            if (it != null) {
                                state.lineOffset(it, 1).let { f -> state.setSelection(f, f) }
                            }
                        }
                    }
                    // Page up and page down work the same way but read layoutProxy and pageOffset,
                    // so they are skipped while layoutProxy is null.
                    12 -> {
                        if (state.annotatedText.text.isNotEmpty()) {
                            val it = state.layoutProxy
                            if (it != null) {
                                state.pageOffset(it, -1).let { f -> state.setSelection(f, f) }
                            }
                        }
                    }
                    13 -> {
                        if (state.annotatedText.text.isNotEmpty()) {
                            val it = state.layoutProxy
                            if (it != null) {
                                state.pageOffset(it, 1).let { f -> state.setSelection(f, f) }
                            }
                        }
                    }
                    // Commands 14 and 15 place a caret at offset 0 or at the text length, e.g. 12
                    // for a 12-character text; empty text is left alone.
                    14 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) state.setSelection(0, 0)
                    }
                    15 -> {
                        state.selectionCache.range = null
                        val text = state.annotatedText
                        if (text.text.isNotEmpty()) {
                            val l = text.text.length
                            state.setSelection(l, l)
                        }
                    }
                    // Clipboard commands go through the host's selectionManager and do not touch
                    // state directly.
                    16 -> host.selectionManager.copy(false)
                    17 -> host.selectionManager.paste()
                    18 -> host.selectionManager.cut()
                    // Deletion commands 19 to 24 ask the state for the edit commands that match
                    // the given MatchMode. A null result sends nothing to applyCommands, so the
                    // text stays unchanged.
                    19 -> {
                        val delegate = state.deletionFor(MatchMode.DELETE_PREVIOUS_CHAR)
                        if (delegate != null) {
                            host.applyCommands(delegate)
                        }
                    }
                    20 -> {
                        val delegate = state.deletionFor(MatchMode.DELETE_NEXT_CHAR)
                        if (delegate != null) {
                            host.applyCommands(delegate)
                        }
                    }
                    21 -> {
                        val delegate = state.deletionFor(MatchMode.DELETE_PREVIOUS_WORD)
                        if (delegate != null) {
                            host.applyCommands(delegate)
                        }
                    }
                    22 -> {
                        val delegate = state.deletionFor(MatchMode.DELETE_NEXT_WORD)
                        if (delegate != null) {
                            host.applyCommands(delegate)
                        }
                    }
                    23 -> {
                        val delegate = state.deletionFor(MatchMode.DELETE_FROM_LINE_START)
                        if (delegate != null) {
                            host.applyCommands(delegate)
                        }
                    }
                    24 -> {
                        val delegate = state.deletionFor(MatchMode.DELETE_TO_LINE_END)
                        if (delegate != null) {
                            host.applyCommands(delegate)
                        }
                    }
                    // Select all spans 0 to the text length, e.g. 0..12 for 12 characters.
                    25 -> {
                        state.selectionCache.range = null
                        val text = state.annotatedText
                        if (text.text.isNotEmpty()) {
                            state.setSelection(0, text.text.length)
                        }
                    }
                    // Commands 26 to 41 are the selecting variants: each one performs the caret
                    // movement of a plain command and then calls extendSelection. Command 26
                    // always calls moveLeft, unlike command 0, which collapses an existing range
                    // instead.
                    26 -> {
                        state.moveLeft()
                        state.extendSelection()
                    }
                    27 -> {
                        state.moveRight()
                        state.extendSelection()
                    }
                    // Like commands 10 and 11, these skip the move when there is no layoutResult,
                    // but they still call extendSelection.
                    28 -> {
                        if (state.annotatedText.text.isNotEmpty()) {
                            val it = state.layoutResult
                            if (it != null) {
                                state.lineOffset(it, -1).let { f -> state.setSelection(f, f) }
                            }
                        }
                        state.extendSelection()
                    }
                    29 -> {
                        if (state.annotatedText.text.isNotEmpty()) {
                            val it = state.layoutResult
                            if (it != null) {
                                state.lineOffset(it, 1).let { f -> state.setSelection(f, f) }
                            }
                        }
                        state.extendSelection()
                    }
                    // Same page move as commands 12 and 13, with extendSelection called whether or
                    // not layoutProxy was present.
                    30 -> {
                        if (state.annotatedText.text.isNotEmpty()) {
                            val it = state.layoutProxy
                            if (it != null) {
                                state.pageOffset(it, -1).let { f -> state.setSelection(f, f) }
                            }
                        }
                        state.extendSelection()
                    }
                    31 -> {
                        if (state.annotatedText.text.isNotEmpty()) {
                            val it = state.layoutProxy
                            if (it != null) {
                                state.pageOffset(it, 1).let { f -> state.setSelection(f, f) }
                            }
                        }
                        state.extendSelection()
                    }
                    // Extends to the text start, or to the end for command 33; with empty text
                    // only extendSelection runs.
                    32 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) state.setSelection(0, 0)
                        state.extendSelection()
                    }
                    33 -> {
                        state.selectionCache.range = null
                        val text = state.annotatedText
                        if (text.text.isNotEmpty()) {
                            val l = text.text.length
                            state.setSelection(l, l)
                        }
                        state.extendSelection()
                    }
                    // Same leftward word step as command 3, then extendSelection; command 35
                    // mirrors command 2 in the same way.
                    34 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            if (state.isLeftToRight()) {
                                state.selectionCache.range = null
                                if (state.annotatedText.text.isNotEmpty()) {
                                    val n = state.previousWordOffset()
                                    if (n != null) {
                                        val line = n.toInt()
                                        state.setSelection(line, line)
                                    }
                                }
                            } else {
                                state.selectionCache.range = null
                                if (state.annotatedText.text.isNotEmpty()) {
                                    val n = state.nextWordOffset()
                                    if (n != null) {
                                        val line = n.toInt()
                                        state.setSelection(line, line)
                                    }
                                }
                            }
                        }
                        state.extendSelection()
                    }
                    35 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            if (state.isLeftToRight()) {
                                state.selectionCache.range = null
                                if (state.annotatedText.text.isNotEmpty()) {
                                    val n = state.nextWordOffset()
                                    if (n != null) {
                                        val line = n.toInt()
                                        state.setSelection(line, line)
                                    }
                                }
                            } else {
                                state.selectionCache.range = null
                                if (state.annotatedText.text.isNotEmpty()) {
                                    val n = state.previousWordOffset()
                                    if (n != null) {
                                        val line = n.toInt()
                                        state.setSelection(line, line)
                                    }
                                }
                            }
                        }
                        state.extendSelection()
                    }
                    36 -> {
                        state.moveToNextParagraph()
                        state.extendSelection()
                    }
                    37 -> {
                        state.moveToPreviousParagraph()
                        state.extendSelection()
                    }
                    38 -> {
                        state.moveToLineStart()
                        state.extendSelection()
                    }
                    39 -> {
                        state.moveToLineEnd()
                        state.extendSelection()
                    }
                    // Same visual line start or end as commands 8 and 9, then extendSelection.
                    40 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            if (state.isLeftToRight()) state.moveToLineStart() else state.moveToLineEnd()
                        }
                        state.extendSelection()
                    }
                    41 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            if (state.isLeftToRight()) state.moveToLineEnd() else state.moveToLineStart()
                        }
                        state.extendSelection()
                    }
                    // Collapses the selection to its end offset wherever the start is; e.g. a
                    // range from 9 to 4 becomes a caret at 4.
                    42 -> {
                        state.selectionCache.range = null
                        if (state.annotatedText.text.isNotEmpty()) {
                            val i = state.selection
                            // The end offset is kept in the low 32 bits of the packed selection
                            val line = (i and 0xffffffffL).toInt()
                            state.setSelection(line, line)
                        }
                    }
                    // Enter: a single-line field fires its IME action with the host's imeAction
                    // and inserts nothing. Otherwise a newline is committed with new cursor
                    // position 1, which in the CommitTextCommand convention puts the caret after
                    // the inserted text.
                    43 -> {
                        val nl = "\n"
                        if (host.singleLine) {
                            host.fieldState.onImeAction.invoke(ImeActionValue(host.imeAction))
                        } else {
                            host.applyCommands(com.bumptech.glide.d_2.Z(CommitTextCommand(nl, 1)))
                        }
                    }
                    // Tab: a single-line field inserts nothing and sets the caller's BooleanRef to
                    // false, the only command that writes data. A multi-line field gets a tab
                    // character committed the same way Enter commits a newline.
                    44 -> {
                        val tab = "\t"
                        if (host.singleLine) {
                            (data as Ref.BooleanRef).element = false
                        } else {
                            host.applyCommands(com.bumptech.glide.d_2.Z(CommitTextCommand(tab, 1)))
                        }
                    }
                    // Undo first records the current value as a copy of its value, text and
                    // selection, then steps back. The step needs at least two nodes: the top node
                    // moves onto the redo stack and its text length is taken off storedLength, and
                    // the node beneath becomes the top and the restored value. With a single node,
                    // nothing changes and onValueChange is not called.
                    45 -> {
                        val deletable = host.undoHistory
                        deletable?.record(FieldValue.copy(state.value, state.annotatedText, state.selection, 4))
                        val deletable2 = host.undoHistory
                        if (deletable2 != null) {
                            var deleted: FieldValue? = null
                            val top = deletable2.undoStack
                            if (top != null) {
                                val prev = top.next as StackNode?
                                if (prev != null) {
                                    deletable2.undoStack = prev
                                    deletable2.storedLength -= (top.value as FieldValue).annotatedText.text.length
                                    val value = top.value as FieldValue
                                    deletable2.redoStack = StackNode(deletable2.redoStack, 8, value)
                                    deleted = prev.value as FieldValue
                                }
                            }
                            if (deleted != null) {
                                // The restored value is handed back through onValueChange; state
                                // itself is not written here.
                                host.onValueChange.invoke(deleted)
                            }
                        }
                    }
                    // Redo reverses one undo: the head of redoStack moves back onto undoStack and
                    // its text length is added to storedLength, e.g. 40 plus a 12-character value
                    // gives 52. An empty redo stack or a missing history changes nothing. Unlike
                    // undo, redo records no snapshot first.
                    46 -> {
                        val bottom = host.undoHistory
                        if (bottom != null) {
                            var redo: FieldValue? = null
                            val elem = bottom.redoStack
                            if (elem != null) {
                                bottom.redoStack = elem.next as StackNode?
                                val value = elem.value as FieldValue
                                bottom.undoStack = StackNode(bottom.undoStack, 8, value)
                                bottom.storedLength = value.annotatedText.text.length + bottom.storedLength
                                redo = elem.value as FieldValue
                            }
                            if (redo != null) {
                                host.onValueChange.invoke(redo)
                            }
                        }
                    }
                }
                return Unit
            }
            // Filter tap: p1 is the tapped position and data is the list of FilterItems, so the
            // position must be within the list or the lookup throws. The filter is applied before
            // any scrolling.
            1 -> {
                val position = (p1 as Number).toInt()
                val host = owner as EditActivity
                val layoutManager = (host.getBinding().bottomFilterActions.filterList as MyRecyclerView).layoutManager
                val manager = layoutManager as LinearLayoutManager
                val entry = (data as ArrayList<*>)[position]
                EditActivity.applyFilter(host, entry as FilterItem)
                // The tapped position is compared with two values: the position of the view V0
                // returns when scanning from child v() - 1 towards -1 (or -1 when it returns
                // null), and T0(). Matching either one sends index unchanged to f0 in the else
                // branch.
                val lastView = manager.V0(manager.v() - 1, -1, true, false)
                if (position != (if (lastView == null) -1 else manager.getPosition(lastView)) && position != manager.T0()) {
                    // Otherwise, f0 gets -index if the position matches the view V0 returns
                    // scanning forward from child 0, or matches S0(). A position that matches none
                    // of the four values leaves the list as it is.
                    val firstView = manager.V0(0, manager.v(), true, false)
                    if (position == (if (firstView != null) manager.getPosition(firstView) else -1) || position == manager.S0()) {
                        (host.getBinding().bottomFilterActions.filterList as MyRecyclerView).f0(-index, 0, false)
                    }
                } else {
                    (host.getBinding().bottomFilterActions.filterList as MyRecyclerView).f0(index, 0, false)
                }
                return Unit
            }
            // p1 must be a Boolean: false does nothing, and true passes index and the data list to
            // onConfirmed.
            2 -> {
                val success = p1 as Boolean
                if (success) {
                    (owner as ViewPagerController).onConfirmed(index, data as ArrayList<*>)
                }
                return Unit
            }
            // Prunes entries not seen with the current token. It acts only when three things hold:
            // the owner's currentToken still equals the token held in index, data is the same
            // table object the owner tracks, and p1 is a CompositionRecord. Any other combination
            // returns without change.
            3 -> {
                val oldBoundaries = p1 as CompositionHost
                val host = owner as ScopeRecord
                if (host.currentToken == index) {
                    val tracked = host.trackedInstances
                    val table = data as ObjectIntTable
                    if (table == tracked && oldBoundaries is CompositionRecord) {
                        // Each long packs the control bytes of eight slots; a full slot has its high bit clear
                        val metadata = table.metadata
                        // The last metadata word is left out of the scan, so groups run from 0 to
                        // bits inclusive. With fewer than two words, bits is negative and nothing
                        // is scanned.
                        val bits = metadata.size - 2
                        if (bits >= 0) {
                            var i = 0
                            while (true) {
                                var mask = metadata[i]
                                // Skips a whole group when none of its eight slots is full, so
                                // only groups that hold entries are walked byte by byte.
                                if (((mask.inv() shl 7) and mask and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for every group before the last and 7 for the
                                    // last (i == bits). For example, with 3 metadata words, groups
                                    // 0 and 1 cover 8 and 7 slots.
                                    val count = 8 - ((i - bits).inv() ushr 31)
                                    for (j in 0 until count) {
                                        if ((mask and 0xffL) < 128L) {
                                            // The slot index is the group number times eight plus
                                            // the byte within the group, e.g. group 2, byte 3
                                            // gives 19.
                                            val k = (i shl 3) + j
                                            val item = table.keys[k]
                                            // An entry is stale when its stored token differs from
                                            // the current token held in index.
                                            val stale = table.values[k] != index
                                            if (stale) {
                                                // A stale entry loses the owner's observation. A
                                                // derived value also drops its derived-state scope
                                                // once no observation of it is left, and it is
                                                // removed from the owner's trackedDependencies.
                                                oldBoundaries.observations.remove(item, host)
                                                if (item is DerivedValue) {
                                                    if (!(oldBoundaries.observations.map as ObjectSet).contains(item)) {
                                                        oldBoundaries.derivedStates.removeScope(item)
                                                    }
                                                    host.trackedDependencies?.remove(item)
                                                }
                                            }
                                            if (stale) {
                                                // The scan goes on from the local copy in mask, so
                                                // removing slot k does not change which slots of
                                                // this group are visited.
                                                table.removeValueAt(k)
                                            }
                                        }
                                        // Brings the next slot's control byte into the low eight
                                        // bits.
                                        mask = mask shr 8
                                    }
                                    // A short group is always the last one, so the scan ends after
                                    // it.
                                    if (count != 8) return Unit
                                }
                                if (i == bits) return Unit
                                i++
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Places the measured child shifted by the scroll. The scroll value is clamped to
                // 0..index, so index must be non-negative or coerceIn throws.
                val currentTime = p1 as PlacementContext
                val host = owner as ScrollNode
                val frac = host.scrollState.value().coerceIn(0, index)
                // The offset is -frac normally and frac - index when reversed; e.g. index 100 and
                // scroll 30 give -30, or -70 when reversed.
                val increment = if (host.reversed) frac - index else -frac
                val vertical = host.vertical
                // The offset goes to the x argument for horizontal scrolling and to y for vertical
                // scrolling, and the other axis stays at 0.
                val decrement = if (vertical) 0 else increment
                val increment2 = if (!vertical) 0 else increment
                val frame = data as MeasuredItem
                val o = OffsetPlacer(frame, decrement, increment2, 3)
                // referencePlacement is true only for the duration of this place call and is reset
                // right after it.
                currentTime.referencePlacement = true
                o.place(currentTime)
                currentTime.referencePlacement = false
                return Unit
            }
        }
    }
}
