package app.player
class IdleTimer { @JvmField var idleMillis = 0L; class S { @JvmField var player: Any? = null }; @JvmField val session = S() }
class PlayerCore { @JvmField var idleStop = false }
