// app.fonts.FontRequestWorker: stand-in for EmojiCompat's font-request metadata loader (private in emoji2): on load it fetches the emoji font from its provider and, on a background thread (DispatchRunnable 13), builds the emoji metadata from the font file and hands it to EmojiCompat.
package app.fonts

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import app.dispatch.DispatchRunnable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FontRequestWorker(@JvmField val context: Context, private val request: FontRequest) : EmojiCompat.MetadataRepoLoader {
    interface Callback {
        fun onSuccess(metadata: MetadataRepo)
        fun onFailure(throwable: Throwable)
    }

    @JvmField val lock = Any()
    @JvmField var callback: Callback? = null
    private var executor: ExecutorService? = null

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        synchronized(lock) {
            callback = object : Callback {
                override fun onSuccess(metadata: MetadataRepo) = loaderCallback.onLoaded(metadata)
                override fun onFailure(throwable: Throwable) = loaderCallback.onFailed(throwable)
            }
            // Always a new thread of normal priority; EmojiCompat's loader uses an executor set on
            // it, else a background-priority one.
            val worker = Executors.newSingleThreadExecutor().also { executor = it }
            worker.execute(DispatchRunnable(13, this))
        }
    }

    /** The emoji font of the request; a provider that finds none answers with a failed result. */
    fun fetchFonts(): FontsContractCompat.FontInfo {
        val result = FontsContractCompat.fetchFonts(context, null, request)
        if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw RuntimeException("fetchFonts failed (${result.statusCode})")
        }
        return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
    }

    /** Drops the callback and the background thread once the metadata is delivered or failed. */
    fun finish() {
        synchronized(lock) {
            callback = null
            executor?.shutdown()
            executor = null
        }
    }
}
