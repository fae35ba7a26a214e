// Glide's decoded Resource under the name the decoders use.
package resource

typealias DecodedResource = com.bumptech.glide.load.engine.Resource<Any>
