/*
 * Handles the reply to one line-detail query by computing a value for the list row at its index
 * and refreshing only that row. A failure shows the error as a toast. Both paths first check that
 * the presenter still has a view.
 */
package station.detail;

import app.bus.model.BusLine;
import app.bus.model.BusLineError;
import e.x.a.api.ResultListener;

public class BusLineCallback implements ResultListener {

    public final StationDetailPresenterImpl presenter;
    /**
     * Position in presenter.busLines, where position 0 is the header, so line rows start at 1.
     */
    public final int index;
    public final double longitude;
    public final double latitude;

    public BusLineCallback(StationDetailPresenterImpl presenter, int index, double longitude, double latitude) {
        this.presenter = presenter;
        this.index = index;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public void onSuccess(Object data) {
        BusLineError lineDetail = (BusLineError) data;
        if (presenter.view != null) {
            BusLine busLine = presenter.busLines.get(index).t;
            // The flag is true only for common bus lines, and BusListAdapter shows this value as
            // stops for those and as metres for every other category.
            busLine.sequence = lineDetail.distanceTo(lineDetail.nearestStop(longitude, latitude), busLine.category.equals("common_bus_line"));
            ((StationDetailFragment) presenter.view).adapter.refreshNotifyItemChanged(index);
        }
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            presenter.view.showToast(error);
        }
    }
}
