/*
 * Player screen that loads the path extra as a URL into a WebView, records it in history and hosts
 * a GamepadView. The gamepad's visibility comes from the show_gamepad preference, and its position
 * is restored from the current profile on every resume. The menu key opens a dialog whose three
 * buttons share one FlashPlayerMenuListener. editGamepad lets other classes switch the pad into
 * drag mode.
 */
package com.brileno.swfplayer;

import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.brileno.swfplayer.view.GamepadView;

// A WebView stands in for the SWF renderer.
public class FlashPlayerActivity extends BaseActivity {

    GamepadView gamepadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_player);

        gamepadView = (GamepadView) findViewById(R.id.gamepad);
        gamepadView.setVisible(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_gamepad", true));

        String path = getIntent().getStringExtra("path");
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setAllowFileAccess(true);
        webView.loadUrl(path);
        HistoryBrowserActivity.add(this, path);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each resume, so a profile chosen in ProfileSelectActivity takes effect on
        // return; false restores the position without saving the current one.
        gamepadView.place(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the menu key is intercepted; every other key gets the default handling.
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.onKeyDown(keyCode, event);
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_player_menu);
        FlashPlayerMenuListener listener = new FlashPlayerMenuListener(this, dialog);
        for (int id : new int[]{R.id.menu_load_profile, R.id.menu_edit_gamepad, R.id.menu_show_or_hide_gamepad}) {
            dialog.findViewById(id).setOnClickListener(listener);
        }
        dialog.show();
        return true;
    }

    /**
     * Static and package-level so that menu handling outside this class can put the pad into drag
     * mode.
     */
    static void editGamepad(FlashPlayerActivity activity) {
        activity.gamepadView.setEditing(true);
    }
}
