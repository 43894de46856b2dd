package ads.sdk;

import android.app.Activity;
import android.util.Log;

// Stand-in for the ads SDK: shows no ads, logs the placement that it would show.
public class AdConfig {

    public static void setDefaultAds(Activity act, String type, String id, int a, int b, int c, int d, int e, int f) {
    }

    public static void showBanner(Activity act, int position) {
    }

    public static void loadAndShowAds(String placement, Activity act) {
        Log.i("AdConfig", placement + " on " + act.getClass().getSimpleName());
    }
}
