// outlined.ComposeHelpers: Compose's node key-hash write (m4.o_2.j) under the name the first commit uses.
package outlined

object ComposeHelpers {
    fun applyKeyHash(hash: Int, composer: U.p_2, value: Int, setter: Function2<*, *, *>) = m4.o_2.j(hash, composer, value, setter)
}
