// app.runtime.ComposeRuntime / ProvidedEntry: Compose runtime's updateChangedFlags and CompositionLocalProvider in their compiled form (ThumbnailBinder modes 1-15); handed on to the Composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue

typealias ProvidedEntry = ProvidedValue<*>

object ComposeRuntime {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun provideValues(values: Array<ProvidedEntry>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        composer.startProviders(values)
        content.invoke(composer, (changed shr 3) and 14)
        composer.endProviders()
    }

    @JvmStatic
    fun provideValue(value: ProvidedEntry, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        provideValues(arrayOf(value), content, composer, changed)
    }
}
