// app.rows.RowLine: one measured line of Compose foundation's flow row (internal there): the height its children share.
package app.rows

class RowLine(@JvmField val crossAxisSize: Int)
