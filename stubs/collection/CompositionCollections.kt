// collection.ObjectIntTable / ObjectSet: androidx.collection's MutableObjectIntMap and MutableScatterMap under the names EditorCommandHandler 3 uses (their metadata, keys and values are read directly).
package collection

typealias ObjectIntTable = androidx.collection.MutableObjectIntMap<Any>
typealias ObjectSet = androidx.collection.MutableScatterMap<Any, Any>
