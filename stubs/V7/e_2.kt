// V7.e_2: a serial descriptor in compiled shape (stand-in): e the element names, f_2 their descriptors, a() the serial name.
package V7

class e_2(private val name: String, @JvmField val e: Array<String>, @JvmField val f_2: Array<e_2>) {
    fun a(): String = name
}
