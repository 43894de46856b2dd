/*
 * Application class that holds one process-wide flag, adsRemoved, and no lifecycle code.
 */
package com.brileno.swfplayer;

import android.app.Application;

public class SWFPlayerApp extends Application {

    public static boolean adsRemoved;
}
