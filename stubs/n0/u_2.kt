// n0.u_2: Compose ui-graphics' Color under its compiled name (a = the packed colour).
package n0

class u_2(@JvmField val a: Long)
