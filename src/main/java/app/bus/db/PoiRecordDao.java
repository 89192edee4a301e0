/*
 * DBFlow model adapter that maps BusStopItem to the BusStopItem table. It supplies the SQL for
 * create, insert, update and delete, binds model fields to statement positions, and reads rows
 * back from a cursor. The Property constants give typed column references for queries such as the
 * duplicate check in saveHistory. index is an autoincrement primary key, and a generated row id is
 * written back through updateAutoIncrement. The column order in every bind method must match the
 * column lists in the SQL strings.
 */
package app.bus.db;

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

public final class PoiRecordDao extends ModelAdapter<BusStopItem> {
    /**
     * Three column names differ from the field names: description is stored as describe, longitude
     * as lon and latitude as lat.
     */
    public static final Property<Integer> indexColumn;
    public static final Property<String> typeColumn;
    public static final Property<String> titleColumn;
    public static final Property<String> idColumn;
    public static final Property<String> descriptionColumn;
    public static final Property<Double> lonColumn;
    public static final Property<Double> latColumn;

    static {
        indexColumn = new Property<Integer>(BusStopItem.class, "index");
        typeColumn = new Property<String>(BusStopItem.class, "type");
        titleColumn = new Property<String>(BusStopItem.class, "title");
        idColumn = new Property<String>(BusStopItem.class, "id");
        descriptionColumn = new Property<String>(BusStopItem.class, "describe");
        lonColumn = new Property<Double>(BusStopItem.class, "lon");
        latColumn = new Property<Double>(BusStopItem.class, "lat");
        IProperty[] allColumns = {indexColumn, typeColumn, titleColumn, idColumn, descriptionColumn, lonColumn, latColumn};
    }

    public PoiRecordDao(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<BusStopItem> getModelClass() {
        return BusStopItem.class;
    }

    @Override
    public String getTableName() {
        return "`BusStopItem`";
    }

    @Override
    public ModelSaver<BusStopItem> createSingleModelSaver() {
        // Auto-increment saver: after an insert, the new row id reaches the model through
        // updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public void bindToStatement(DatabaseStatement statement, BusStopItem model) {
        // Fills the seven-placeholder compiled query. index goes at position 1, and the insert
        // binder with start 1 puts the other six columns at positions 2 to 7.
        statement.bindLong(1, model.index);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, BusStopItem model, int start) {
        // Positions start+1 to start+6 follow the column order of the insert query. With start 0
        // they fill its six placeholders, 1 to 6.
        statement.bindStringOrNull(start + 1, model.type);
        statement.bindStringOrNull(start + 2, model.title);
        statement.bindStringOrNull(start + 3, model.id);
        statement.bindStringOrNull(start + 4, model.description);
        statement.bindDouble(start + 5, model.longitude);
        statement.bindDouble(start + 6, model.latitude);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, BusStopItem model) {
        // Positions 1 to 7 fill the SET list and position 8 the WHERE index, matching the eight
        // placeholders of the update query.
        bindToStatement(statement, model);
        statement.bindLong(8, model.index);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, BusStopItem model) {
        // The only placeholder of the delete query.
        statement.bindLong(1, model.index);
    }

    @Override
    public String getInsertStatementQuery() {
        return "INSERT INTO `BusStopItem`(`type`,`title`,`id`,`describe`,`lon`,`lat`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `BusStopItem`(`index`,`type`,`title`,`id`,`describe`,`lon`,`lat`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `BusStopItem` SET `index`=?,`type`=?,`title`=?,`id`=?,`describe`=?,`lon`=?,`lat`=? WHERE `index`=?";
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `BusStopItem` WHERE `index`=?";
    }

    @Override
    public String getCreationQuery() {
        // Column types must stay in step with the bind methods: index is INTEGER, lon and lat are
        // REAL, and the rest are TEXT.
        return "CREATE TABLE IF NOT EXISTS `BusStopItem`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `title` TEXT, `id` TEXT, `describe` TEXT, `lon` REAL, `lat` REAL)";
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(BusStopItem model) {
        return OperatorGroup.clause().and(indexColumn.eq(model.index));
    }

    @Override
    public boolean exists(BusStopItem model, DatabaseWrapper wrapper) {
        // An index of 0 or less means the row was never saved, so this reports false without
        // querying. Otherwise it checks for a row with that index.
        return model.index > 0 && new Where<>(new From<>(SQLite.select(), BusStopItem.class),
                new SQLOperator[]{getPrimaryConditionClause(model)}).hasData(wrapper);
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, BusStopItem model) {
        // Each getter returns the type's default, 0 or null, when the column is absent or null, so
        // partial selections load without throwing.
        model.index = cursor.getIntOrDefault("index");
        model.type = cursor.getStringOrDefault("type");
        model.title = cursor.getStringOrDefault("title");
        model.id = cursor.getStringOrDefault("id");
        model.description = cursor.getStringOrDefault("describe");
        model.longitude = cursor.getDoubleOrDefault("lon");
        model.latitude = cursor.getDoubleOrDefault("lat");
    }

    @Override
    public Number getAutoIncrementingId(BusStopItem model) {
        // The autoincrement id is index; a saved item carries its row id here.
        return model.index;
    }

    @Override
    public void updateAutoIncrement(BusStopItem model, Number id) {
        // Narrows the generated id to int.
        model.index = id.intValue();
    }

    @Override
    public BusStopItem newInstance() {
        return new BusStopItem();
    }
}
