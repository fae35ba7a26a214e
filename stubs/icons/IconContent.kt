// icons.IconContent: a menu item's icon content (a composable (Composer, Int) -> Unit); draws nothing here.
package icons

object IconContent {
    @JvmField val content: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
}
