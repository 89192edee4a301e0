/*
 * Posts runnables to the main thread after a delay, and every instance shares the one static
 * Handler.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
