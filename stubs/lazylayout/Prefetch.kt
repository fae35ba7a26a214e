// lazylayout.ItemSink / ListItemState / PrefetchRequest / PrefetchDefaults: Compose foundation's lazy-layout prefetch (internal there) as the first commit's prefetch case (app.gallery.ActionLambda 0) fills it: a sink collecting the requests for one prefetch state; a request is an item index with constraints, for the state's handle provider and scheduler.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylayout

import androidx.compose.ui.unit.Constraints
import holders.DrawContextHolder

class ListItemState(@JvmField val holder: DrawContextHolder?, @JvmField val scheduler: Any?)

class PrefetchRequest(
    @JvmField val holder: DrawContextHolder,
    @JvmField val index: Int,
    @JvmField val constraints: Long,
    @JvmField val scheduler: Any?,
)

class ItemSink(@JvmField val state: ListItemState) {
    @JvmField val requests = ArrayList<PrefetchRequest>()
}

object PrefetchDefaults {
    /** Unbounded constraints, packed. */
    @JvmField val constraints: Long = Constraints().value
}
