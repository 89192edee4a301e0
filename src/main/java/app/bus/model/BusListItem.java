/*
 * One row of a sectioned list: either a header with its title or an item holding a bus line.
 */
package app.bus.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BusListItem extends SectionEntity<BusLine> {
    public BusListItem(BusLine line) {
        super(line);
    }

    public BusListItem(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
