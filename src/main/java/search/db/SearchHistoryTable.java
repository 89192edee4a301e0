/*
 * Maps SearchHistoryEntity objects to and from the SearchHistory table for DBFlow. Each SQL string
 * fixes its placeholder order, and the matching bind method fills the slots in that order, so the
 * queries, binders, loadFromCursor and creation statement must change together. The auto-increment
 * index is omitted from plain inserts, written back by updateAutoIncrement, and used by update,
 * delete and exists to find the row.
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

public final class SearchHistoryTable extends ModelAdapter {

    public static final Property<Integer> indexColumn =
            new Property(SearchHistoryEntity.class, "index");

    public static final Property<String> keyColumn =
            new Property(SearchHistoryEntity.class, "key");

    static {
        // All column properties of the table.
        IProperty[] allColumns = new IProperty[]{indexColumn, keyColumn};
    }

    @Override
    public final Class<SearchHistoryEntity> getModelClass() {
        return SearchHistoryEntity.class;
    }

    @Override
    public final String getTableName() {
        return "`SearchHistory`";
    }

    @Override
    public final ModelSaver<SearchHistoryEntity> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    public SearchHistoryTable(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public void bindToStatement(DatabaseStatement statement, Object obj) {
        SearchHistoryEntity model = (SearchHistoryEntity) obj;
        // The index fills slot 1 and bindFields puts the key at start + 1 = 2, matching
        // getCompiledStatementQuery.
        statement.bindLong(1, model.index);
        bindFields(statement, model, 1);
    }

    public final void bindFields(DatabaseStatement statement, SearchHistoryEntity model, int start) {
        statement.bindStringOrNull(start + 1, model.key);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, Object obj) {
        statement.bindLong(1, ((SearchHistoryEntity) obj).index);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, Object obj) {
        SearchHistoryEntity model = (SearchHistoryEntity) obj;
        // Slots 1 and 2 fill the SET list and slot 3 the WHERE. Both index slots hold the same
        // value, so only the key changes.
        statement.bindLong(1, model.index);
        statement.bindStringOrNull(2, model.key);
        statement.bindLong(3, model.index);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, Object obj, int start) {
        // With start 0 the key lands in slot 1, the only placeholder of getInsertStatementQuery,
        // and the index is left to SQLite.
        statement.bindStringOrNull(start + 1, ((SearchHistoryEntity) obj).key);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `SearchHistory`(`key`) VALUES (?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `SearchHistory`(`index`,`key`) VALUES (?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `SearchHistory` SET `index`=?,`key`=? WHERE `index`=?";
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT ids start at 1 and are not reused after deletion, which is why exists
        // treats 0 as unsaved.
        return "CREATE TABLE IF NOT EXISTS `SearchHistory`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT)";
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object obj) {
        return buildIndexCriteria((SearchHistoryEntity) obj);
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SearchHistory` WHERE `index`=?";
    }

    @Override
    public boolean exists(Object obj, DatabaseWrapper query) {
        SearchHistoryEntity model = (SearchHistoryEntity) obj;
        // Returns false for an index of 0 or below before any query runs. Otherwise it checks for
        // a row with this index.
        return model.index > 0 && new Where<>(
                new From<>(SQLite.select(new IProperty[0]), SearchHistoryEntity.class),
                new SQLOperator[]{buildIndexCriteria(model)})
                .hasData(query);
    }

    /**
     * Builds the condition index = model.index, used by exists and as the primary condition.
     */
    public final OperatorGroup buildIndexCriteria(SearchHistoryEntity model) {
        OperatorGroup criteria = OperatorGroup.clause();
        criteria.and(indexColumn.eq(model.index));
        return criteria;
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, Object obj) {
        SearchHistoryEntity model = (SearchHistoryEntity) obj;
        // A missing or null column gives 0 for the index and null for the key.
        model.setIndex(cursor.getIntOrDefault("index"));
        model.setKey(cursor.getStringOrDefault("key"));
    }

    @Override
    public Number getAutoIncrementingId(Object obj) {
        return ((SearchHistoryEntity) obj).index;
    }

    /**
     * Sets the id returned by an insert, which Number.intValue narrows to int.
     */
    @Override
    public void updateAutoIncrement(Object obj, Number number) {
        ((SearchHistoryEntity) obj).setIndex(number.intValue());
    }

    @Override
    public SearchHistoryEntity newInstance() {
        return new SearchHistoryEntity();
    }
}
