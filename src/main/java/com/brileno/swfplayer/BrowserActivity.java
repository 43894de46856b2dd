/*
 * Builds, in code with no layout resource, a single-line address field above a WebView. The field
 * starts with the saved home_page preference, and that address is loaded at once. Pressing the
 * keyboard's Go action loads whatever has been typed.
 */
package com.brileno.swfplayer;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

public class BrowserActivity extends BaseActivity {

    EditText addressText;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        addressText = new EditText(this);
        addressText.setSingleLine();
        addressText.setImeOptions(EditorInfo.IME_ACTION_GO);
        addressText.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("home_page", ""));
        // Any editor action triggers a load, and load() always returns true, so the event counts
        // as handled.
        addressText.setOnEditorActionListener((view, actionId, event) -> load());
        webView = new WebView(this);
        layout.addView(addressText);
        layout.addView(webView);
        setContentView(layout);
        load();
    }

    private boolean load() {
        String address = addressText.getText().toString().trim();
        // A blank or whitespace-only address loads nothing, so the first call from onCreate stays
        // quiet when no home page is saved.
        if (!address.isEmpty()) {
            webView.loadUrl(URLUtil.guessUrl(address));
        }
        return true;
    }
}
