package app.gallery.ui

/** Snaps the host's animatable to 1f. */
class FadeInJob(val host: FadeHost) {
    suspend fun run() {
        // Sets the value immediately with no animation, cancelling any animation running on it.
        host.animatable.snapTo(1f)
    }
}
