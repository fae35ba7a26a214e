package app.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import mkv.MkvParser;

/** The Matroska extractor's element cases (DelegatingWrapper readElement / readIntegerElement / readBlock) through the extractor. */
@RunWith(RobolectricTestRunner.class)
public class MatroskaTest {
    /**
     * Records what the extractor sends for one track: its format, all sample bytes in one buffer,
     * and one {timeUs, flags, size, offset} row per sample.
     */
    private static final class Track implements TrackOutput {
        Format format;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final List<long[]> samples = new ArrayList<>();

        @Override
        public void format(Format format) {
            this.format = format;
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
            // The reader may return fewer than length bytes; only those are kept and reported
            // back, so the extractor asks again for the rest.
            byte[] bytes = new byte[length];
            int read = input.read(bytes, 0, length);
            data.write(bytes, 0, read);
            return read;
        }

        @Override
        public void sampleData(ParsableByteArray bytes, int length, int part) {
            byte[] copy = new byte[length];
            bytes.readBytes(copy, 0, length);
            data.write(copy, 0, length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            samples.add(new long[]{timeUs, flags, size, offset});
        }
    }

    private static final class Output implements ExtractorOutput {
        final List<Track> tracks = new ArrayList<>();
        SeekMap seekMap;
        boolean ended;

        @Override
        public TrackOutput track(int id, int type) {
            Track track = new Track();
            tracks.add(track);
            return track;
        }

        @Override
        public void endTracks() {
            ended = true;
        }

        @Override
        public void seekMap(SeekMap seekMap) {
            this.seekMap = seekMap;
        }
    }

    /**
     * Writes one EBML element: the ID without its leading zero bytes, the size as an 8-byte vint
     * (marker 0x01, then seven big-endian bytes), then the parts. A 3-byte body gets the size
     * bytes 01 00 00 00 00 00 00 03.
     */
    private static byte[] element(int id, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = 24; shift >= 0; shift -= 8) {
            // Once a high byte is non-zero every lower shift is too, so only leading zero bytes
            // are skipped; an ID of 0 writes nothing.
            if ((id >>> shift) != 0) {
                out.write(id >>> shift);
            }
        }
        int size = 0;
        for (byte[] part : parts) {
            size += part.length;
        }
        // Seven bytes after the marker hold any int size, so every element uses the same 8-byte
        // size field.
        out.write(0x01);
        for (int shift = 48; shift >= 0; shift -= 8) {
            out.write((int) ((long) size >>> shift));
        }
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /**
     * Integers and floats are always full 8-byte bodies; 1000 becomes 00 00 00 00 00 00 03 E8.
     */
    private static byte[] uint(int id, long value) {
        return element(id, ByteBuffer.allocate(8).putLong(value).array());
    }

    private static byte[] text(int id, String value) {
        // getBytes uses the platform default charset; the doc types and codec IDs here are plain
        // ASCII.
        return element(id, value.getBytes());
    }

    private static byte[] real(int id, double value) {
        return element(id, ByteBuffer.allocate(8).putDouble(value).array());
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /**
     * The doc type and read version go into the header element; the segment then holds three
     * elements in order, the last a cluster whose time is 1000 followed by the given children.
     */
    private static byte[] file(String docType, int ebmlReadVersion, byte[] trackEntry, byte[]... clusterChildren) {
        ByteArrayOutputStream segment = new ByteArrayOutputStream();
        byte[][] parts = {
                element(0x1549A966, uint(0x2AD7B1, 1_000_000), real(0x4489, 1000)),
                element(0x1654AE6B, trackEntry),
                element(0x1F43B675, concat(uint(0xE7, 1000), concat(clusterChildren))),
        };
        for (byte[] part : parts) {
            segment.write(part, 0, part.length);
        }
        return concat(element(0x1A45DFA3, uint(0x42F7, ebmlReadVersion), text(0x4282, docType)), element(0x18538067, segment.toByteArray()));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /**
     * Feeds the whole file to the parser, reopening the byte source at whatever position the
     * parser asks for.
     */
    private static Output extract(byte[] file) throws IOException {
        MkvParser parser = new MkvParser();
        Output output = new Output();
        parser.init(output);
        PositionHolder seek = new PositionHolder();
        long position = 0;
        // Starting with RESULT_SEEK makes the first pass open the source at position 0.
        int result = Extractor.RESULT_SEEK;
        while (result != Extractor.RESULT_END_OF_INPUT) {
            ByteArrayDataSource source = new ByteArrayDataSource(file);
            long length = source.open(new DataSpec.Builder().setUri(Uri.EMPTY).setPosition(position).build());
            // The third argument is the whole stream's length: the opened remainder plus the
            // offset it starts at.
            DefaultExtractorInput input = new DefaultExtractorInput(source, position, position + length);
            // CONTINUE means the parser wants another call on the same input; any other result
            // leaves this inner loop.
            do {
                result = parser.read(input, seek);
            } while (result == Extractor.RESULT_CONTINUE);
            position = seek.position;
        }
        return output;
    }

    private static byte[] videoEntry() {
        return element(0xAE, uint(0xD7, 1), uint(0x83, 1), text(0x86, "V_VP9"), element(0xE0, uint(0xB0, 320), uint(0xBA, 240)));
    }

    @Test
    public void simpleBlocksBecomeTimedSamplesOfTheirTrack() throws IOException {
        // In each block 0x81 is track 1 as a one-byte vint, the next two bytes are the signed time
        // offset (0x0028 = 40 ms), then a flags byte where 0x80 marks a keyframe.
        Output output = extract(file("webm", 1, videoEntry(),
                element(0xA3, bytes(0x81, 0x00, 0x00, 0x80, 1, 2, 3)),
                element(0xA3, bytes(0x81, 0x00, 0x28, 0x00, 4, 5))));

        assertTrue(output.ended);
        Track track = output.tracks.get(0);
        assertEquals(MimeTypes.VIDEO_VP9, track.format.sampleMimeType);
        assertEquals(320, track.format.width);
        assertEquals(240, track.format.height);
        // Cluster time 1000 ms plus the block's offset: 0 ms, then 40 ms; only the first is a keyframe.
        assertArrayEquals(new long[]{1_000_000, C.BUFFER_FLAG_KEY_FRAME, 3, 0}, track.samples.get(0));
        // 40 ms is 40_000 µs after the 1_000_000 µs cluster start. Offset 0: nothing was written
        // after each sample's last byte.
        assertArrayEquals(new long[]{1_040_000, 0, 2, 0}, track.samples.get(1));
        assertArrayEquals(bytes(1, 2, 3, 4, 5), track.data.toByteArray());
    }

    @Test
    public void lacedFramesSplitAndBlockGroupsWithoutReferenceAreKeyframes() throws IOException {
        byte[] audio = element(0xAE, uint(0xD7, 1), uint(0x83, 2), text(0x86, "A_OPUS"), element(0xE1, uint(0x9F, 2), real(0xB5, 48000)));
        // EBML lacing of three frames: 5 bytes, then 5 - 2 = 3 (a signed delta), the last takes what is left (4).
        byte[] laced = bytes(0x81, 0x00, 0x00, 0x06, 0x02, 0x85, 0xBD, 1, 1, 1, 1, 1, 2, 2, 2, 3, 3, 3, 3);
        // In the laced block, flags 0x06 select EBML lacing, 0x02 means three frames, 0x85 is the
        // first size 5, and 0xBD is a signed vint: 0x3D (61) minus the bias 63 gives -2. The 12
        // data bytes split 5 + 3 + 4.
        Output output = extract(file("matroska", 1, audio, element(0xA3, laced),
                element(0xA0, element(0xA1, bytes(0x81, 0x00, 0x0A, 0x00, 9, 9)))));

        Track track = output.tracks.get(0);
        assertEquals(2, track.format.channelCount);
        assertEquals(48000, track.format.sampleRate);
        // Three laced frames plus the one frame of the block group.
        assertEquals(4, track.samples.size());
        // An audio track's frames are all keyframes.
        assertEquals(5, track.samples.get(0)[2]);
        assertEquals(3, track.samples.get(1)[2]);
        assertEquals(4, track.samples.get(2)[2]);
        assertEquals(C.BUFFER_FLAG_KEY_FRAME, track.samples.get(2)[1]);
        // The group's block is 0x0A = 10 ms after the cluster start and has no reference element,
        // so it is a keyframe.
        assertArrayEquals(new long[]{1_010_000, C.BUFFER_FLAG_KEY_FRAME, 2, 0}, track.samples.get(3));
    }

    @Test
    public void unsupportedHeaderValuesAreRejected() {
        // A header read version of 2 is rejected even when the rest of the file is valid.
        assertThrows(ParserException.class, () -> extract(file("webm", 2, videoEntry())));
        // These nested elements under the track entry make its data compressed, which the
        // extractor rejects.
        byte[] compressed = element(0xAE, uint(0xD7, 1), uint(0x83, 1), text(0x86, "V_VP9"),
                element(0x6D80, element(0x6240, uint(0x5031, 1))));
        assertThrows(ParserException.class, () -> extract(file("webm", 1, compressed)));
    }
}
