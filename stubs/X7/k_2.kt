// X7.k_2: a generated serial descriptor in compiled shape (stand-in): e the element names, g(i) an element's descriptor, a() the serial name.
package X7

class k_2(private val name: String, @JvmField val e: Array<String>, private val elements: List<k_2>) {
    fun a(): String = name
    fun g(index: Int): k_2 = elements[index]
}
