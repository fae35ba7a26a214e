// textview.TextViewHelper: emoji2's EmojiTextViewHelper under the name the first commit uses.
package textview

typealias TextViewHelper = androidx.emoji2.viewsintegration.EmojiTextViewHelper
