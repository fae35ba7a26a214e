/*
 * Holds four two-argument actions chosen by id, and each one also reads changed. Id 1 compares two
 * Medium items, taking its sort key and direction from bit flags in changed. Ids 0, 2 and any
 * other value take a Composer. Id 0 returns a localized edit-menu label, and the others call
 * ButtonService or Content with changed plus bit 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gallery.jobs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.stringResource
import app.text.naturalCompareTo
import app.util.ButtonService
import app.util.fileName
import app.views.Content
import com.simpleapp.gallery.models.Medium
import java.util.Locale
import kotlin.jvm.internal.Lambda

class MediumSortComparator(@JvmField val changed: Int, @JvmField val id: Int) :
    Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (id) {
            0 -> {
                val composer = first as Composer
                (second as Number).toInt()
                // The group start and end must pair up around the stringResource call.
                composer.startReplaceableGroup(-1451087197)
                // Only changed values 1 to 4 map to a resource; any other value throws.
                val label = stringResource(when (changed) {
                    1 -> android.R.string.cut
                    2 -> android.R.string.copy
                    3 -> android.R.string.paste
                    4 -> android.R.string.selectAll
                    else -> throw NullPointerException()
                }, composer)
                composer.endReplaceableGroup()
                return label
            }
            1 -> {
                val item = first as Medium
                val other = second as Medium
                val flags1: Int
                val flags2 = changed
                // Key bits are tested in the order 1 (name), 0x20 (path), 4 (size), 2 (modified),
                // with taken as the fallback, so the first set bit wins; for example, 0x21 sorts
                // by name.
                if (flags2 and 1 != 0) {
                    // With 0x8000 set, the strings are compared with naturalCompareTo instead of
                    // plain compareTo; both sides are lowercased in the default locale first, so
                    // letter case does not affect the order.
                    flags1 = if (flags2 and 0x8000 != 0) {
                        fileName(item.name).lowercase(Locale.getDefault())
                            .naturalCompareTo(fileName(other.name).lowercase(Locale.getDefault()))
                    } else {
                        fileName(item.name).lowercase(Locale.getDefault())
                            .compareTo(fileName(other.name).lowercase(Locale.getDefault()))
                    }
                } else if (flags2 and 0x20 != 0) {
                    flags1 = if (flags2 and 0x8000 != 0) {
                        item.path.lowercase(Locale.getDefault())
                            .naturalCompareTo(other.path.lowercase(Locale.getDefault()))
                    } else {
                        item.path.lowercase(Locale.getDefault())
                            .compareTo(other.path.lowercase(Locale.getDefault()))
                    }
                } else if (flags2 and 4 != 0) {
                    flags1 = item.size.compareTo(other.size)
                } else if (flags2 and 2 != 0) {
                    flags1 = item.modified.compareTo(other.modified)
                } else {
                    flags1 = item.taken.compareTo(other.taken)
                }

                // 0x400 reverses the order
                return if (flags2 and 0x400 != 0) flags1 * -1 else flags1
            }
            2 -> {
                val composer = first as Composer
                (second as Number).toInt()
                // changed or 1 sets bit 1 before updateChangedFlags transforms the value for the
                // call.
                ButtonService(updateChangedFlags(changed or 1), composer)
                return Unit
            }
            else -> {
                val composer = first as Composer
                (second as Number).toInt()
                Content(updateChangedFlags(changed or 1), composer)
                return Unit
            }
        }
    }
}
