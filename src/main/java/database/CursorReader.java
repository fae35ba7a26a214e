package database;

import app.helpers.CursorHelpers;

/** The cursor getters of app.helpers.CursorHelpers under the name ContactsQueryAction uses. */
public final class CursorReader extends CursorHelpers {
}
