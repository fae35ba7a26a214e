// app.compose.StateLayer: the ripple state layer under the name the ripple collectors use (see layer.StateLayer).
package app.compose

typealias StateLayer = layer.StateLayer
