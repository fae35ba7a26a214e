package compat

/** AndroidX's ContextCompat under the name the code calls (getColor). */
typealias ContextColors = androidx.core.content.ContextCompat
