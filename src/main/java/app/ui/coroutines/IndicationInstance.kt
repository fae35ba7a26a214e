package app.ui.coroutines

/** The host-view ripple instance (TaskDispatcher 0 flips its invalidateTick). */
typealias IndicationInstance = app.ripple.HostRippleNode
