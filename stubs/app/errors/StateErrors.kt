// app.errors.StateErrors: androidx.collection's throwNoSuchElementException-style helper as compiled callers name it: fails with the given message.
package app.errors

object StateErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw NoSuchElementException(message)
}
