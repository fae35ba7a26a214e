// app.gallery.search.SearchState: the key-command selection state (textinput.SearchState) under the name MatchMode uses.
package app.gallery.search

typealias SearchState = textinput.SearchState
