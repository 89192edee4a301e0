package search.db;

import e.n.a.o;
import e.w.a.a.e.a.h_2;
import e.w.a.a.e.a.p;
import e.w.a.a.e.a.q;
import e.w.a.a.e.a.t;
import e.w.a.a.f.a.d_2;
import e.w.a.a.f.a.f_2;
import e.w.a.a.f.a.g_2;

/**
 * Maps SearchHistoryEntity to the SearchHistory table; statement indexes are 1-based.
 */
public final class SearchHistoryTable extends e.w.a.a.f.e_2 {

    public static final e.w.a.a.e.a.a.b_2<Integer> indexColumn =
            new e.w.a.a.e.a.a.b_2(SearchHistoryEntity.class, "index");

    public static final e.w.a.a.e.a.a.b_2<String> keyColumn =
            new e.w.a.a.e.a.a.b_2(SearchHistoryEntity.class, "key");

    static {
        // All column properties of the table.
        e.w.a.a.e.a.a.a_2[] allColumns = new e.w.a.a.e.a.a.a_2[]{indexColumn, keyColumn};
    }

    @Override
    public final Class<SearchHistoryEntity> b() {
        return SearchHistoryEntity.class;
    }

    @Override
    public final String n() {
        return "`SearchHistory`";
    }

    @Override
    public final e.w.a.a.e.d.b_2<SearchHistoryEntity> g() {
        return new e.w.a.a.e.d.a_2<>();
    }

    public SearchHistoryTable(e.w.a.a.a.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public void b(d_2 statement, Object obj) {
        SearchHistoryEntity model = (SearchHistoryEntity) obj;
        statement.a(1, model.index);
        // Index goes in slot 1 and key in slot 2, matching the two-column insert.
        bindFields(statement, model, 1);
    }

    public final void bindFields(d_2 statement, SearchHistoryEntity model, int start) {
        statement.b(start + 1, model.key);
    }

    @Override
    public void a(d_2 statement, Object obj) {
        statement.a(1, ((SearchHistoryEntity) obj).index);
    }

    @Override
    public void c(d_2 statement, Object obj) {
        // Slots 1 and 2 fill the SET list and slot 3 the WHERE index.
        SearchHistoryEntity model = (SearchHistoryEntity) obj;
        statement.a(1, model.index);
        statement.b(2, model.key);
        statement.a(3, model.index);
    }

    @Override
    public void a(d_2 statement, Object obj, int start) {
        statement.b(start + 1, ((SearchHistoryEntity) obj).key);
    }

    @Override
    public final String l() {
        return "INSERT INTO `SearchHistory`(`key`) VALUES (?)";
    }

    @Override
    public final String i() {
        return "INSERT INTO `SearchHistory`(`index`,`key`) VALUES (?,?)";
    }

    @Override
    public final String o() {
        return "UPDATE `SearchHistory` SET `index`=?,`key`=? WHERE `index`=?";
    }

    @Override
    public final String j() {
        // Index auto-increments, so deleted ids are not given to new rows.
        return "CREATE TABLE IF NOT EXISTS `SearchHistory`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT)";
    }

    @Override
    public p a(Object obj) {
        return buildIndexCriteria((SearchHistoryEntity) obj);
    }

    @Override
    public final String k() {
        return "DELETE FROM `SearchHistory` WHERE `index`=?";
    }

    @Override
    public boolean a(Object obj, f_2 query) {
        SearchHistoryEntity model = (SearchHistoryEntity) obj;
        // Rows with index 0 or below are treated as absent without running a query.
        return model.index > 0 && new t<>(
                new h_2(o.a(new e.w.a.a.e.a.a.a_2[0]), SearchHistoryEntity.class),
                new q[]{buildIndexCriteria(model)})
                .a(query);
    }

    public final p buildIndexCriteria(SearchHistoryEntity model) {
        p criteria = p.d();
        criteria.a(indexColumn.a(model.index));
        return criteria;
    }

    @Override
    public void a(g_2 cursor, Object obj) {
        SearchHistoryEntity model = (SearchHistoryEntity) obj;
        // Column names must match the table definition exactly.
        model.setIndex(cursor.b("index"));
        model.setKey(cursor.c("key"));
    }

    @Override
    public Number b(Object obj) {
        return ((SearchHistoryEntity) obj).index;
    }

    @Override
    public void a(Object obj, Number number) {
        ((SearchHistoryEntity) obj).setIndex(number.intValue());
    }

    @Override
    public SearchHistoryEntity f() {
        return new SearchHistoryEntity();
    }
}
