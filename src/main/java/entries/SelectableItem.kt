package entries

/** The blocked number (models.TextContent) under the name the selection bar's edit step (MultiActionTask 7) uses. */
typealias SelectableItem = models.TextContent
