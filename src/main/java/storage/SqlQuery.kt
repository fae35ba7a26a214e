package storage

/** Another name of the pooled Room query. */
typealias SqlQuery = database.QueryStatement
