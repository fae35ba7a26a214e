package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Reads the repository's folder in a child coroutine off the main thread. */
class LoadMediaBlock(@JvmField val repository: MediaRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launch returns at once. The read finishes later and then sets repository.media.
        scope.launch(Dispatchers.IO) { repository.load() }
    }
}
