// app.platform.AndroidCompositionLocals_androidKt / PlatformController: Compose ui's internal ProvideAndroidCompositionLocals (compiled form) for its owner view, and a platform view holder; ThumbnailBinder modes 1 and 9.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.platform

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.runtime.ComposeRuntime

/** A platform view shown inside a composition. */
interface PlatformController {
    val view: View
}

object AndroidCompositionLocals_androidKt {
    /** The owner view and its context become LocalView and LocalContext for the content. */
    @JvmStatic
    fun ProvideAndroidCompositionLocals(owner: View, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // Compose ui provides more locals here, such as LocalConfiguration and
        // LocalLifecycleOwner.
        ComposeRuntime.provideValues(arrayOf(LocalView provides owner, LocalContext provides owner.context), content, composer, changed)
    }
}
