package utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** The drawable as a bitmap: a bitmap drawable's own, else the drawable drawn at its intrinsic size (1 px where it has none). */
fun convertToBitmap(drawable: Drawable): Bitmap {
    // The drawable's own bitmap is returned, so later drawing into it changes the drawable too.
    if (drawable is BitmapDrawable && drawable.bitmap != null) {
        return drawable.bitmap
    }
    // Drawables without an intrinsic size report -1. Taking the max with 1 gives a 1 x 1 bitmap,
    // where createBitmap would throw for 0 or less.
    val bitmap = Bitmap.createBitmap(Math.max(drawable.intrinsicWidth, 1), Math.max(drawable.intrinsicHeight, 1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}
