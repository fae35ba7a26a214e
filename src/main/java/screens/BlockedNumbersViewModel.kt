package screens

/** Another name of the blocked-numbers view model. */
typealias BlockedNumbersViewModel = app.activities.BlockedNumbersViewModel
