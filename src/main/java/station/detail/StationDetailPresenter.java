package station.detail;

import app.ui.base.LoadingTarget;

/**
 * Marker type for the station presenter, adding nothing to LoadingTarget.
 */
public interface StationDetailPresenter extends LoadingTarget {
}
