/*
 * Holds the screen and a Context, and hands itself to the screen through onResult as soon as it is
 * constructed.
 */
package app.topic.home2;

import android.content.Context;

public class TopicHomePresenter implements TopicHomeView {

    public Context context;
    public TopicHomeContract view;

    public TopicHomePresenter(TopicHomeContract view, Context context) {
        this.view = view;
        this.context = context;
        this.view.onResult(this);
    }
}
