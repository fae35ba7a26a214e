// extractor.EncryptionData: media3's TrackOutput.CryptoData in the argument order the first commit uses (EncryptionData(key id, mode, clear blocks, encrypted blocks)).
package extractor

import androidx.media3.extractor.TrackOutput

fun EncryptionData(keyId: ByteArray, cryptoMode: Int, clearBlocks: Int, encryptedBlocks: Int) =
    TrackOutput.CryptoData(cryptoMode, keyId, clearBlocks, encryptedBlocks)
