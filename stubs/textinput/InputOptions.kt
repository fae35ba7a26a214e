// textinput.InputOptions / InputKinds: Compose's keyboard options as MultiActionTask 0 reads them (kind = the keyboard type's int value; 7 password, 8 number password) and KeyboardType's value equality.
package textinput

class InputOptions(@JvmField val kind: Int)

object InputKinds {
    @JvmStatic fun same(kind: Int, other: Int): Boolean = kind == other
}
