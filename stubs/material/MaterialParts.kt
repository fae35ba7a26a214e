// material.Texts / MenuItems / MenuMetrics: Material 3's Text (R.i1_2.b), a dropdown menu item and the menu's transform-origin base value, under the names the first commit uses.
package material

object MenuMetrics {
    @JvmField val baseValue = 0
}

object Texts {
    @JvmStatic
    fun text(text: String, modifier: Any?, color: Long, fontSize: Long, s1: Any?, s2: Any?, s3: Any?, letterSpacing: Long, d1: Any?, align: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?, style: Any?, composer: Any?,
        changed: Int, changed1: Int, mask: Int) = R.i1_2.b(text, modifier, color, fontSize, s1, s2, s3, letterSpacing, d1, align, lineHeight,
        overflow, softWrap, maxLines, minLines, onLayout, style, composer, changed, changed1, mask)
}

object MenuItems {
    /** DropdownMenuItem(onClick, text, modifier, leading, trailing, enabled...): here the icon content alone, clickable. */
    @JvmStatic
    fun item(onClick: Function0<*>, text: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?,
        icon: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int) {
        // Composes the icon only; Material 3's item also shows the text and takes clicks.
        icon(composer, 0)
    }
}
