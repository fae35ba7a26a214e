// app.semantics.SemanticsProperties: Compose ui's SemanticsProperties under the name the first commit uses.
package app.semantics

typealias SemanticsProperties = androidx.compose.ui.semantics.SemanticsProperties
