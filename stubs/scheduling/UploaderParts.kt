// scheduling.TaskRunner / StoreTask / TaskQueue: the data transport's uploader and store clean-up as its injected factories make them (DelegatingWrapper.createResult), over the transport stand-ins (app.storage.DataStore the event store, app.config.TaskConfig the guard).
package scheduling

import helpers.TimeSource
import provide.LazyValue
import app.config.TaskConfig
import app.storage.DataStore

fun interface TaskQueue {
    fun execute(task: Runnable)
}

/** The uploader: its context, backends, event store and work scheduler come through providers. */
class TaskRunner(
    @JvmField val context: LazyValue,
    @JvmField val backends: LazyValue,
    @JvmField val store: LazyValue,
    @JvmField val scheduler: LazyValue,
    @JvmField val guard: TaskConfig,
    @JvmField val executor: TaskQueue,
    @JvmField val clock: TimeSource,
)

/** The store's clean-up task with the clock it dates its work by. */
class StoreTask(@JvmField val store: DataStore, @JvmField val clock: TimeSource)
