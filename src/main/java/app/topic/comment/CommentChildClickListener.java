/*
 * Handles taps on reply rows in the comment list; it keeps no state and always returns false, so
 * it never marks a child click as handled.
 */
package app.topic.comment;

import android.view.View;
import android.widget.ExpandableListView;

public class CommentChildClickListener implements ExpandableListView.OnChildClickListener {
    public CommentChildClickListener(CommentFragment fragment) {
    }
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }
}
