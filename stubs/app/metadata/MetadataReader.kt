// app.metadata.MetadataReader: the emoji metadata reader of emoji2 as the font loader calls it: the mapped font, rewound, for the metadata repo to read its emoji table from.
package app.metadata

import java.nio.ByteBuffer

object MetadataReader {
    @JvmStatic
    fun read(buffer: ByteBuffer): ByteBuffer = buffer.duplicate().also { it.rewind() }
}
