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
 * Maps MapPoiHistory to the MapPoiHistory table; statement indexes are 1-based.
 */
public final class MapPoiHistoryTable extends e.w.a.a.f.e_2 {

    public static final e.w.a.a.e.a.a.b_2<Integer> indexColumn =
            new e.w.a.a.e.a.a.b_2(MapPoiHistory.class, "index");

    public static final e.w.a.a.e.a.a.b_2<String> keyColumn =
            new e.w.a.a.e.a.a.b_2(MapPoiHistory.class, "key");

    public static final e.w.a.a.e.a.a.b_2<Double> latColumn =
            new e.w.a.a.e.a.a.b_2(MapPoiHistory.class, "lat");

    public static final e.w.a.a.e.a.a.b_2<Double> lonColumn =
            new e.w.a.a.e.a.a.b_2(MapPoiHistory.class, "lon");

    static {
        // All column properties of the table.
        e.w.a.a.e.a.a.a_2[] allColumns = new e.w.a.a.e.a.a.a_2[]{indexColumn, keyColumn, latColumn, lonColumn};
    }


    @Override
    public final Class<MapPoiHistory> b() {
        return MapPoiHistory.class;
    }

    @Override
    public final String n() {
        return "`MapPoiHistory`";
    }

    @Override
    public final e.w.a.a.e.d.b_2<MapPoiHistory> g() {
        return new e.w.a.a.e.d.a_2<>();
    }

    public MapPoiHistoryTable(e.w.a.a.a.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public void b(d_2 statement, Object obj) {
        MapPoiHistory model = (MapPoiHistory) obj;
        // Slot 1 takes the index, and the remaining fields follow from slot 2.
        statement.a(1, model.index);
        bindFields(statement, model, 1);
    }

    /**
     * With start 1, key, lat and lon go to slots 2, 3 and 4, matching the four-column insert.
     */
    public final void bindFields(d_2 statement, MapPoiHistory model, int start) {
        statement.b(start + 1, model.key);
        statement.a(start + 2, model.lat);
        statement.a(start + 3, model.lon);
    }

    @Override
    public void a(d_2 statement, Object obj) {
        statement.a(1, ((MapPoiHistory) obj).index);
    }

    @Override
    public void c(d_2 statement, Object obj) {
        // Slots 1 to 4 fill the SET list and slot 5 the WHERE index, so the row keeps its id
        // unless index changes.
        MapPoiHistory model = (MapPoiHistory) obj;
        statement.a(1, model.index);
        statement.b(2, model.key);
        statement.a(3, model.lat);
        statement.a(4, model.lon);
        statement.a(5, model.index);
    }

    @Override
    public void a(d_2 statement, Object obj, int start) {
        MapPoiHistory model = (MapPoiHistory) obj;
        statement.b(start + 1, model.key);
        statement.a(start + 2, model.lat);
        statement.a(start + 3, model.lon);
    }

    @Override
    public final String l() {
        return "INSERT INTO `MapPoiHistory`(`key`,`lat`,`lon`) VALUES (?,?,?)";
    }

    @Override
    public final String i() {
        return "INSERT INTO `MapPoiHistory`(`index`,`key`,`lat`,`lon`) VALUES (?,?,?,?)";
    }

    @Override
    public final String o() {
        return "UPDATE `MapPoiHistory` SET `index`=?,`key`=?,`lat`=?,`lon`=? WHERE `index`=?";
    }

    @Override
    public final String j() {
        // Index auto-increments, so new rows get ids that are never reused.
        return "CREATE TABLE IF NOT EXISTS `MapPoiHistory`(`index` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `lat` REAL, `lon` REAL)";
    }

    @Override
    public p a(Object obj) {
        return buildIndexCriteria((MapPoiHistory) obj);
    }

    @Override
    public final String k() {
        return "DELETE FROM `MapPoiHistory` WHERE `index`=?";
    }

    @Override
    public boolean a(Object obj, f_2 query) {
        MapPoiHistory model = (MapPoiHistory) obj;
        // Rows with index 0 or below were never stored, so they are reported absent without a
        // query.
        return model.index > 0 && new t<>(
                new h_2(o.a(new e.w.a.a.e.a.a.a_2[0]), MapPoiHistory.class),
                new q[]{buildIndexCriteria(model)})
                .a(query);
    }

    public final p buildIndexCriteria(MapPoiHistory model) {
        p criteria = p.d();
        criteria.a(indexColumn.a(model.index));
        return criteria;
    }

    @Override
    public void a(g_2 cursor, Object obj) {
        MapPoiHistory model = (MapPoiHistory) obj;
        // Column names must match the table definition exactly, or the fields stay unread.
        model.setIndex(cursor.b("index"));
        model.setKey(cursor.c("key"));
        model.setLat(cursor.a("lat"));
        model.setLon(cursor.a("lon"));
    }

    @Override
    public Number b(Object obj) {
        return ((MapPoiHistory) obj).index;
    }

    @Override
    public void a(Object obj, Number number) {
        ((MapPoiHistory) obj).setIndex(number.intValue());
    }

    @Override
    public MapPoiHistory f() {
        return new MapPoiHistory();
    }
}
