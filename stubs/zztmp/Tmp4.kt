package com.simpleapp.gallery.views
class MediaSideScroll(c: android.content.Context) : android.widget.RelativeLayout(c) { @JvmField var viewHeight = 0 }
