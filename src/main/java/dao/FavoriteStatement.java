package dao;

import database.Database;
import database.SharedStatement;

/**
 * The reusable write statements of the gallery tables, chosen by kind. Kinds 0 and 1 take a media
 * path; kind 8 takes a favourite's new file name, new path and new parent path, then its old path;
 * kind 9 takes a favourite's path; kind 10 takes nothing.
 */
public final class FavoriteStatement extends SharedStatement {
    public final int kind;

    public FavoriteStatement(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 0:
                // COLLATE NOCASE matches paths that differ only in letter case, so /DCIM/a.jpg
                // also deletes /dcim/A.jpg.
                return "DELETE FROM media WHERE full_path = ? COLLATE NOCASE";
            case 1:
                return "UPDATE media SET is_favorite = 0 WHERE full_path = ? COLLATE NOCASE";
            case 8:
                // OR REPLACE: if the new path already belongs to another favourite, that row is
                // dropped instead of the unique check failing.
                return "UPDATE OR REPLACE favorites SET filename = ?, full_path = ?, parent_path = ? WHERE full_path = ? COLLATE NOCASE";
            case 9:
                return "DELETE FROM favorites WHERE full_path = ? COLLATE NOCASE";
            default:
                // Any other kind, not only 10, empties the whole table.
                return "DELETE FROM favorites";
        }
    }
}
