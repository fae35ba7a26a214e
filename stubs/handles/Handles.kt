// handles.*: Compose foundation's selection Handle (internal there) as ActionCode, and the offset / limit pair of a scroll area that clamps deltas (ActionDispatchLambda 18).
package handles

import state.ScrollValue

enum class ActionCode { Cursor, SelectionStart, SelectionEnd }

class ScrollPair(@JvmField val offset: ScrollValue, @JvmField val limit: ScrollValue)
