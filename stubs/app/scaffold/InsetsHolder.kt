// app.scaffold.InsetsHolder: stand-in for the insets-consuming modifier node of Compose foundation (internal there): the insets its content may still use, in state (DispatchLambda 11 sets them to the outer insets combined with the incoming ones).
package app.scaffold

import androidx.compose.runtime.mutableStateOf

class InsetsHolder {
    @JvmField val insetsState = mutableStateOf<Any?>(null)
}
