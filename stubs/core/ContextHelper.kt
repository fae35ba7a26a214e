// core.ContextHelper: the context a DelegatingWrapper made from a Context (kind 29) holds.
package core

import android.content.Context

class ContextHelper(@JvmField val context: Context?)
