// app.compose.lambdas.Orientation: Compose foundation's gesture Orientation under the name the first commit uses.
package app.compose.lambdas

typealias Orientation = androidx.compose.foundation.gestures.Orientation
