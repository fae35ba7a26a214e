// app.callbacks.ItemsConsumer: what takes a confirmed list of items (ContactsLambda's default case).
package app.callbacks

fun interface ItemsConsumer {
    fun handleItems(items: ArrayList<*>)
}
