// color.ColorSpaces: media3's mapping of ISO/IEC 23091-4 colour codes (as Matroska stores them) to its colour constants, under the name the first commit calls; -1 when there is none.
package color

import androidx.media3.common.ColorInfo

object ColorSpaces {
    @JvmStatic
    fun toColorTransfer(isoTransferCharacteristics: Int): Int = ColorInfo.isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics)

    @JvmStatic
    fun toColorSpace(isoColorPrimaries: Int): Int = ColorInfo.isoColorPrimariesToColorSpace(isoColorPrimaries)
}
