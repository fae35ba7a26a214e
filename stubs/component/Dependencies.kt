// component.Dependencies: the injected parts of the data transport's uploader, as its factory (DelegatingWrapper.createResult) takes them apart.
package component

import helpers.TimeSource
import provide.LazyValue
import app.config.TaskConfig
import scheduling.TaskQueue

class Dependencies(
    @JvmField val first: LazyValue,
    @JvmField val second: LazyValue,
    @JvmField val third: LazyValue,
    @JvmField val fourth: LazyValue,
    @JvmField val config: TaskConfig,
    @JvmField val queue: TaskQueue,
    @JvmField val timeSource: TimeSource,
)
