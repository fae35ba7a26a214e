// TEMPORARY local shims, never committed
package com.simpleapp.gallery.activities
class PhotoVideoActivity : android.app.Activity() { class B(val fragmentViewerToolbar: android.view.View); fun binding(): B = TODO() }
class ViewPagerActivity : android.app.Activity()
