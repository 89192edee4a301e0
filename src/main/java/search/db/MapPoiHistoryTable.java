/*
 * Maps MapPoiHistory objects to and from the MapPoiHistory table for DBFlow. Each SQL string fixes
 * the order of its placeholders, and the matching bind method fills them in that order. A column
 * change must therefore be made in the queries, the binders, loadFromCursor and the creation
 * statement together. The index column is the auto-increment key: plain inserts omit it so SQLite
 * assigns one, updateAutoIncrement writes it back, and update, delete and exists all match on it.
 */
package search.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class MapPoiHistoryTable extends ModelAdapter {

    /**
     * Column properties used to build conditions, such as the index match in buildIndexCriteria.
     */
    public static final Property<Integer> indexColumn =
            new Property(MapPoiHistory.class, "index");

    public static final Property<String> keyColumn =
            new Property(MapPoiHistory.class, "key");

    public static final Property<Double> latColumn =
            new Property(MapPoiHistory.class, "lat");

    public static final Property<Double> lonColumn =
            new Property(MapPoiHistory.class, "lon");

    static {
        // All column properties of the table.
        IProperty[] allColumns = new IProperty[]{indexColumn, keyColumn, latColumn, lonColumn};
    }


    @Override
    public final Class<MapPoiHistory> getModelClass() {
        return MapPoiHistory.class;
    }

    @Override
    public final String getTableName() {
        return "`MapPoiHistory`";
    }

    @Override
    public final ModelSaver<MapPoiHistory> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    public MapPoiHistoryTable(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public void bindToStatement(DatabaseStatement statement, Object obj) {
        MapPoiHistory model = (MapPoiHistory) obj;
        // The index takes slot 1, then bindFields starts at 1, giving key 2, lat 3 and lon 4, the
        // order of getCompiledStatementQuery.
        statement.bindLong(1, model.index);
        bindFields(statement, model, 1);
    }

    public final void bindFields(DatabaseStatement statement, MapPoiHistory model, int start) {
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindDouble(start + 2, model.lat);
        statement.bindDouble(start + 3, model.lon);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, Object obj) {
        statement.bindLong(1, ((MapPoiHistory) obj).index);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, Object obj) {
        MapPoiHistory model = (MapPoiHistory) obj;
        // Slots 1 to 4 fill the SET list and slot 5 the WHERE. Both take the current index, so an
        // update rewrites the row in place.
        statement.bindLong(1, model.index);
        statement.bindStringOrNull(2, model.key);
        statement.bindDouble(3, model.lat);
        statement.bindDouble(4, model.lon);
        statement.bindLong(5, model.index);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, Object obj, int start) {
        MapPoiHistory model = (MapPoiHistory) obj;
        // The index is not bound: with start 0 the key goes to slot 1, lat to 2 and lon to 3,
        // matching getInsertStatementQuery, and SQLite picks the index.
        statement.bindStringOrNull(start + 1, model.key);
        statement.bindDouble(start + 2, model.lat);
        statement.bindDouble(start + 3, model.lon);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `MapPoiHistory`(`key`,`lat`,`lon`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `MapPoiHistory`(`index`,`key`,`lat`,`lon`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `MapPoiHistory` SET `index`=?,`key`=?,`lat`=?,`lon`=? WHERE `index`=?";
    }

    @Override
    public final String getCreationQuery() {
        // With AUTOINCREMENT, SQLite starts ids at 1 and does not reuse the ids of deleted rows.
        return "CREATE TABLE IF NOT EXISTS `MapPoiHistory`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `lat` REAL, `lon` REAL)";
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object obj) {
        return buildIndexCriteria((MapPoiHistory) obj);
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `MapPoiHistory` WHERE `index`=?";
    }

    @Override
    public boolean exists(Object obj, DatabaseWrapper query) {
        MapPoiHistory model = (MapPoiHistory) obj;
        // An index of 0 or less means the model was never saved, so this answers false with no
        // query. Otherwise it selects rows matching the index and reports whether any exist.
        return model.index > 0 && new Where<>(
                new From<>(SQLite.select(new IProperty[0]), MapPoiHistory.class),
                new SQLOperator[]{buildIndexCriteria(model)})
                .hasData(query);
    }

    public final OperatorGroup buildIndexCriteria(MapPoiHistory model) {
        OperatorGroup criteria = OperatorGroup.clause();
        criteria.and(indexColumn.eq(model.index));
        return criteria;
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, Object obj) {
        MapPoiHistory model = (MapPoiHistory) obj;
        // Columns are read by name, and a missing or null column yields the type's default, such
        // as 0 or null.
        model.setIndex(cursor.getIntOrDefault("index"));
        model.setKey(cursor.getStringOrDefault("key"));
        model.setLat(cursor.getDoubleOrDefault("lat"));
        model.setLon(cursor.getDoubleOrDefault("lon"));
    }

    @Override
    public Number getAutoIncrementingId(Object obj) {
        return ((MapPoiHistory) obj).index;
    }

    /**
     * Stores the id produced by an insert, narrowed from the given Number to int.
     */
    @Override
    public void updateAutoIncrement(Object obj, Number number) {
        ((MapPoiHistory) obj).setIndex(number.intValue());
    }

    @Override
    public MapPoiHistory newInstance() {
        return new MapPoiHistory();
    }
}
