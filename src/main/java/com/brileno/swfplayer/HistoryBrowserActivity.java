/*
 * History list that reuses FileBrowserActivity's listing and opening, but starts from
 * newline-separated paths in the history preference, with the most recent first.
 */
package com.brileno.swfplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class HistoryBrowserActivity extends FileBrowserActivity {

    @Override
    protected List<String> start() {
        String history = PreferenceManager.getDefaultSharedPreferences(this).getString("history", "");
        // An empty history splits into an empty array, so the list is blank.
        return Arrays.asList(TextUtils.split(history, "\n"));
    }

    static void add(Context context, String path) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The path is prepended and its older copy removed: with history b\na and path a, the
        // string a\nb\na\n loses \na\n and trims to a\nb.
        String history = path + "\n" + prefs.getString("history", "") + "\n";
        prefs.edit().putString("history", history.replace("\n" + path + "\n", "\n").trim()).apply();
    }
}
