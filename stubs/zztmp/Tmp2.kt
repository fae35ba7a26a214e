package app.viewer
open class ViewerFragment { fun refresh() {}; fun scrollToPage(i: Int) {} }
