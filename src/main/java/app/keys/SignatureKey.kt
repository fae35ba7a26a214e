package app.keys

/** The thumbnail cache signature: Glide's object key. */
typealias SignatureKey = com.bumptech.glide.signature.ObjectKey
