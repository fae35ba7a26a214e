// app.util.ThreadChecks: Glide's Util.assertMainThread under the compiled name.
package app.util

object ThreadChecks {
    @JvmStatic
    fun assertMainThread() = com.bumptech.glide.util.Util.assertMainThread()
}
