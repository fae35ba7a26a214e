package app.keys

/** The thumbnail cache signature: Glide's object key. */
typealias SignatureKey = g4.d_2
