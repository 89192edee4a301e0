/*
 * Renders each nearby station as a row holding two alternative areas: a collapsed strip of
 * line-name chips, and an expanded list of line details with distance and a link to route details.
 * The station's selected flag picks which area shows. The coordinates given to the constructor are
 * the point every station's distance is measured from.
 */
package app.route.list;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.mitatro.sufeeds.component_bus.module.goout.buscoming.route.RouteDetailActivity;

import app.bus.AnimRes;
import app.bus.BusLocationDrawables;
import app.bus.ColorRes;
import app.bus.ResLayout;
import app.bus.ViewIds;
import app.bus.model.BusLine;
import app.bus.model.BusStation;

import java.util.List;

public class NearbyStationAdapter extends BaseQuickAdapter {
    public double latitude;
    public double longitude;

    public NearbyStationAdapter(List<BusStation> busStations, double latitude, double longitude) {
        super(ResLayout.list_item_nearby_station, busStations);
        this.latitude = latitude;
        this.longitude = longitude;
    }


    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        BusStation station = (BusStation) item;

        FlexboxLayout linesBox = (FlexboxLayout) helper.getView(ViewIds.line_content);
        // Rows are recycled, so both containers are emptied first; otherwise views from an earlier
        // station would stay and new ones would pile up.
        linesBox.removeAllViews();
        LinearLayout detailBox = (LinearLayout) helper.getView(ViewIds.route_detail);
        detailBox.removeAllViews();

        // A station whose lines are null or empty gets a single placeholder chip instead.
        if (station.lines != null && station.lines.size() > 0) {
            for (BusLine line : station.lines) {
                // One chip per line goes into the collapsed strip, and one inflated detail row
                // goes into the expanded list.
                TextView text = new TextView(mContext);
                text.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                // Padding and margins are pixel values, while the text size is in scaled pixels.
                text.setPadding(16, 8, 16, 8);
                LinearLayout.LayoutParams lpText = (LinearLayout.LayoutParams) text.getLayoutParams();
                lpText.setMargins(8, 0, 0, 0);
                text.setTextSize(14);
                text.setTextColor(mContext.getColor(ColorRes.white));
                text.setBackground(mContext.getDrawable(BusLocationDrawables.round_textview_route_name));
                text.setText(line.name + "路");
                linesBox.addView(text);

                View lineItem = LayoutInflater.from(mContext).inflate(ResLayout.item_route_detail, null);
                ((TextView) lineItem.findViewById(ViewIds.route_name)).setText(line.name + "路");
                ((TextView) lineItem.findViewById(ViewIds.direction)).setText("开往 " + line.endStation);
                TextView distance = lineItem.findViewById(ViewIds.nearest_distance);
                // A positive sequence gets a stop suffix for common lines and a metre suffix
                // otherwise, so 3 on a common line reads 3站 and 250 on a micro line reads 250米.
                // Zero or less gives the no-information text.
                distance.setText(line.sequence > 0 ? (line.category.equals("common_bus_line") ? line.sequence + "站" : line.sequence + "米") : "暂无信息");
                ImageView image = lineItem.findViewById(ViewIds.loading);
                Glide.with(mContext).load(BusLocationDrawables.radar).into(image);
                image.startAnimation((AlphaAnimation) AnimationUtils.loadAnimation(mContext, AnimRes.alpha_animation));
                detailBox.addView(lineItem);

                // The listener returns true for every event, consuming the whole gesture. It opens
                // route details only when the finger lifts, passing the same extra keys that
                // SearchFragment uses.
                lineItem.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // 路线详情
                        Intent intent = new Intent(mContext, RouteDetailActivity.class);
                        intent.putExtra("search_id", line.lineId);
                        intent.putExtra("search_type", line.category);
                        intent.putExtra("search_title", line.name);
                        mContext.startActivity(intent);
                    }

                    return true;
                });
            }
        } else {
            TextView text = new TextView(mContext);
            text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            text.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            text.setPadding(16, 8, 16, 8);
            LinearLayout.LayoutParams lpName = (LinearLayout.LayoutParams) text.getLayoutParams();
            lpName.setMargins(8, 0, 0, 0);
            text.setTextSize(14);
            text.setTextColor(mContext.getColor(ColorRes.white));
            text.setBackground(mContext.getDrawable(BusLocationDrawables.round_textview_route_name));
            text.setText("暂无线路信息");
            linesBox.addView(text);
        }
        // The distance in metres; the int cast truncates the result, so 123.9 is shown as 123m.
        float[] dist = new float[1];
        Location.distanceBetween(latitude, longitude, station.latitude, station.longitude, dist);
        // Only the number is coloured; the metre unit stays in the normal text colour.
        String distStr = "<font color='" + "#00BFFF" + "'>" + (int) dist[0] + "</font>" + "m";
        helper.setText(ViewIds.nearby_station_name, station.name);
        helper.setText(ViewIds.nearby_station_distance, Html.fromHtml(distStr));
        helper.setText(ViewIds.road_name, station.location);
        // These two lines keep exactly one area visible; StationGroupClickListener flips selected
        // and redraws the row.
        helper.getView(ViewIds.route_detail).setVisibility(station.selected ? View.VISIBLE : View.GONE);
        helper.getView(ViewIds.line_content).setVisibility(station.selected ? View.GONE : View.VISIBLE);
        // Registering the group view as a child click target is what routes taps on it to
        // StationGroupClickListener.
        helper.addOnClickListener(ViewIds.group);


    }
}
