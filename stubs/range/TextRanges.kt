// range.TextRanges: the packed TextRange helpers (textlayout.TextRanges) under the name the selection code uses.
package range

typealias TextRanges = textlayout.TextRanges
