// app.text.EmojiTypefaceMetadata: emoji2's MetadataRepo made from a typeface and its font file, under the name the font loader calls (handed on to MetadataRepo.create).
package app.text

import android.graphics.Typeface
import androidx.emoji2.text.MetadataRepo
import java.nio.ByteBuffer

fun EmojiTypefaceMetadata(typeface: Typeface, font: ByteBuffer): MetadataRepo = MetadataRepo.create(typeface, font)
