package app.contacts.models

/** A contacts account: its name, its type, and the name shown for it. */
data class ContactSource(var name: String, var type: String, var publicName: String)
