// app.layout.ContextCheck: the blocked-numbers screen's saved start flag (kind 2: whether the context is the default dialer, as rememberSaveable's init).
package app.layout

class ContextCheck(@JvmField val context: android.content.Context, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = context.getSystemService(android.telecom.TelecomManager::class.java)?.defaultDialerPackage == context.packageName
}
