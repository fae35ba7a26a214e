// app.view.ContentInfoAccess / ContentInfoBuilder / ContentInfoApi / ContentInfoData: androidx.core's ContentInfoCompat in the compiled form DelegatingWrapper implements: on API 31+ a compat content (kind 1) wraps the platform ContentInfo and a compat builder (kind 0) the platform ContentInfo.Builder; ContentInfoData is ContentInfoCompat itself, made through its Builder.
package app.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

interface ContentInfoAccess {
    fun getContentInfo(): ContentInfo
    fun getClip2(): ClipData
    fun getSource2(): Int
    fun getFlags2(): Int
}

interface ContentInfoBuilder {
    fun setFlags(flags: Int)
    fun setExtras(extras: Bundle?)
    fun setLinkUri(uri: Uri?)
    fun build(): ContentInfoData
}

object ContentInfoApi {
    @JvmStatic
    fun newBuilder(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    @JvmStatic
    fun setFlags(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    @JvmStatic
    fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }

    @JvmStatic
    fun setLinkUri(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }
}

/** Content handed to a view (pasted, dropped, inserted by the keyboard): its clip, source and flags. */
class ContentInfoData(private val compat: ContentInfoAccess) {
    val clip: ClipData get() = compat.getClip2()
    val source: Int get() = compat.getSource2()
    val flags: Int get() = compat.getFlags2()

    fun toContentInfo(): ContentInfo = compat.getContentInfo()

    override fun toString(): String = compat.toString()

    class Builder(clip: ClipData, source: Int) {
        private val builder = DelegatingWrapper(clip, source)

        fun setFlags(flags: Int) = apply { builder.setFlags(flags) }
        fun setExtras(extras: Bundle?) = apply { builder.setExtras(extras) }
        fun setLinkUri(uri: Uri?) = apply { builder.setLinkUri(uri) }
        fun build(): ContentInfoData = builder.build()
    }
}
