// helpers.TimeSource: the data transport's clock under the name the first commit uses.
package helpers

fun interface TimeSource {
    fun getTime(): Long
}
