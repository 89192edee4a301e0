package app.bus.model;

public class BusListItem extends e.h.a.a.a.b.a_2<BusLine> {
    public BusListItem(BusLine line) {
        super(line);
    }

    public BusListItem(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
