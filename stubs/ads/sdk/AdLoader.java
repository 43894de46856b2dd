package ads.sdk;

import android.app.Activity;

// Stand-in for the ads SDK's loader: answers at once, with nothing cached.
public class AdLoader {

    public static void request(Activity act, int count, RequestListener listener) {
        listener.onFinish(0, "");
    }
}
