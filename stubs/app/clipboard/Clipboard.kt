// app.clipboard.*: stand-in for Compose ui's ClipboardManager and its platform form (AndroidClipboardManager, which holds the system clipboard manager) as compiled callers read them.
package app.clipboard

import android.content.ClipData
import android.content.Context

interface ClipboardAccess {
    fun getText(): String?
    fun setText(text: String)
}

class AndroidClipboard(@JvmField val clipboardManager: android.content.ClipboardManager) : ClipboardAccess {
    constructor(context: Context) : this(context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)

    override fun getText(): String? = clipboardManager.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()

    override fun setText(text: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", text))
    }
}
