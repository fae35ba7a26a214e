package storage

/** Another name of the Room database base. */
typealias Database = database.Database
