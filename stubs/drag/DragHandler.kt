// drag.DragHandler: a drag gesture's receiver of packed offsets (Compose foundation's onDrag callback).
package drag

fun interface DragHandler {
    fun onDrag(offset: Long)
}
