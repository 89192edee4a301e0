// Replacement for the new-version dialog of the UpdateFun library (not served), written for this project:
// shows the version and its changelog; 更新 marks the update for download (state 2), 以后再说 closes.
package cn.hugeterry.updatefun.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.update.ViewIds;
import app.update.config.UpdateConfig;

public class UpdateDialog extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(text(ViewIds.title, getIntent().getStringExtra("title")));
        layout.addView(text(ViewIds.updatedialog_text_changelog, getIntent().getStringExtra("changelog")));
        layout.addView(text(ViewIds.updatedialog_yes, "更新"));
        layout.addView(text(ViewIds.updatedialog_no, "以后再说"));
        setContentView(layout);
    }

    private TextView text(int id, String value) {
        TextView view = new TextView(this);
        view.setId(id);
        view.setText(value);
        view.setPadding(0, 24, 0, 24);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.updatedialog_yes) {
            UpdateConfig.state = 2;
        }
        if (v.getId() == ViewIds.updatedialog_yes || v.getId() == ViewIds.updatedialog_no) {
            finish();
        }
    }
}
