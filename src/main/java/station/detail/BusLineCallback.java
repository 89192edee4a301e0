package station.detail;

import com.transit.app.bus.model.entity.BusLineError;
import e.x.a.api.ResultListener;

/**
 * Handles one arrival query; index is the row of that line in the bus list, where row 0 is the
 * header.
 */
public class BusLineCallback implements ResultListener {

    public final StationDetailPresenterImpl presenter;
    public final int index;

    public BusLineCallback(StationDetailPresenterImpl presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSuccess(Object data) {
        BusLineError busLineError = (BusLineError) data;
        // Results arriving after the view is cleared are ignored.
        if (presenter.view != null) {
            busLineError.getResult();
            throw null;
        }
    }

    @Override
    public void onFailure(String error) {
        if (presenter.view != null) {
            presenter.view.showToast(error);
        }
    }
}
