package dialogs

/** The dialog whose confirm step (MultiActionTask 2 and its last case) dismisses it. */
typealias PopupDialog = android.app.Dialog
