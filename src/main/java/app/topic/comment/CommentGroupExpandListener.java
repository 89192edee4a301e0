/*
 * Handles group expansion for the comment list; it keeps no state and does nothing when a group
 * expands.
 */
package app.topic.comment;

import android.widget.ExpandableListView;

public class CommentGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public CommentGroupExpandListener(CommentFragment fragment) {
    }
    @Override
    public void onGroupExpand(int groupPosition) {
    }
}
