// The image loader's decoder type under the name the decoders use: Glide's ResourceDecoder.
package load

/**
 * Z is ignored here and the decoded type is always Any, while Glide's ResourceDecoder keeps Z.
 */
typealias ResourceDecoder<T, Z> = com.bumptech.glide.load.ResourceDecoder<T, Any>
