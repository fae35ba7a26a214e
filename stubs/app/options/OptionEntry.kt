// app.options.OptionEntry / OptionGroup: a settings option and a group of them, as composable rows show them (ThumbnailBinder modes 10 and 12).
package app.options

interface OptionEntry {
    val value: Any?
}

interface OptionGroup {
    val entries: List<OptionEntry>
}
