package com.rate;

import android.app.Activity;

// Stand-in for the rating prompt: it offers no rating, and back ends the screen.
public class RateUs {

    public static void show(Activity act) {
    }

    public static void showRateBack(Activity act) {
        act.finish();
    }
}
