// layer.StateLayer: Material ripple's StateLayer (internal there) is the first commit's app.gallery.ViewTypeDialog in its state-layer form (constructor (bounded, rippleAlpha), handleEvent, draw).
package layer

typealias StateLayer = app.gallery.ViewTypeDialog
