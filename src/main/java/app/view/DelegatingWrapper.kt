/*
 * Bundles many unrelated roles into one class: the integer kind chosen by each constructor selects
 * a role, and most methods cast delegate to the type that role needs, so a method called on a
 * wrapper of the wrong kind fails with ClassCastException or NullPointerException. The roles are
 * content info and its builder, keyboard and focus helpers, text selection on an EditorState,
 * MkvParser element callbacks, billing callbacks, a Flow, a task factory, a key-to-command mapping
 * and fingerprint status toasts. The MkvParser callbacks share state kept on the parser.
 * readElement resets or prepares fields for an id, readIntegerElement fills the current track, cue
 * lists and block fields, and readBlock moves each block through blockState 0, 1 and 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.view

import adjust.AdjustmentRule
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputContentInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import mkv.ParserException
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException
import androidx.media3.datasource.FileDataSource.FileDataSourceException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException
import androidx.media3.common.util.LongArray
import com.android.billingclient.api.BillingResult as BillingOutcome
import billing.SetupListener
import billing.ValuePair
import androidx.core.util.Preconditions
import color.ColorSpaces
import com.simpleapp.commons.R
import com.simpleapp.commons.views.FingerprintTab
import component.Dependencies
import core.ContextHelper
import enums.EnumIndex
import extractor.EncryptionData
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap
import factory.ObjectFactory
import fingerprint.StatusMapping
import app.media.EditTextHelper
import helpers.TimeSource
import inject.InstanceSource
import java.io.EOFException
import java.util.Arrays
import java.util.UUID
import keycodes.KeyConversions
import keys.KeyEvents
import keys.Keys
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mkv.MkvParser
import mkv.MkvTrack
import provide.LazyValue
import purchase.PurchaseHelper
import textlayout.TextRanges
import scheduling.StoreTask
import app.config.TaskConfig
import scheduling.TaskQueue
import scheduling.TaskRunner
import app.storage.DataStore
import textinput.EditorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import app.gallery.jobs.EditorMode
import text.KeyConstants
import text.KeyMapping
import text.KeyMappings
import textfield.FieldValue
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import ui.ForwardingSink
import util.Assert

/** Wraps one delegate object; [kind] selects which of the implemented behaviours applies. */
open class DelegatingWrapper(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?,
) : ContentInfoAccess, ContentInfoBuilder, SetupListener, InstanceSource, KeyMapping, ObjectFactory, Flow<Any?> {

    /**
     * Kind 29 wraps a new ContextHelper; the nullable context is passed on unchanged.
     */
    constructor(context: Context?) : this(29, ContextHelper(context))

    /**
     * Kind 4 over a view. On API 30 and above the delegate is a kind 3 InsetsControllerImpl whose
     * view field is also set after construction. Below that it is a nested kind 3
     * DelegatingWrapper around the view.
     */
    constructor(view: View?) : this(
        4,
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl(3, view).also { it.view = view }
        } else {
            DelegatingWrapper(3, view)
        }
    )

    /**
     * Also kind 4, but the InsetsControllerImpl gets no view and holds the given controller
     * instead, so both insets constructors produce the same kind.
     */
    constructor(controller: WindowInsetsController?) : this(
        4,
        InsetsControllerImpl(3, null).also { it.controller = controller }
    )

    /** Kind 16 has no delegate; every other kind falls back to the default key mapping. */
    constructor(kind: Int) : this(
        kind,
        if (kind == 16) null else KeyMappings.defaultMapping
    )

    /**
     * Kind 2 wraps a GestureDetector; the listener is dereferenced with !!, so a null listener
     * throws NullPointerException before the detector is built.
     */
    constructor(context: Context?, listener: GestureDetector.OnGestureListener?) : this(
        2,
        GestureDetector(context, listener!!, null)
    )

    /**
     * Kind 28 holds an EmojiTextViewHelper; the precondition check runs before the helper is
     * created.
     */
    constructor(textView: TextView) : this(
        28,
        textView.let {
            Preconditions.checkNotNull(it, "textView cannot be null")
            EmojiTextViewHelper(it)
        }
    )

    /**
     * Kind 27 does the same for an EditText and holds an EditTextHelper.
     */
    constructor(editText: EditText) : this(
        27,
        editText.let {
            Preconditions.checkNotNull(it, "editText cannot be null")
            EditTextHelper(it)
        }
    )

    /**
     * Kind 9 accepts any object but casts it to InputContentInfo here. Another type therefore
     * fails at construction with ClassCastException, not later in requestPermission2.
     */
    constructor(contentInfo: Any?) : this(9, contentInfo as InputContentInfo?)

    constructor(uuid: UUID?, schemeType: Int, pssh: ByteArray?) : this(26, uuid)

    /**
     * Kind 1 wraps a finished ContentInfo, which toString, getSource2, getContentInfo, getClip2
     * and getFlags2 read from.
     */
    constructor(contentInfo: ContentInfo) : this(1, contentInfo)

    /**
     * Kind 0 holds a ContentInfo.Builder. setFlags, setExtras, setLinkUri and build all cast the
     * delegate to that builder, so they only work on this kind.
     */
    constructor(clip: ClipData, source: Int) : this(0, ContentInfoApi.newBuilder(clip, source))

    /**
     * Hides the soft keyboard using the window token of the wrapped view; a null delegate makes
     * this a no-op.
     */
    fun hideKeyboard() {
        val content = delegate as View?
        if (content != null) {
            val inputMethodManager =
                content.context.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(content.windowToken, 0)
        }
    }

    /**
     * Picks a view to focus and posts a ViewRunnable to it. A view that is in edit mode or is a
     * text editor requests focus and is used itself. Otherwise the view that already holds focus
     * under the root view is used.
     */
    fun focusInput() {
        val content = delegate as View? ?: return
        var focusedView: View?
        if (!content.isInEditMode && !content.onCheckIsTextEditor()) {
            focusedView = content.rootView.findFocus()
        } else {
            content.requestFocus()
            focusedView = content
        }

        // if couldn't find an editText, just focus on the full content
        if (focusedView == null) focusedView = content.rootView.findViewById<View>(android.R.id.content)

        // only focus if the view has window focus
        if (focusedView != null && focusedView.hasWindowFocus()) {
            // View.post queues the runnable on the view's message queue, so it runs after the
            // current work rather than inside this call.
            focusedView.post(ViewRunnable(focusedView, 1))
        }
    }

    /** Extends the selection to [contentPoint] when the field is enabled, non-empty and laid out. */
    fun trySelect(contentPoint: Long, initialSelection: AdjustmentRule): Boolean {
        // The delegate must be an EditorState. Both guards must pass, so an empty, disabled or not
        // yet laid out field returns false and leaves the selection untouched.
        val opaque = delegate as EditorState
        if (opaque.isEnabled() && opaque.currentValue().annotatedText.text.length != 0) {
            val layoutState = opaque.layoutState
            if (layoutState != null && layoutState.layoutResult() != null) {
                // isForCursor is false here, and unlike startSelection no focus, drag fields or
                // toolbar state are changed.
                applyCursorOrSelection(opaque.currentValue(), contentPoint, false, initialSelection)
                return true
            }
        }
        return false
    }

    /** Starts a selection at [dragPosition] when the field is enabled, non-empty and laid out. */
    fun startSelection(dragPosition: Long, initialSelection: AdjustmentRule): Boolean {
        val opaque = delegate as EditorState
        if (opaque.isEnabled() && opaque.currentValue().annotatedText.text.length != 0) {
            val layoutState = opaque.layoutState
            if (layoutState != null && layoutState.layoutResult() != null) {
                // Focus is only requested when a focusRequester is set; the safe call skips it
                // otherwise.
                opaque.focusRequester?.request()
                // The drag start is stored before the selection is applied because the call below
                // reads dragBeginPosition back from the state; dragBeginOffset is reset to -1 for
                // the new drag.
                opaque.dragBeginPosition = dragPosition
                opaque.dragBeginOffset = -1
                opaque.setToolbarVisible(true)
                applyCursorOrSelection(opaque.currentValue(), opaque.dragBeginPosition, true, initialSelection)
                return true
            }
        }
        return false
    }

    /**
     * Computes the new range through EditorState.updateSelection, then sets the handle state from
     * it. A range TextRanges reports as collapsed gives EditorMode.Cursor, and any other range
     * gives EditorMode.Selection.
     */
    fun applyCursorOrSelection(
        newText: FieldValue,
        offset: Long,
        isForCursor: Boolean,
        initialSelection: AdjustmentRule
    ) {
        val opaque = delegate as EditorState
        val range = EditorState.updateSelection(opaque, newText, offset, isForCursor, false, initialSelection, false)
        opaque.setHandleState(if (TextRanges.isCollapsed(range)) EditorMode.Cursor else EditorMode.Selection)
    }

    fun release() {}

    /**
     * Only kind 1 wraps the ContentInfo text in ContentInfoCompat{...}; every other kind uses the
     * default Object text.
     */
    override fun toString(): String {
        if (kind != 1) return super.toString()
        val contentInfo = delegate as ContentInfo
        return "ContentInfoCompat{$contentInfo}"
    }

    override fun getSource2(): Int {
        return (delegate as ContentInfo).source
    }

    override fun getContentInfo(): ContentInfo {
        return delegate as ContentInfo
    }

    override fun getClip2(): ClipData {
        return (delegate as ContentInfo).clip
    }

    /**
     * Builds the ContentInfo and returns it in ContentInfoData through a new kind 1 wrapper, so
     * the result answers the kind 1 getters.
     */
    override fun build(): ContentInfoData {
        return ContentInfoData(DelegatingWrapper((delegate as ContentInfo.Builder).build()))
    }

    /**
     * Resets or prepares MkvParser state for the element id given; ids not listed do nothing
     * beyond the check below. contentPosition and contentSize are only used by id 408125543, which
     * stores them for later offsets such as seek entry positions.
     */
    @Throws(ParserException::class)
    fun readElement(contentPosition: Long, contentSize: Long, id: Int) {
        val content = delegate as MkvParser
        // Every id requires the extractor output to be set, including ids that never use it.
        Assert.stateNotNull(content.extractorOutput)
        when (id) {
            // Clears the flag set by readIntegerElement id 251 and the padding from id 30114, so
            // values from an earlier block do not carry over.
            160 -> {
                content.blockHasReferenceBlock = false
                content.blockGroupDiscardPaddingNs = 0L
            }
            174 -> {
                // Starts a new current track with default values. readIntegerElement and readBlock
                // overwrite fields later, always after assertInTrackEntry. Fields that no later id
                // sets keep these values, such as sampleRate 8000 and channelCount 1.
                val track = MkvTrack()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                content.currentTrack = track
            }
            187 -> {
                // Re-arms the guard so readIntegerElement id 241 records the first cluster
                // position again.
                content.seenClusterPositionForCurrentCuePoint = false
            }
            19899 -> {
                // Clears the seek entry id and position; readBlock id 21419 and readIntegerElement
                // id 21420 fill them again.
                content.seekEntryId = -1
                content.seekEntryPosition = -1L
            }
            20533 -> {
                // assertInTrackEntry runs before currentTrack is touched, here and in every track
                // id of the other readers.
                content.assertInTrackEntry(id)
                content.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                content.assertInTrackEntry(id)
                content.currentTrack.hasColorInfo = true
            }
            408125543 -> {
                // The check skips -1. The same position may arrive again, but a different position
                // after one is stored throws ParserException.
                val segmentPosition = content.segmentContentPosition
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw ParserException.a(
                        null, "Multiple Segment elements not supported"
                    )
                }
                content.segmentContentPosition = contentPosition
                content.segmentContentSize = contentSize
            }
            475249515 -> {
                // New arrays replace any earlier cue lists; readIntegerElement ids 179 and 241
                // append to them.
                content.cueTimesUs = LongArray()
                content.cueClusterPositions = LongArray()
            }
            // Runs only until a seek map is sent. With cue seeking enabled and a known cues
            // position, only seekForCues is set and nothing is sent yet. Otherwise an Unseekable
            // map with durationUs is sent once, and sentSeekMap stops a second one.
            524531317 -> if (!content.sentSeekMap) {
                if (content.seekForCuesEnabled && content.cuesContentPosition != -1L) {
                    content.seekForCues = true
                } else {
                    content.extractorOutput.seekMap(SeekMap.Unseekable(content.durationUs))
                    content.sentSeekMap = true
                }
            }
        }
    }

    /**
     * Stores an integer element value into MkvParser state, or throws ParserException for
     * unsupported settings; ids not listed are ignored. Track fields always go through
     * assertInTrackEntry first, and cue values through assertInCues.
     */
    @Throws(ParserException::class)
    fun readIntegerElement(elementId: Int, integer: Long) {
        val parsingElement = delegate as MkvParser
        when (elementId) {
            // Each of these checks accepts exactly one value, or 1 to 2 for id 17029. Any other
            // value throws, with the value in the message.
            20529 -> if (integer != 0L) {
                throw ParserException.a(
                    null, "ContentEncodingOrder $integer not supported"
                )
            }
            20530 -> if (integer != 1L) {
                throw ParserException.a(
                    null, "ContentEncodingScope $integer not supported"
                )
            }
            131 -> {
                parsingElement.assertInTrackEntry(elementId)
                // integer.toInt() keeps only the low 32 bits, so values beyond the Int range wrap
                // in this and the other toInt fields.
                parsingElement.currentTrack.type = integer.toInt()
            }
            136 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.flagDefault = integer == 1L
            }
            // Block duration here, cue times at 179 and the cluster timecode at 231 all pass
            // through scaleTimecodeToUs before being stored.
            155 -> parsingElement.blockDurationUs = parsingElement.scaleTimecodeToUs(integer)
            159 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.channelCount = integer.toInt()
            }
            176 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.width = integer.toInt()
            }
            179 -> {
                parsingElement.assertInCues(elementId)
                parsingElement.cueTimesUs.add(parsingElement.scaleTimecodeToUs(integer))
            }
            186 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.height = integer.toInt()
            }
            215 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.number = integer.toInt()
            }
            231 -> parsingElement.clusterTimecodeUs = parsingElement.scaleTimecodeToUs(integer)
            238 -> parsingElement.blockAdditionalId = integer.toInt()
            // Only the first cluster position after readElement id 187 is stored; later ones are
            // dropped until that id clears the flag again.
            241 -> if (!parsingElement.seenClusterPositionForCurrentCuePoint) {
                parsingElement.assertInCues(elementId)
                parsingElement.cueClusterPositions.add(integer)
                parsingElement.seenClusterPositionForCurrentCuePoint = true
            }
            // The element's presence alone sets the flag; its value is not read.
            251 -> parsingElement.blockHasReferenceBlock = true
            16871 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.blockAddIdType = integer.toInt()
            }
            16980 -> if (integer != 3L) {
                throw ParserException.a(
                    null, "ContentCompAlgo $integer not supported"
                )
            }
            17029 -> if (integer < 1L || integer > 2L) {
                throw ParserException.a(
                    null, "DocTypeReadVersion $integer not supported"
                )
            }
            17143 -> if (integer != 1L) {
                throw ParserException.a(
                    null, "EBMLReadVersion $integer not supported"
                )
            }
            18401 -> if (integer != 5L) {
                throw ParserException.a(
                    null, "ContentEncAlgo $integer not supported"
                )
            }
            18408 -> if (integer != 1L) {
                throw ParserException.a(
                    null, "AESSettingsCipherMode $integer not supported"
                )
            }
            // The value is offset by the segment content position stored by readElement id
            // 408125543: 4096 with the segment at 59 gives 4155.
            21420 -> parsingElement.seekEntryPosition = integer + parsingElement.segmentContentPosition
            21432 -> {
                // Raw values 0, 1, 3 and 15 map to 0, 2, 1 and 3; any other value leaves
                // stereoMode as it was, which is -1 for a fresh track.
                val stereoMode = integer.toInt()
                parsingElement.assertInTrackEntry(elementId)
                when (stereoMode) {
                    0 -> parsingElement.currentTrack.stereoMode = 0
                    1 -> parsingElement.currentTrack.stereoMode = 2
                    3 -> parsingElement.currentTrack.stereoMode = 1
                    15 -> parsingElement.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.displayWidth = integer.toInt()
            }
            21682 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.displayUnit = integer.toInt()
            }
            21690 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.displayHeight = integer.toInt()
            }
            21930 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.flagForced = integer == 1L
            }
            21938 -> {
                parsingElement.assertInTrackEntry(elementId)
                val track = parsingElement.currentTrack
                // hasColorInfo is set here as well, so bitsPerChannel alone marks the track as
                // having color info.
                track.hasColorInfo = true
                track.bitsPerChannel = integer.toInt()
            }
            21998 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.maxBlockAdditionId = integer.toInt()
            }
            22186 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.codecDelayNs = integer
            }
            22203 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.seekPreRollNs = integer
            }
            25188 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.audioBitDepth = integer.toInt()
            }
            30114 -> parsingElement.blockGroupDiscardPaddingNs = integer
            30321 -> {
                parsingElement.assertInTrackEntry(elementId)
                // Only 0 to 3 are copied; other values keep the earlier projectionType, which is
                // -1 for a fresh track.
                when (integer.toInt()) {
                    0 -> parsingElement.currentTrack.projectionType = 0
                    1 -> parsingElement.currentTrack.projectionType = 1
                    2 -> parsingElement.currentTrack.projectionType = 2
                    3 -> parsingElement.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.defaultSampleDurationNs = integer.toInt()
            }
            2807729 -> parsingElement.timecodeScale = integer
            21945 -> {
                parsingElement.assertInTrackEntry(elementId)
                // Values 1 and 2 are swapped to 2 and 1; other values leave colorRange unchanged.
                when (integer.toInt()) {
                    1 -> parsingElement.currentTrack.colorRange = 2
                    2 -> parsingElement.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                parsingElement.assertInTrackEntry(elementId)
                // A -1 result from ColorSpaces is not stored, so the previous colorTransfer stays.
                val colorTransfer = ColorSpaces.toColorTransfer(integer.toInt())
                if (colorTransfer != -1) {
                    parsingElement.currentTrack.colorTransfer = colorTransfer
                }
            }
            21947 -> {
                parsingElement.assertInTrackEntry(elementId)
                // Unlike 21946, this id sets hasColorInfo even when the color space result is -1
                // and is not stored.
                parsingElement.currentTrack.hasColorInfo = true
                val colorSpace = ColorSpaces.toColorSpace(integer.toInt())
                if (colorSpace != -1) {
                    parsingElement.currentTrack.colorSpace = colorSpace
                }
            }
            21948 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.maxContentLuminance = integer.toInt()
            }
            21949 -> {
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.maxFrameAverageLuminance = integer.toInt()
            }
        }
    }

    /**
     * Reads a binary element body of contentSize bytes from input. Ids 161 and 163 carry a block
     * and move blockState through three steps: 0 reads the track number, 1 reads timecode, flags
     * and lacing sizes, and 2 writes samples. Each step stores its progress on the parser, so a
     * later call with blockState already advanced skips the steps that are done. Unknown ids throw
     * ParserException.
     */
    @Throws(
        ParserException::class,
        AssetDataSourceException::class,
        ContentDataSourceException::class,
        FileDataSourceException::class,
        HttpDataSourceException::class,
        RawResourceDataSourceException::class,
        UdpDataSourceException::class,
        EOFException::class
    )
    fun readBlock(elementId: Int, contentSize: Int, input: ExtractorInput) {
        val parsingElement = delegate as MkvParser
        val tracks = parsingElement.tracks
        when (elementId) {
            161, 163 -> {
                val scratch = parsingElement.scratch
                if (parsingElement.blockState == 0) {
                    val varintReader = parsingElement.varintReader
                    // Stores the track number and the byte count of its varint; later size sums
                    // subtract those bytes, which are already consumed.
                    parsingElement.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                    parsingElement.blockTrackNumberLength = varintReader.length
                    // A duration read by readIntegerElement id 155 for an earlier block is
                    // replaced before this one.
                    parsingElement.blockDurationUs = -9223372036854775807L
                    parsingElement.blockState = 1
                    scratch.reset(0)
                }

                // A block for a track missing from tracks is skipped. The skip covers contentSize
                // minus the track number bytes already read, such as 499 of 500 bytes for a 1-byte
                // number. blockState then returns to 0 for the next block.
                val trackData = tracks.get(parsingElement.blockTrackNumber) as MkvTrack?
                if (trackData == null) {
                    input.skipFully(contentSize - parsingElement.blockTrackNumberLength)
                    parsingElement.blockState = 0
                    return
                }
                // The track must have an output; !! throws NullPointerException before any header
                // byte is read.
                trackData.output!!
                if (parsingElement.blockState == 1) {
                    // readScratch is given the cumulative header length. Bytes 0 and 1 hold the
                    // timecode and byte 2 the flags. Bits 1 and 2 of the flags give the lacing:
                    // flags 0x02 give 1, 0x04 give 2 and 0x06 give 3.
                    parsingElement.readScratch(input, 3)
                    val lacing = (scratch.data[2].toInt() and 0x06) shr 1
                    if (lacing == 0) { // No lacing case
                        parsingElement.blockSampleCount = 1
                        // Without lacing the block holds one sample covering everything after the
                        // 3 header bytes and the track number: contentSize 1000 with a 1-byte
                        // number gives 996.
                        var sizes = parsingElement.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(1)
                        } else if (sizes.size < 1) {
                            sizes = IntArray(max(sizes.size * 2, 1))
                        }
                        parsingElement.blockSampleSizes = sizes
                        sizes[0] = contentSize - parsingElement.blockTrackNumberLength - 3
                    } else {
                        parsingElement.readScratch(input, 4)
                        // Byte 3 holds the sample count minus one, so 0x02 means 3 samples.
                        val numSegments = (scratch.data[3].toInt() and 0xFF) + 1
                        parsingElement.blockSampleCount = numSegments
                        // blockSampleSizes is reused across blocks and only grows, to the larger
                        // of double its size and the needed count: 4 entries needing 9 become 9,
                        // needing 5 become 8.
                        var sizes = parsingElement.blockSampleSizes
                        if (sizes == null) {
                            sizes = IntArray(numSegments)
                        } else if (sizes.size < numSegments) {
                            sizes = IntArray(max(sizes.size * 2, numSegments))
                        }
                        parsingElement.blockSampleSizes = sizes
                        // Bytes of the block header read so far
                        var headerSize = 4
                        if (lacing == 2) { // Fixed size lacing
                            // Splits the bytes after the 4 header bytes and the track number
                            // evenly, using integer division: contentSize 301, a 1-byte number and
                            // 3 samples give 296 / 3 = 98 each.
                            val lacedSize = contentSize - parsingElement.blockTrackNumberLength - 4
                            val sampleCount = parsingElement.blockSampleCount
                            Arrays.fill(sizes, 0, sampleCount, lacedSize / sampleCount)
                        } else if (lacing == 1) { // Xiph lacing
                            // Each size but the last is a sum of bytes read until one is not 255,
                            // so 255 then 10 give 265; headerSize counts every size byte read.
                            var index = 0
                            var totalSize = 0
                            var lastIndex: Int
                            while (true) {
                                lastIndex = parsingElement.blockSampleCount - 1
                                if (index >= lastIndex) {
                                    break
                                }
                                sizes[index] = 0
                                while (true) {
                                    val nextHeaderSize = headerSize + 1
                                    parsingElement.readScratch(input, nextHeaderSize)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xFF
                                    sizes[index] += byteValue
                                    val segmentSize = sizes[index]
                                    headerSize = nextHeaderSize
                                    if (byteValue != 255) {
                                        totalSize += segmentSize
                                        index++
                                        break
                                    }
                                }
                            }
                            // The last sample takes the rest. contentSize 1000, a 1-byte number, a
                            // 6-byte header and 265 bytes already sized give 728.
                            sizes[lastIndex] =
                                contentSize - parsingElement.blockTrackNumberLength - headerSize - totalSize
                        } else { // EBML lacing
                            if (lacing != 3) {
                                throw ParserException.a(null, "Unexpected lacing value: $lacing")
                            }
                            // Each size but the last is a varint. j, the number of zero bits
                            // before the first set bit of its first byte, is the count of further
                            // bytes to read.
                            var index = 0
                            var totalSize = 0
                            var lastIndex: Int
                            while (true) {
                                lastIndex = parsingElement.blockSampleCount - 1
                                if (index >= lastIndex) {
                                    break
                                }
                                sizes[index] = 0
                                var readPosition = headerSize + 1
                                parsingElement.readScratch(input, readPosition)
                                // A zero first byte has no set bit, so the varint length cannot be
                                // found.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ParserException.a(null, "No valid varint length mask found")
                                }
                                var j = 0
                                var value: Long
                                while (true) {
                                    if (j >= 8) {
                                        value = 0L
                                        headerSize = readPosition
                                        break
                                    }
                                    // mask moves from 0x80 downward until it meets the first set
                                    // bit.
                                    val mask = 1 shl (7 - j)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        j++
                                        continue
                                    }
                                    // Reads j more bytes, drops the marker bit from the first and
                                    // appends the rest big-endian: the single byte 0xE4 gives 100.
                                    val end = readPosition + j
                                    parsingElement.readScratch(input, end)
                                    value = (scratch.data[headerSize].toInt() and 0xFF and mask.inv()).toLong()
                                    while (readPosition < end) {
                                        value = (value shl 8) or (scratch.data[readPosition].toInt() and 0xFF).toLong()
                                        readPosition++
                                    }
                                    // After the first size, values are signed differences stored
                                    // with a bias of 2^(7j+6) - 1. One byte 0xC0 gives 64 - 63 =
                                    // 1, and 0xBF gives 0.
                                    if (index > 0) {
                                        value -= (1L shl (j * 7 + 6)) - 1L
                                    }
                                    headerSize = end
                                    break
                                }
                                // The range is checked before toInt, so an out-of-range value
                                // throws instead of wrapping.
                                if (value < Int.MIN_VALUE || value > Int.MAX_VALUE) {
                                    throw ParserException.a(null, "EBML lacing sample size out of range.")
                                }
                                var segmentSize = value.toInt()
                                // A difference is added to the previous size: 100 followed by +1
                                // gives sizes 100 and 101.
                                if (index != 0) {
                                    segmentSize += sizes[index - 1]
                                }
                                sizes[index] = segmentSize
                                totalSize += segmentSize
                                index++
                            }
                            sizes[lastIndex] =
                                contentSize - parsingElement.blockTrackNumberLength - headerSize - totalSize
                        }
                    }
                    val data = scratch.data
                    // data[0] is sign-extended, so the timecode is a signed 16-bit offset from the
                    // cluster timecode: bytes 0xFF 0xFE give -2.
                    val blockTimecode = (data[0].toInt() shl 8) or (data[1].toInt() and 0xFF)
                    parsingElement.blockTimeUs =
                        parsingElement.clusterTimecodeUs + parsingElement.scaleTimecodeToUs(blockTimecode.toLong())
                    // A block is a keyframe when its track type is 2, or for id 163 when bit 0x80
                    // of the flags byte is set. Id 161 blocks on other track types are never
                    // marked here.
                    val keyframe =
                        trackData.type == 2 || (elementId == 163 && (scratch.data[2].toInt() and 0x80) == 128)
                    parsingElement.blockFlags = if (keyframe) 1 else 0
                    // State 2 with blockSampleIndex 0 marks the header as done; both write loops
                    // resume from blockSampleIndex.
                    parsingElement.blockState = 2
                    parsingElement.blockSampleIndex = 0
                }

                // Id 163 writes and commits each sample at once. Sample times step by
                // defaultSampleDurationNs divided by 1000: index 2 with 20000000 gives blockTimeUs
                // + 40000.
                if (elementId == 163) {
                    while (parsingElement.blockSampleIndex < parsingElement.blockSampleCount) {
                        val sampleSize = parsingElement.writeSampleData(
                            input, trackData, parsingElement.blockSampleSizes[parsingElement.blockSampleIndex], false
                        )
                        val sampleTimeUs = parsingElement.blockTimeUs +
                            parsingElement.blockSampleIndex * trackData.defaultSampleDurationNs / 1000
                        parsingElement.commitSampleToOutput(
                            trackData, sampleTimeUs, parsingElement.blockFlags, sampleSize, 0
                        )
                        parsingElement.blockSampleIndex++
                    }
                    // Returning to state 0 readies the parser for the next block's track number.
                    parsingElement.blockState = 0
                    return
                }

                // Id 161 writes samples with the last argument true and stores each returned size
                // back in blockSampleSizes. It commits nothing and leaves blockState at 2, which
                // id 165 requires before it reads its data.
                while (parsingElement.blockSampleIndex < parsingElement.blockSampleCount) {
                    val sizes = parsingElement.blockSampleSizes
                    val sampleIndex = parsingElement.blockSampleIndex
                    sizes[sampleIndex] = parsingElement.writeSampleData(input, trackData, sizes[sampleIndex], true)
                    parsingElement.blockSampleIndex++
                }
            }
            // Data is read only in state 2, with blockAdditionalId 4 from readIntegerElement id
            // 238, on a V_VP9 track; every other case skips contentSize bytes. The track lookup
            // uses !!, so a missing track throws.
            165 -> if (parsingElement.blockState == 2) {
                val trackData = tracks.get(parsingElement.blockTrackNumber) as MkvTrack?
                if (parsingElement.blockAdditionalId == 4 && "V_VP9" == trackData!!.codecId) {
                    val additionalData = parsingElement.blockAdditionalData
                    additionalData.reset(contentSize)
                    input.readFully(additionalData.data, 0, contentSize, false)
                } else {
                    input.skipFully(contentSize)
                }
            }
            16877 -> {
                parsingElement.assertInTrackEntry(elementId)
                val track = parsingElement.currentTrack
                val addIdType = track.blockAddIdType
                // Bytes are kept in dolbyVisionConfigBytes only for the two blockAddIdType values
                // set through readIntegerElement id 16871; any other type skips the body.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                } else {
                    val bytes = ByteArray(contentSize)
                    track.dolbyVisionConfigBytes = bytes
                    input.readFully(bytes, 0, contentSize, false)
                }
            }
            16981 -> {
                parsingElement.assertInTrackEntry(elementId)
                val bytes = ByteArray(contentSize)
                parsingElement.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            18402 -> {
                // The key id is read from input before assertInTrackEntry runs, so those bytes are
                // consumed even if the assertion throws.
                val keyId = ByteArray(contentSize)
                input.readFully(keyId, 0, contentSize, false)
                parsingElement.assertInTrackEntry(elementId)
                parsingElement.currentTrack.cryptoData = EncryptionData(keyId, 1, 0, 0)
            }
            21419 -> {
                // Zeroes the 4-byte buffer and reads the id right-aligned, so bytes 0x15 0x49 read
                // as 0x00001549. contentSize must be 4 or less to keep the offset 4 - contentSize
                // non-negative.
                val seekEntryIdBytes = parsingElement.seekEntryIdBytes
                Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                input.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize, false)
                seekEntryIdBytes.setPosition(0)
                parsingElement.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                parsingElement.assertInTrackEntry(elementId)
                val bytes = ByteArray(contentSize)
                parsingElement.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            30322 -> {
                parsingElement.assertInTrackEntry(elementId)
                val bytes = ByteArray(contentSize)
                parsingElement.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, contentSize, false)
            }
            else -> throw ParserException.a(null, "Unexpected id: $elementId")
        }
    }

    /**
     * Only response code 0 starts work. onBillingConnected runs in a new coroutine on the main
     * dispatcher, so this callback returns before it finishes; other codes are ignored.
     */
    override fun onBillingResult(billingResult: BillingOutcome) {
        if (billingResult.responseCode == 0) {
            val helper = delegate as PurchaseHelper
            CoroutineScope(Dispatchers.Main).launch {
                helper.onBillingConnected()
            }
        }
    }

    /**
     * Closes the billing client held by the PurchaseHelper delegate.
     */
    override fun endConnection() {
        val opaque = delegate as PurchaseHelper
        opaque.billingClient.endConnection()
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 24 forwards to another Flow through ForwardingSink. Any other kind expects a
        // suspend function that takes a SafeCollector.
        if (kind == 24) {
            (delegate as Flow<Any?>).collect(ForwardingSink(2, collector))
            return
        }
        // Wraps the collector with the caller's coroutine context. releaseIntercepted runs in
        // finally, so it happens whether the block returns, throws or is cancelled.
        val guardedSink = SafeCollector(collector, coroutineContext)
        try {
            (delegate as suspend (SafeCollector<Any?>) -> Unit).invoke(guardedSink)
        } finally {
            guardedSink.releaseIntercepted()
        }
    }

    /**
     * Valid only for kind 9, whose constructor stored an InputContentInfo.
     */
    fun requestPermission2() {
        (delegate as InputContentInfo).requestPermission()
    }

    /**
     * Kind 22 builds a StoreTask from a ValuePair holding a DataStore and a TimeSource. Every
     * other kind expects Dependencies and builds a TaskRunner. Each entry is cast, so a mismatched
     * one throws ClassCastException, and a new object is built on every call.
     */
    override fun createResult(): Any {
        when (kind) {
            22 -> {
                val pair = delegate as ValuePair
                val store = pair.first as DataStore
                val timeSource = pair.second as TimeSource
                return StoreTask(store, timeSource)
            }
            else -> {
                val dependencies = delegate as Dependencies
                val first = dependencies.first as LazyValue
                val config = dependencies.config as TaskConfig
                val queue = dependencies.queue as TaskQueue
                val second = dependencies.second as LazyValue
                val third = dependencies.third as LazyValue
                val fourth = dependencies.fourth as LazyValue
                val timeSource = dependencies.timeSource as TimeSource
                // The four LazyValue entries come first, then config, queue and timeSource, which
                // differs from the order they are read above.
                return TaskRunner(first, second, third, fourth, config, queue, timeSource)
            }
        }
    }

    override fun getFlags2(): Int {
        return (delegate as ContentInfo).flags
    }

    /**
     * ContentInfoApi makes the builder call; this, setExtras and setLinkUri need the kind 0
     * builder as delegate.
     */
    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(delegate as ContentInfo.Builder, flags)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(delegate as ContentInfo.Builder, extras)
    }

    /** Returns the command code for a key event, or 0 when no command applies. */
    override fun mapKey(event: KeyEvent): Int {
        // Kind 14 resolves commands through a shortcut predicate and never consults another
        // mapping. Every other kind checks modifier groups first and falls back to the wrapped
        // KeyMapping.
        when (kind) {
            14 -> {
                // The delegate decides whether an event carries the shortcut modifier; it is given
                // a compose KeyEvent built from the platform event.
                val shortcutModifier = delegate as (androidx.compose.ui.input.key.KeyEvent) -> Boolean
                var command = 0
                // Covers every case except shortcut plus Shift. With the shortcut alone, C or
                // Insert gives 17, X 19, A 26, Y 47, Z 46, V falls through to 18 and other keys
                // give 0.
                if (!shortcutModifier(androidx.compose.ui.input.key.KeyEvent(event)) || !event.isShiftPressed) {
                    if (shortcutModifier(androidx.compose.ui.input.key.KeyEvent(event))) {
                        val key = KeyEvents.keyOf(event)
                        if (Keys.same(key, KeyConstants.keyC) || Keys.same(key, KeyConstants.insert)) {
                            return 17
                        }
                        if (!Keys.same(key, KeyConstants.keyV)) {
                            if (Keys.same(key, KeyConstants.keyX)) {
                                return 19
                            }
                            if (Keys.same(key, KeyConstants.keyA)) {
                                return 26
                            }
                            if (Keys.same(key, KeyConstants.keyY)) {
                                return 47
                            }
                            if (Keys.same(key, KeyConstants.keyZ)) {
                                command = 46
                            }
                            return command
                        }
                    } else {
                        // Without the shortcut, Ctrl pressed yields 0 whatever the key.
                        if (event.isCtrlPressed) {
                            return command
                        }
                        // Shift with Left, Right, Up, Down, Page Up and Page Down gives 27 to 32,
                        // Home 39 and End 40. Shift with Insert falls through to 18, and any other
                        // key gives 0.
                        if (event.isShiftPressed) {
                            val key = KeyConversions.toKey(event.keyCode)
                            if (Keys.same(key, KeyConstants.directionLeft)) {
                                return 27
                            }
                            if (Keys.same(key, KeyConstants.directionRight)) {
                                return 28
                            }
                            if (Keys.same(key, KeyConstants.directionUp)) {
                                return 29
                            }
                            if (Keys.same(key, KeyConstants.directionDown)) {
                                return 30
                            }
                            if (Keys.same(key, KeyConstants.pageUp)) {
                                return 31
                            }
                            if (Keys.same(key, KeyConstants.pageDown)) {
                                return 32
                            }
                            if (Keys.same(key, KeyConstants.moveHome)) {
                                return 39
                            }
                            if (Keys.same(key, KeyConstants.moveEnd)) {
                                return 40
                            }
                            if (!Keys.same(key, KeyConstants.insert)) {
                                return command
                            }
                        } else {
                            // With no modifier, Left, Right, Up, Down, Page Up and Page Down give
                            // 1, 2, 11, 12, 13 and 14, and Home and End give 7 and 8. Enter gives
                            // 44, Backspace 20, Delete 21, Cut 19, Copy 17 and Tab 45. Paste falls
                            // through to 18, and other keys give 0.
                            val key = KeyConversions.toKey(event.keyCode)
                            if (Keys.same(key, KeyConstants.directionLeft)) {
                                return 1
                            }
                            if (Keys.same(key, KeyConstants.directionRight)) {
                                return 2
                            }
                            if (Keys.same(key, KeyConstants.directionUp)) {
                                return 11
                            }
                            if (Keys.same(key, KeyConstants.directionDown)) {
                                return 12
                            }
                            if (Keys.same(key, KeyConstants.pageUp)) {
                                return 13
                            }
                            if (Keys.same(key, KeyConstants.pageDown)) {
                                return 14
                            }
                            if (Keys.same(key, KeyConstants.moveHome)) {
                                return 7
                            }
                            if (Keys.same(key, KeyConstants.moveEnd)) {
                                return 8
                            }
                            if (Keys.same(key, KeyConstants.enter)) {
                                return 44
                            }
                            if (Keys.same(key, KeyConstants.backspace)) {
                                return 20
                            }
                            if (Keys.same(key, KeyConstants.delete)) {
                                return 21
                            }
                            if (!Keys.same(key, KeyConstants.paste)) {
                                if (Keys.same(key, KeyConstants.cut)) {
                                    return 19
                                }
                                if (Keys.same(key, KeyConstants.copy)) {
                                    return 17
                                }
                                if (Keys.same(key, KeyConstants.tab)) {
                                    command = 45
                                }
                                return command
                            }
                        }
                    }
                    // Reached only by shortcut plus V, Shift plus Insert, or the paste key.
                    return 18
                }
                // Shortcut plus Shift maps only Z, to 47. So shortcut+Z gives 46, and
                // shortcut+Shift+Z gives 47, the same as shortcut+Y.
                if (!Keys.same(KeyConversions.toKey(event.keyCode), KeyConstants.keyZ)) {
                    return command
                }
                return 47
            }
            else -> {
                // Modifier groups are tried in order: Shift with Ctrl, then Ctrl, then Shift, then
                // Alt. Only the first matching group is checked, so Ctrl+Shift+H never reaches the
                // Ctrl+H mapping and falls back to the delegate. The delegate must be a KeyMapping
                // whenever no command matches.
                val shiftPressed = event.isShiftPressed
                var command = 0
                // Ctrl+Left gives 4 while Ctrl+Shift+Left gives 35; with Shift and Ctrl, Up and
                // Down give 38 and 37.
                if (shiftPressed && event.isCtrlPressed) {
                    val key = KeyConversions.toKey(event.keyCode)
                    if (Keys.same(key, KeyConstants.directionLeft)) {
                        command = 35
                    } else if (Keys.same(key, KeyConstants.directionRight)) {
                        command = 36
                    } else if (Keys.same(key, KeyConstants.directionUp)) {
                        command = 38
                    } else if (Keys.same(key, KeyConstants.directionDown)) {
                        command = 37
                    }
                } else if (event.isCtrlPressed) {
                    val key = KeyConversions.toKey(event.keyCode)
                    if (Keys.same(key, KeyConstants.directionLeft)) {
                        command = 4
                    } else if (Keys.same(key, KeyConstants.directionRight)) {
                        command = 3
                    } else if (Keys.same(key, KeyConstants.directionUp)) {
                        command = 6
                    } else if (Keys.same(key, KeyConstants.directionDown)) {
                        command = 5
                    } else if (Keys.same(key, KeyConstants.keyH)) {
                        command = 20
                    } else if (Keys.same(key, KeyConstants.delete)) {
                        command = 23
                    } else if (Keys.same(key, KeyConstants.backspace)) {
                        command = 22
                    } else if (Keys.same(key, KeyConstants.keyBackslash)) {
                        command = 43
                    }
                } else if (event.isShiftPressed) {
                    val key = KeyConversions.toKey(event.keyCode)
                    if (Keys.same(key, KeyConstants.moveHome)) {
                        command = 41
                    } else if (Keys.same(key, KeyConstants.moveEnd)) {
                        command = 42
                    }
                } else if (event.isAltPressed) {
                    val key = KeyConversions.toKey(event.keyCode)
                    if (Keys.same(key, KeyConstants.backspace)) {
                        command = 24
                    } else if (Keys.same(key, KeyConstants.delete)) {
                        command = 25
                    }
                }
                // Fall back to the wrapped mapping when no command matched
                return if (command == 0) (delegate as KeyMapping).mapKey(event) else command
            }
        }
    }

    /**
     * Status 0 gives -1 and shows nothing. Any other status is looked up in StatusMapping.table at
     * EnumIndex.ordinalOf(status). Only results 1 and 2 show a short toast, each with its own
     * error string, and they need a non-null FingerprintTab. Every other result returns without
     * output.
     */
    fun showFingerprintResult(status: Int) {
        val result = if (status == 0) -1 else StatusMapping.table[EnumIndex.ordinalOf(status)]
        val tab = delegate as FingerprintTab?
        when (result) {
            1 -> {
                Toasts.show(tab!!.context, R.string.fingerprint_error_unable_to_process, Toast.LENGTH_SHORT)
            }
            2 -> {
                Toasts.show(tab!!.context, R.string.fingerprint_error_hw_not_present_pay, Toast.LENGTH_SHORT)
            }
            else -> return
        }
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

}
