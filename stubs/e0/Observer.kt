// e0.*: Compose runtime's snapshot observation in compiled shape (stand-ins): u_2 a value that is told (i) it was read, s_2 the state observer (h paused, f the lock, i the current scope map), r_2 a scope map (b the current scope, d its token, c its reads, f the values per scope; c() records a read).
package e0

fun interface u_2 {
    fun i(flags: Int)
}

class s_2 {
    @JvmField var h = false
    @JvmField val f = Any()
    @JvmField var i = r_2()
}

class r_2 {
    @JvmField var b: Any? = null
    @JvmField var d = 0
    @JvmField var c: u.u_2? = null
    @JvmField val f = ScopeValues()

    /** The values read per scope. */
    class ScopeValues {
        @JvmField val map = HashMap<Any?, u.u_2>()
        fun i(scope: Any?, values: u.u_2) {
            map[scope] = values
        }
    }

    /** Records that [scope] read [value] in the pass of [token]. */
    fun c(value: Any?, token: Int, scope: Any?, values: u.u_2) {
        values.map[value] = token
    }
}
