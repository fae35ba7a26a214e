// interaction.InteractionCollector: the ripple interaction collector under the name the first commit imports.
package interaction

/** The ripple's interaction collector: app.flow.ValueCollector, mode 4 for a host-view ripple. */
typealias InteractionCollector = app.flow.ValueCollector
