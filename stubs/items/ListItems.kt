// items.ListItems / ItemsContent: the licence list's fixed lazy items (header, title, subtitle, description, divider, footer, bottom spacer) and its per-item content, as composable lambdas (they draw nothing here).
package items

object ListItems {
    private val empty: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Unit }
    @JvmField val headerContent = empty
    @JvmField val titleContent = empty
    @JvmField val subtitleContent = empty
    @JvmField val descriptionContent = empty
    @JvmField val dividerContent = empty
    @JvmField val footerContent = empty
    @JvmField val bottomSpacer = empty
}

class ItemsContent(@JvmField val items: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}
