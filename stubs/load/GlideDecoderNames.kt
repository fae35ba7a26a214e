// The image loader's decoder types under the names the decoders use: Glide's ResourceDecoder, Options and DecodeFormat.
package load

typealias ResourceDecoder<T, Z> = com.bumptech.glide.load.ResourceDecoder<T, Any>
typealias DecodeOptions = com.bumptech.glide.load.Options
typealias DecodeFormat = com.bumptech.glide.load.DecodeFormat
