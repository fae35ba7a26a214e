// mkv.MkvParser: stand-in for media3's Matroska/WebM extractor in the shape the first commit's element cases read it (DelegatingWrapper readElement / readIntegerElement / readBlock, whose fields live here). It reads EBML elements with media3's reader, hands master starts, integers and binary elements to those cases, and itself handles the rest: master ends, floats, strings, track outputs, sample output, and the seek map from the cues (going back for cues that follow the first cluster).
package mkv

import android.util.SparseArray
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.extractor.ChunkIndex
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.PositionHolder
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.mkv.EbmlProcessor
import androidx.media3.extractor.mkv.EbmlReaders
import app.view.DelegatingWrapper
import androidx.media3.common.util.LongArray

class MkvParser(@JvmField val seekForCuesEnabled: Boolean = true) : Extractor {
    lateinit var extractorOutput: ExtractorOutput
    @JvmField val tracks = SparseArray<MkvTrack>()
    private var trackEntry: MkvTrack? = null
    /** The track entry being read; only inside a TrackEntry (assertInTrackEntry). */
    var currentTrack: MkvTrack
        get() = trackEntry ?: throw ParserException.a(null, "No current track")
        set(value) {
            trackEntry = value
        }

    @JvmField val scratch = ParsableByteArray(4)
    @JvmField val seekEntryIdBytes = ParsableByteArray(4)
    @JvmField val blockAdditionalData = ParsableByteArray()
    @JvmField val varintReader = EbmlReaders.Varints()
    private val reader = EbmlReaders.Elements(Processor())
    private val elements = DelegatingWrapper(6, this)

    @JvmField var segmentContentPosition = -1L
    @JvmField var segmentContentSize = -1L
    @JvmField var timecodeScale = C.TIME_UNSET
    private var durationTimecode = C.TIME_UNSET
    @JvmField var durationUs = C.TIME_UNSET

    @JvmField var seekEntryId = -1
    @JvmField var seekEntryPosition = -1L
    @JvmField var cuesContentPosition = -1L
    @JvmField var seekForCues = false
    @JvmField var sentSeekMap = false
    private var seekPositionAfterBuildingCues = -1L
    private var inCues = false
    @JvmField var cueTimesUs = LongArray()
    @JvmField var cueClusterPositions = LongArray()
    @JvmField var seenClusterPositionForCurrentCuePoint = false

    @JvmField var clusterTimecodeUs = C.TIME_UNSET
    @JvmField var blockState = 0
    @JvmField var blockTrackNumber = 0
    @JvmField var blockTrackNumberLength = 0
    @JvmField var blockSampleCount = 0
    @JvmField var blockSampleIndex = 0
    @JvmField var blockSampleSizes = IntArray(0)
    @JvmField var blockTimeUs = 0L
    @JvmField var blockFlags = 0
    @JvmField var blockDurationUs = C.TIME_UNSET
    @JvmField var blockAdditionalId = 0
    @JvmField var blockHasReferenceBlock = false
    @JvmField var blockGroupDiscardPaddingNs = 0L

    override fun sniff(input: ExtractorInput): Boolean {
        val header = ByteArray(4)
        if (!input.peekFully(header, 0, 4, true)) return false
        // Checks only the first four bytes; media3's Matroska sniffer searches up to 1024 bytes
        // for the EBML ID.
        return ParsableByteArray(header).readUnsignedInt() == EBML.toLong()
    }

    override fun init(output: ExtractorOutput) {
        extractorOutput = output
    }

    override fun read(input: ExtractorInput, seekPosition: PositionHolder): Int {
        val more = reader.read(input)
        if (seekForCues) {
            // The cues come after the first cluster: read them first, then come back here.
            seekForCues = false
            seekPositionAfterBuildingCues = input.position
            return seekTo(seekPosition, cuesContentPosition)
        }
        if (sentSeekMap && seekPositionAfterBuildingCues != -1L) {
            val position = seekPositionAfterBuildingCues
            seekPositionAfterBuildingCues = -1L
            return seekTo(seekPosition, position)
        }
        return if (more) Extractor.RESULT_CONTINUE else Extractor.RESULT_END_OF_INPUT
    }

    private fun seekTo(seekPosition: PositionHolder, position: Long): Int {
        seekPosition.position = position
        reader.reset()
        return Extractor.RESULT_SEEK
    }

    override fun seek(position: Long, timeUs: Long) {
        clusterTimecodeUs = C.TIME_UNSET
        blockState = 0
        reader.reset()
        varintReader.reset()
        scratch.reset(0)
    }

    override fun release() {}

    fun assertInTrackEntry(id: Int) {
        if (trackEntry == null) throw ParserException.a(null, "Element $id must be in a TrackEntry")
    }

    fun assertInCues(id: Int) {
        if (!inCues) throw ParserException.a(null, "Element $id must be in a Cues")
    }

    fun scaleTimecodeToUs(timecode: Long): Long {
        if (timecodeScale == C.TIME_UNSET) throw ParserException.a(null, "Can't scale timecode prior to timecodeScale being set.")
        return Util.scaleLargeTimestamp(timecode, timecodeScale, 1000)
    }

    /** Makes the first [length] bytes of the current block readable in [scratch]. */
    fun readScratch(input: ExtractorInput, length: Int) {
        if (scratch.limit() >= length) return
        if (scratch.capacity() < length) scratch.ensureCapacity(maxOf(scratch.capacity() * 2, length))
        input.readFully(scratch.data, scratch.limit(), length - scratch.limit())
        scratch.setLimit(length)
    }

    /** Writes one sample's bytes (after the track's stripped header bytes) to its output; returns the bytes written. */
    fun writeSampleData(input: ExtractorInput, track: MkvTrack, size: Int, isBlockGroup: Boolean): Int {
        val output = track.output!!
        var written = 0
        track.sampleStrippedBytes?.let {
            output.sampleData(ParsableByteArray(it), it.size)
            written += it.size
        }
        // The rest is copied as is; media3 also writes encryption signal bytes and rewrites
        // AVC/HEVC length prefixes as start codes.
        var remaining = size
        while (remaining > 0) remaining -= output.sampleData(input, remaining, false)
        return written + size
    }

    fun commitSampleToOutput(track: MkvTrack, timeUs: Long, flags: Int, size: Int, offset: Int) {
        // Goes straight to the output; media3 first fills in subtitle end times and supplemental
        // data here.
        track.output!!.sampleMetadata(timeUs, flags, size, offset, track.cryptoData)
    }

    private fun endTrackEntry() {
        val track = currentTrack
        // Only these codec IDs get a track; media3 also maps others, such as A_AC3, A_DTS and
        // S_TEXT/ASS.
        val mime = when (track.codecId ?: throw ParserException.a(null, "CodecId is missing in TrackEntry element")) {
            "V_VP8" -> MimeTypes.VIDEO_VP8
            "V_VP9" -> MimeTypes.VIDEO_VP9
            "V_AV1" -> MimeTypes.VIDEO_AV1
            "V_MPEG4/ISO/AVC" -> MimeTypes.VIDEO_H264
            "V_MPEGH/ISO/HEVC" -> MimeTypes.VIDEO_H265
            "A_OPUS" -> MimeTypes.AUDIO_OPUS
            "A_VORBIS" -> MimeTypes.AUDIO_VORBIS
            "A_AAC" -> MimeTypes.AUDIO_AAC
            "A_MPEG/L3" -> MimeTypes.AUDIO_MPEG
            "A_FLAC" -> MimeTypes.AUDIO_FLAC
            "S_TEXT/UTF8" -> MimeTypes.APPLICATION_SUBRIP
            else -> null
        }
        trackEntry = null
        if (mime == null) return
        val format = Format.Builder()
            .setId(track.number)
            .setSampleMimeType(mime)
            .setLanguage(track.language)
            .setSelectionFlags((if (track.flagDefault) C.SELECTION_FLAG_DEFAULT else 0) or (if (track.flagForced) C.SELECTION_FLAG_FORCED else 0))
        // The codec private bytes go in whole; media3 parses them per codec, for example AVC and
        // HEVC configs or Vorbis headers.
        track.codecPrivate?.let { format.setInitializationData(listOf(it)) }
        val trackType = MimeTypes.getTrackType(mime)
        // Colour, projection, display size and Opus delay read into MkvTrack do not reach the
        // Format here, unlike in media3.
        if (trackType == C.TRACK_TYPE_VIDEO) format.setWidth(track.width).setHeight(track.height)
        if (trackType == C.TRACK_TYPE_AUDIO) format.setChannelCount(track.channelCount).setSampleRate(track.sampleRate)
        track.output = extractorOutput.track(track.number, trackType).also { it.format(format.build()) }
        tracks.put(track.number, track)
    }

    private fun buildSeekMap(): SeekMap {
        val count = cueTimesUs.size()
        if (segmentContentPosition == -1L || durationUs == C.TIME_UNSET || count == 0 || cueClusterPositions.size() != count) {
            return SeekMap.Unseekable(durationUs)
        }
        val offsets = LongArray(count) { segmentContentPosition + cueClusterPositions.get(it) }
        val timesUs = LongArray(count) { cueTimesUs.get(it) }
        val sizes = IntArray(count) {
            val end = if (it + 1 < count) offsets[it + 1] else segmentContentPosition + segmentContentSize
            (end - offsets[it]).toInt()
        }
        val durations = LongArray(count) { (if (it + 1 < count) timesUs[it + 1] else durationUs) - timesUs[it] }
        return ChunkIndex(sizes, offsets, durations, timesUs)
    }

    private inner class Processor : EbmlProcessor {
        override fun getElementType(id: Int): Int = when (id) {
            EBML, SEGMENT, SEEK_HEAD, SEEK, INFO, TRACKS, TRACK_ENTRY, VIDEO, AUDIO, COLOUR, MASTERING_METADATA,
            PROJECTION, CONTENT_ENCODINGS, CONTENT_ENCODING, CONTENT_COMPRESSION, CONTENT_ENCRYPTION,
            CONTENT_ENCRYPTION_AES_SETTINGS, CLUSTER, BLOCK_GROUP, BLOCK_ADDITIONS, BLOCK_MORE, CUES, CUE_POINT,
            CUE_TRACK_POSITIONS -> EbmlProcessor.ELEMENT_TYPE_MASTER
            DURATION, SAMPLING_FREQUENCY, in 21969..21978, in 30323..30325 -> EbmlProcessor.ELEMENT_TYPE_FLOAT
            CODEC_ID, DOC_TYPE, LANGUAGE -> EbmlProcessor.ELEMENT_TYPE_STRING
            BLOCK, SIMPLE_BLOCK, BLOCK_ADDITIONAL, 16877, 16981, 18402, SEEK_ID, 25506, 30322 -> EbmlProcessor.ELEMENT_TYPE_BINARY
            131, 136, 155, 159, 176, 179, 186, 215, 231, 238, 241, 251, 16871, 16980, 17029, 17143, 18401, 18408,
            20529, 20530, 21420, 21432, 21680, 21682, 21690, 21930, 21938, 21945, 21946, 21947, 21948, 21949, 21998,
            22186, 22203, 25188, 30114, 30321, 2352003, 2807729 -> EbmlProcessor.ELEMENT_TYPE_UNSIGNED_INT
            else -> EbmlProcessor.ELEMENT_TYPE_UNKNOWN
        }

        override fun isLevel1Element(id: Int): Boolean = id == INFO || id == CLUSTER || id == CUES || id == TRACKS

        override fun startMasterElement(id: Int, contentPosition: Long, contentSize: Long) {
            if (id == CUES) inCues = true
            elements.readElement(contentPosition, contentSize, id)
        }

        override fun endMasterElement(id: Int) {
            when (id) {
                INFO -> {
                    if (timecodeScale == C.TIME_UNSET) timecodeScale = 1_000_000L
                    if (durationTimecode != C.TIME_UNSET) durationUs = scaleTimecodeToUs(durationTimecode)
                }
                TRACK_ENTRY -> endTrackEntry()
                TRACKS -> {
                    if (tracks.size() == 0) throw ParserException.a(null, "No valid tracks were found")
                    extractorOutput.endTracks()
                }
                SEEK -> {
                    if (seekEntryId == -1 || seekEntryPosition == -1L) {
                        throw ParserException.a(null, "Mandatory element SeekID or SeekPosition not found")
                    }
                    if (seekEntryId == CUES) cuesContentPosition = seekEntryPosition
                }
                CONTENT_ENCODING -> if (currentTrack.hasContentEncryption && currentTrack.cryptoData == null) {
                    throw ParserException.a(null, "Encrypted Track found but ContentEncKeyID was not found")
                }
                CUES -> {
                    inCues = false
                    if (!sentSeekMap) {
                        extractorOutput.seekMap(buildSeekMap())
                        sentSeekMap = true
                    }
                }
                BLOCK_GROUP -> if (blockState == 2) {
                    val track = tracks.get(blockTrackNumber)
                    val sizes = blockSampleSizes
                    // blockGroupDiscardPaddingNs is not read here; media3 passes it with Opus
                    // samples as supplemental data.
                    val flags = blockFlags or (if (blockHasReferenceBlock) 0 else C.BUFFER_FLAG_KEY_FRAME)
                    var after = (0 until blockSampleCount).sumOf { sizes[it] }
                    for (i in 0 until blockSampleCount) {
                        after -= sizes[i]
                        commitSampleToOutput(track, blockTimeUs + i * track.defaultSampleDurationNs / 1000, flags, sizes[i], after)
                    }
                    blockState = 0
                }
            }
        }

        override fun integerElement(id: Int, value: Long) = elements.readIntegerElement(id, value)

        override fun floatElement(id: Int, value: Double) {
            val number = value.toFloat()
            when (id) {
                DURATION -> durationTimecode = value.toLong()
                SAMPLING_FREQUENCY -> currentTrack.sampleRate = value.toInt()
                21969 -> currentTrack.primaryRChromaticityX = number
                21970 -> currentTrack.primaryRChromaticityY = number
                21971 -> currentTrack.primaryGChromaticityX = number
                21972 -> currentTrack.primaryGChromaticityY = number
                21973 -> currentTrack.primaryBChromaticityX = number
                21974 -> currentTrack.primaryBChromaticityY = number
                21975 -> currentTrack.whitePointChromaticityX = number
                21976 -> currentTrack.whitePointChromaticityY = number
                21977 -> currentTrack.maxMasteringLuminance = number
                21978 -> currentTrack.minMasteringLuminance = number
                30323 -> currentTrack.projectionPoseYaw = number
                30324 -> currentTrack.projectionPosePitch = number
                30325 -> currentTrack.projectionPoseRoll = number
            }
        }

        override fun stringElement(id: Int, value: String) {
            when (id) {
                DOC_TYPE -> if (value != "webm" && value != "matroska") throw ParserException.a(null, "DocType $value not supported")
                CODEC_ID -> currentTrack.codecId = value
                LANGUAGE -> currentTrack.language = value
            }
        }

        override fun binaryElement(id: Int, contentSize: Int, input: ExtractorInput) = elements.readBlock(id, contentSize, input)
    }

    companion object {
        const val EBML = 0x1A45DFA3
        const val DOC_TYPE = 0x4282
        const val SEGMENT = 0x18538067
        const val SEEK_HEAD = 0x114D9B74
        const val SEEK = 0x4DBB
        const val SEEK_ID = 0x53AB
        const val INFO = 0x1549A966
        const val DURATION = 0x4489
        const val TRACKS = 0x1654AE6B
        const val TRACK_ENTRY = 0xAE
        const val CODEC_ID = 0x86
        const val LANGUAGE = 0x22B59C
        const val VIDEO = 0xE0
        const val AUDIO = 0xE1
        const val SAMPLING_FREQUENCY = 0xB5
        const val COLOUR = 0x55B0
        const val MASTERING_METADATA = 0x55D0
        const val PROJECTION = 0x7670
        const val CONTENT_ENCODINGS = 0x6D80
        const val CONTENT_ENCODING = 0x6240
        const val CONTENT_COMPRESSION = 0x5034
        const val CONTENT_ENCRYPTION = 0x5035
        const val CONTENT_ENCRYPTION_AES_SETTINGS = 0x47E7
        const val CLUSTER = 0x1F43B675
        const val BLOCK_GROUP = 0xA0
        const val BLOCK = 0xA1
        const val SIMPLE_BLOCK = 0xA3
        const val BLOCK_ADDITIONS = 0x75A1
        const val BLOCK_MORE = 0xA6
        const val BLOCK_ADDITIONAL = 0xA5
        const val CUES = 0x1C53BB6B
        const val CUE_POINT = 0xBB
        const val CUE_TRACK_POSITIONS = 0xB7
    }
}
