package app.text

import app.export.DocumentsProviderUtils

/** Natural order: runs of digits compare by their number, so "img2" comes before "img10". */
fun String.naturalCompareTo(other: String): Int = DocumentsProviderUtils.compareNatural(this, other)
