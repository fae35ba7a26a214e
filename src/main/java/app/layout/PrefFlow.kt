package app.layout

/** Reads the current value of one preference when the preferences change (kind 1: the getter's value). */
class PrefFlow<T>(@JvmField val kind: Int, @JvmField val getter: () -> T) : (String?) -> T {
    /**
     * The changed key is ignored: any change at all re-reads the getter, even a change to other
     * keys.
     */
    override fun invoke(changedKey: String?): T = getter()
}
