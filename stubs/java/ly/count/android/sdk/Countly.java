// Stand-in for the Countly SDK (an analytics service, not reachable here): it counts started
// activities; the session begins when the first starts and ends when the last stops, each logged
// (tag "Countly") instead of sent.
package ly.count.android.sdk;

import android.app.Activity;
import android.util.Log;

public class Countly {
    private static final Countly instance = new Countly();
    private int activityCount;

    public static Countly sharedInstance() {
        return instance;
    }

    /**
     * Always false here; Countly's reports whether logging was enabled.
     */
    public boolean isLoggingEnabled() {
        return false;
    }

    public void onStart(Activity activity) {
        if (activityCount++ == 0) {
            Log.i("Countly", "session began with " + activity.getLocalClassName());
        }
    }

    public void onStop() {
        if (activityCount > 0 && --activityCount == 0) {
            Log.i("Countly", "session ended");
        }
    }
}
