package app.topic.adapter2;

/**
 * A vote on a comment row.
 */
public interface ItemListener {
    void onVote(boolean up, int position);
}
