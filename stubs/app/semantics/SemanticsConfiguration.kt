// app.semantics.SemanticsConfiguration / SemanticsKey: stand-in for Compose ui's SemanticsConfiguration as compiled callers set it (a static set(config, key, value)); the properties a node reports, by key.
package app.semantics

class SemanticsKey(@JvmField val name: String) {
    override fun toString(): String = "SemanticsKey($name)"
}

class SemanticsConfiguration {
    @JvmField val props = LinkedHashMap<SemanticsKey, Any?>()

    /**
     * A missing key gives null here; Compose's SemanticsConfiguration.get throws instead.
     */
    operator fun get(key: SemanticsKey): Any? = props[key]

    companion object {
        @JvmStatic
        fun set(config: SemanticsConfiguration, key: SemanticsKey, value: Any?) {
            config.props[key] = value
        }
    }
}
