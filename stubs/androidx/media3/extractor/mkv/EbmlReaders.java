// Helper beside media3's Matroska reading classes (same package; package-private there): the EBML element reader over a processor, and the variable-length integer reader, for the stand-in extractor mkv.MkvParser.
package androidx.media3.extractor.mkv;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class EbmlReaders {
    private EbmlReaders() {
    }

    public static final class Elements {
        private final DefaultEbmlReader reader = new DefaultEbmlReader();

        public Elements(EbmlProcessor processor) {
            reader.init(processor);
        }

        /** Reads one element and hands it to the processor; false at the end of the input. */
        public boolean read(ExtractorInput input) throws IOException {
            return reader.read(input);
        }

        public void reset() {
            reader.reset();
        }
    }

    public static final class Varints {
        private final VarintReader reader = new VarintReader();

        public long readUnsignedVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
            return reader.readUnsignedVarint(input, allowEndOfInput, removeLengthMask, maximumAllowedLength);
        }

        /** The byte length of the last integer read. */
        public int getLength() {
            return reader.getLastLength();
        }

        public void reset() {
            reader.reset();
        }
    }
}
