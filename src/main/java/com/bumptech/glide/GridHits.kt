package com.bumptech.glide

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * The index of the grid item shown under the packed offset (x in the high 32 bits, y in the low),
 * or null when no visible item is there.
 */
fun itemIndexAt(state: LazyGridState, packedOffset: Long): Int? {
    // x is stored as float bits in the upper 32 bits and y in the lower 32 bits.
    val x = Float.fromBits((packedOffset ushr 32).toInt())
    val y = Float.fromBits(packedOffset.toInt())
    return state.layoutInfo.visibleItemsInfo.firstOrNull {
        // Bounds are half-open, so a point on a shared edge belongs to the right or lower item.
        x >= it.offset.x && x < it.offset.x + it.size.width && y >= it.offset.y && y < it.offset.y + it.size.height
    }?.index
}
