// collection.ScatterMap / ScatterSet: androidx.collection's mutable scatter map and set under the names the first commit uses (their slot arrays and metadata are read directly, as Compose does).
package collection

typealias ScatterMap = androidx.collection.MutableScatterMap<Any, Any?>
typealias ScatterSet = androidx.collection.MutableScatterSet<Any>
