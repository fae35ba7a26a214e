// app.state.ScreenState: the rows a composable settings screen shows (ThumbnailBinder modes 10 and 15).
package app.state

class ScreenState {
    @JvmField val rows = ArrayList<Any?>()
}
