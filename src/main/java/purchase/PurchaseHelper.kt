package purchase

/** Another name of the purchase screen's billing helper. */
typealias PurchaseHelper = app.export.SettingsSource
