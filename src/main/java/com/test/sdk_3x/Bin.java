/*
 * Static ad helper: init sets default ad settings, stores the activity in ACT and requests ads,
 * showing the "start_app" placement once the request reports back. The one-argument loadAndShow
 * goes through ACT, while the two-argument form uses the activity it is given.
 */
package com.test.sdk_3x;

import ads.sdk.AdConfig;
import ads.sdk.AdLoader;
import ads.sdk.RequestListener;

import android.app.Activity;
import android.util.Log;

public class Bin {
	
	/**
	 * Holds the live activity passed to init. loadAndShow(String) does nothing until it is set.
	 */
	public static Activity ACT;
	
	public static void init(final Activity act){
		AdConfig.setDefaultAds(act, "fb", "YOUR_FB_PLACEMENT_ID", 1, 1, 50, 50, 100, 0);
		ACT = act;
		
		AdLoader.request(act, 6, new RequestListener() {
            @Override
            public void onFinish(int adsCache, String adsType) {
            	Log.e("Log", "onCreate: ");
            	// Uses the activity passed to init, even if ACT has changed since.
            	AdConfig.loadAndShowAds("start_app", act);
            }
        });
	}
	
	public static void loadAndShow(final String keyPlacement){
		if(ACT != null){
			AdConfig.loadAndShowAds(keyPlacement, ACT);
		}
	}
	
	public static void loadAndShow(final String keyPlacement, final Activity act){
		AdConfig.loadAndShowAds(keyPlacement, act);
	}

}
