// utils.requireColumnIndex: Room's column lookup (CursorUtil.getColumnIndexOrThrow) under the name MultiActionTask 4 (the widgets query) calls.
package utils

import android.database.Cursor

/**
 * Android's lookup tries only the plain name; Room's also tries the backtick-quoted name before it
 * throws.
 */
fun requireColumnIndex(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)
