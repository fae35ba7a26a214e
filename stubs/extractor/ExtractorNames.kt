// extractor.SourceInput / UnseekableMap / EncryptionData: media3's ExtractorInput, SeekMap.Unseekable and TrackOutput.CryptoData under the names and argument order the first commit uses (EncryptionData(key id, mode, clear blocks, encrypted blocks)).
package extractor

import androidx.media3.extractor.TrackOutput

typealias SourceInput = androidx.media3.extractor.ExtractorInput
typealias UnseekableMap = androidx.media3.extractor.SeekMap.Unseekable

fun EncryptionData(keyId: ByteArray, cryptoMode: Int, clearBlocks: Int, encryptedBlocks: Int) =
    TrackOutput.CryptoData(cryptoMode, keyId, clearBlocks, encryptedBlocks)
