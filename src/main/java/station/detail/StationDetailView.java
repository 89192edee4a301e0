package station.detail;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

/**
 * Loading-capable view for the station screen, adding nothing to LoadingView.
 */
public interface StationDetailView extends LoadingView<LoadingTarget> {
}
