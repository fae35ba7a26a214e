// platform.*: stand-ins for parts of Compose ui's platform layer (internal there): the text input host whose sessions' connections are weakly held and whose input stops when the last goes (ActionDispatchLambda 15), a graphics layer host's draw block (14), a group request owner (12), and the once-only start guard of a load signal (13).
package platform

import collections.ItemList

class InputController {
    var inputActive = true
        private set

    fun stopInput() {
        inputActive = false
    }
}

class InputHost {
    @JvmField val connections = ItemList()
    @JvmField val controller = InputController()
}

class ActionHost {
    /** Draws the layer's content: (canvas, parent layer). */
    @JvmField var drawBlock: Function2<Any?, Any?, Any?>? = null
}

interface ActionGroup

object LoadGuard {
    @JvmField val started = java.util.concurrent.atomic.AtomicBoolean(false)
}
