package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.simpleapp.gallery.models.Favorite;
import com.simpleapp.gallery.models.Medium;

import database.Database;

/**
 * Writes whole rows of the gallery tables, replacing a row whose unique path is already stored.
 * kind 1 inserts Medium rows into media, kind 3 Favorite rows into favorites.
 */
public final class FavoriteInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public FavoriteInsertAdapter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 1:
                // The column order here fixes the bind indexes 1 to 12 in bind(); a new column
                // needs both changed together.
                return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`media_store_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Any kind other than 1 writes favorites, and bind() then casts the entity to
                // Favorite.
                return "INSERT OR REPLACE INTO `favorites` (`id`,`full_path`,`filename`,`parent_path`) VALUES (?,?,?,?)";
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 1: {
                Medium medium = (Medium) entity;
                // A null id lets SQLite assign the next one.
                if (medium.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, medium.id);
                }
                // These three are bound as text, so name, path and parentPath must not be null.
                statement.bindString(2, medium.name);
                statement.bindString(3, medium.path);
                statement.bindString(4, medium.parentPath);
                statement.bindLong(5, medium.modified);
                statement.bindLong(6, medium.taken);
                statement.bindLong(7, medium.size);
                statement.bindLong(8, medium.status);
                statement.bindLong(9, medium.duration);
                // SQLite has no boolean type; a favourite is stored as 1, any other as 0.
                statement.bindLong(10, medium.favorite ? 1 : 0);
                statement.bindLong(11, medium.deletedTS);
                statement.bindLong(12, medium.mediaStoreId);
                break;
            }
            default: {
                // A kind that does not match the entity passed fails here with a
                // ClassCastException.
                Favorite favorite = (Favorite) entity;
                if (favorite.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, favorite.id);
                }
                statement.bindString(2, favorite.fullPath);
                statement.bindString(3, favorite.filename);
                statement.bindString(4, favorite.parentPath);
            }
        }
    }
}
