// d0.*: a holder of an optional check (h_2.c) and the check (k_2.a), compiled names (stand-ins; MultiCallbackLambda 15).
package d0

fun interface k_2 {
    fun a(value: Any?): Boolean
}

class h_2(@JvmField val c: k_2?)
