/*
 * Toggles a text view between a four-line clamp and full height, and switches the label of the
 * toggle view to match.
 */
package app.topic.feed;

import android.view.View;
import android.widget.TextView;

public class ExpandTextClickListener implements View.OnClickListener {
  public final TextView content;
  public final TextView toggleView;

  public ExpandTextClickListener(TopicFeedFragment topicFeedFragment, TextView content, TextView view) {
    this.content = content;
    this.toggleView = view;
  }

  @Override
  public void onClick(View view) {
    // A count of exactly four is taken as the collapsed state, so the text expands; any other
    // count collapses it back to four lines.
    if (content.getLineCount() == 4) {
      content.setMaxLines(Integer.MAX_VALUE);
      toggleView.setText("收起");
    } else {
      content.setMaxLines(4);
      toggleView.setText("展开全文");
    }
  }
}
