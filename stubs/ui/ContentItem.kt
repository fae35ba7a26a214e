// ui.ContentItem: stand-in for an entry a Compose collection step gathers into a vector (ActionDispatchLambda 8).
package ui

class ContentItem(@JvmField val value: Any?)
