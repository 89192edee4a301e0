/*
 * Click listener that does nothing, shared as one instance.
 */
package app.topic.foodsafety;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    private EmptyClickListener() {
    }


    /**
     * Setting it on a view makes that view clickable, so taps are consumed with no action.
     */
    public final void onClick(View it) {
        return;
    }
}
