// app.tracking.ReadObserver: stand-in for the read observer a Compose snapshot hands state reads to (a Function1 in Compose, here an interface under the name the first commit uses).
package app.tracking

fun interface ReadObserver {
    fun onRead(value: Any?)
}
