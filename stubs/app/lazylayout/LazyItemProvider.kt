// app.lazylayout.LazyItemProvider: Compose foundation's LazyLayoutItemProvider in its compiled form (Item with the composer), as ThumbnailBinder mode 0 calls it.
package app.lazylayout

import androidx.compose.runtime.Composer

interface LazyItemProvider {
    fun item(index: Int, key: Any?, composer: Composer, changed: Int)
}
