/*
 * Text field bound to the home_page preference that shows the saved value and saves every edit;
 * BrowserActivity loads that value on start.
 */
package com.brileno.swfplayer.view.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

public class SettingsWebPageView extends EditText {

    private SharedPreferences prefs;

    public SettingsWebPageView(Context context) {
        super(context);
        setHint("Home page");
        setText(PreferenceManager.getDefaultSharedPreferences(context).getString("home_page", ""));
        // prefs is assigned after setText, so the initial text does not trigger a save.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        // The constructors call it too.
        if (prefs != null) {
            // Each change writes the field's full current text.
            prefs.edit().putString("home_page", text.toString()).apply();
        }
    }
}
