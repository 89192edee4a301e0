package app.bus.db;

import e.w.a.a.e.a.a.a_2;
import e.w.a.a.e.a.a.b_2;
import e.w.a.a.f.e_2;

public final class PoiRecordDao extends e_2<BusStopItem> {
    public static final b_2<Integer> indexColumn;
    public static final b_2<String> typeColumn;
    public static final b_2<String> titleColumn;
    public static final b_2<String> idColumn;
    public static final b_2<String> descriptionColumn;
    public static final b_2<Double> lonColumn;
    public static final b_2<Double> latColumn;

    static {
        indexColumn = new b_2<Integer>(BusStopItem.class, "index");
        typeColumn = new b_2<String>(BusStopItem.class, "type");
        titleColumn = new b_2<String>(BusStopItem.class, "title");
        idColumn = new b_2<String>(BusStopItem.class, "id");
        descriptionColumn = new b_2<String>(BusStopItem.class, "describe");
        lonColumn = new b_2<Double>(BusStopItem.class, "lon");
        latColumn = new b_2<Double>(BusStopItem.class, "lat");
        a_2[] allColumns = {indexColumn, typeColumn, titleColumn, idColumn, descriptionColumn, lonColumn, latColumn};
    }

    protected PoiRecordDao() {
        super(null);
    }
}
