// util.Assert: media3's Assertions under the compiled name (stateNotNull = checkStateNotNull).
package util

object Assert {
    @JvmStatic
    fun <T> stateNotNull(reference: T?): T = androidx.media3.common.util.Assertions.checkStateNotNull(reference)
}
