/*
 * Wraps a LoadMediaBlock built on the repository and runs it in a new coroutineScope, suspending
 * until it and its children complete.
 */
package app.gallery.jobs

import app.common.LoadMediaBlock
import app.common.MediaRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class LoadCoroutine(@JvmField val repository: MediaRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(LoadMediaBlock(repository))
    }
}
