/*
 * Checks whether the Play Store package is installed by asking PackageManager for it.
 */
package com.brileno.swfplayer.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PlayStoreUtils {

    public static boolean isGooglePlayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
