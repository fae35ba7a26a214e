// app.state.IdleGate: a wait until the owner is idle (as Compose's test and recomposer idling hooks offer, internal there).
package app.state

interface IdleGate {
    suspend fun waitUntilIdle()
}
