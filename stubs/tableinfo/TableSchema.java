// Stand-in for Room's TableInfo under the name the schema code calls it: builds the expected table from ColumnSchema and IndexSchema values, reads the found one through TableInfo.read, and compares and prints them as TableInfo does.
package tableinfo;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import sqlite.SqlDatabase;

public final class TableSchema {
    public final TableInfo info;

    public TableSchema(String name, Map<String, ColumnSchema> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<IndexSchema> indices) {
        Map<String, TableInfo.Column> tableColumns = new HashMap<>();
        for (Map.Entry<String, ColumnSchema> entry : columns.entrySet()) {
            tableColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> tableIndices = new HashSet<>();
        for (IndexSchema index : indices) {
            tableIndices.add(index.index);
        }
        this.info = new TableInfo(name, tableColumns, foreignKeys, tableIndices);
    }

    private TableSchema(TableInfo info) {
        this.info = info;
    }

    public static TableSchema read(SqlDatabase database, String tableName) {
        return new TableSchema(TableInfo.read(database.database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableSchema && info.equals(((TableSchema) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
