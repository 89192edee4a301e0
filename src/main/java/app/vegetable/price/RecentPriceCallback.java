/*
 * Writes the latest data date into the screen header once loaded, or shows the failure message as
 * a toast.
 */
package app.vegetable.price;

import com.mitatro.sufeeds.component_navigation.entity.RecentPriceEntity;

import e.x.a.api.ResultListener;

public class RecentPriceCallback implements ResultListener {
    public final VegetablePresenterImpl presenter;
    public RecentPriceCallback(VegetablePresenterImpl presenter) { this.presenter = presenter;}
    @Override public void onFailure(String msg) {
        presenter.view.showToast(msg);
    }

    @Override
    public void onSuccess(Object data) {
        // Relies on loadRecentPrices passing a RecentPriceEntity, and on dateText being set before
        // the request starts.
        RecentPriceEntity price = (RecentPriceEntity)data;
        VegetableFragment frag = (VegetableFragment)presenter.view;
        frag.dateText.setText("数据更新至 " + price.getToday());
    }
}
