// u.*: compiled collection and callback names (stand-ins): u_2 an object-to-int map (MutableObjectIntMap), A_2 a value sink (a).
package u

class u_2 {
    @JvmField val map = HashMap<Any?, Int>()
}

fun interface A_2 {
    fun a(value: Any?)
}
