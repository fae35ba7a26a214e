// focus.FocusTarget: Compose ui's FocusRequester (requestFocus) under the name MultiActionTask 0 uses.
package focus

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
