package extensions

import android.content.Context
import com.simpleapp.gallery.databases.DirectoryDao
import com.simpleapp.gallery.databases.GalleryDatabase
import com.simpleapp.gallery.databases.WidgetsDao

// The gallery database's access objects, reached from a context.

fun getDirectoryDao(context: Context): DirectoryDao = GalleryDatabase.get(context).getDirectoryDao()

/**
 * Both helpers look the database up through GalleryDatabase.get on every call.
 */
fun getWidgetsDao(context: Context): WidgetsDao = GalleryDatabase.get(context).getWidgetsDao()
