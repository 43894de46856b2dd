/*
 * Checkbox bound to the show_gamepad preference, checked by default. Each toggle is written at
 * once, and FlashPlayerActivity reads the value when it is created.
 */
package com.brileno.swfplayer.view.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

public class SettingsGeneralView extends CheckBox {

    public SettingsGeneralView(Context context) {
        super(context);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        setText("Show gamepad");
        setChecked(prefs.getBoolean("show_gamepad", true));
        // The listener is attached after setChecked, so the initial state is not written back.
        setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean("show_gamepad", checked).apply());
    }
}
