package com.brileno.swfplayer;

import ads.sdk.AdConfig;
import billing.Store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brileno.swfplayer.utils.ActivityLauncher;
import com.brileno.swfplayer.utils.AppUtils;
import com.brileno.swfplayer.utils.PlayStoreUtils;
import com.brileno.swfplayer.utils.ToastUtils;
import com.rate.RateUs;
import com.test.sdk_3x.Bin;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    private TextView homepageTitle;
    private FrameLayout settingsLayout;
    private LinearLayout testLayout;
    private LinearLayout openLayout, openVideoLayout, openPageLayout, historyLayout;
    private TextView versionText;

    private TextView noAdCategoryTitle;
    private LinearLayout noAdCategoryLayout;
    private LinearLayout noAdLayout, rateUsLayout, applockerLayout;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling does not run from here;
        // RateUs.showRateBack gets the press instead.
        RateUs.showRateBack(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AdConfig.showBanner(this, 4);
        super.onCreate(savedInstanceState);
        RateUs.show(this);
        // Bin.init stores this activity in Bin.ACT, which onDestroy clears again.
        Bin.init(this);

        setContentView(R.layout.activity_main);

        homepageTitle = (TextView) findViewById(R.id.homepage_title);
        settingsLayout = (FrameLayout) findViewById(R.id.settings);
        testLayout = (LinearLayout) findViewById(R.id.test);
        openLayout = (LinearLayout) findViewById(R.id.open);
        openVideoLayout = (LinearLayout) findViewById(R.id.open_video);
        openPageLayout = (LinearLayout) findViewById(R.id.open_page);
        historyLayout = (LinearLayout) findViewById(R.id.history);
        applockerLayout = (LinearLayout) findViewById(R.id.applocker);
        rateUsLayout = (LinearLayout) findViewById(R.id.rateus);

        versionText = (TextView) findViewById(R.id.version);

        noAdCategoryTitle = (TextView) findViewById(R.id.no_ad_category_title);
        noAdCategoryLayout = (LinearLayout) findViewById(R.id.no_ad_category);
        noAdLayout = (LinearLayout) findViewById(R.id.no_ad);

        // All nine entries share this activity as listener; onClick tells them apart by view id.
        settingsLayout.setOnClickListener(this);
        testLayout.setOnClickListener(this);
        openLayout.setOnClickListener(this);
        openVideoLayout.setOnClickListener(this);
        openPageLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        noAdLayout.setOnClickListener(this);
        applockerLayout.setOnClickListener(this);
        rateUsLayout.setOnClickListener(this);

        versionText.setText("Ver " + AppUtils.getVersionName(this));

        // Covers a URI in the starting intent; onNewIntent covers URIs delivered to an instance
        // that already exists.
        openFileUri(getIntent());
    }

    // Logs a failed ad-removal attempt.
    static void logRemoveAdError(String message) {
        Log.e("MainActivity", "**** Remove AD Error: " + message);
    }

    // Hides all "no ad" entries on the home screen.
    static void hideNoAdEntries(MainActivity activity) {
        // Reads fields bound in onCreate, so it must not run before setContentView and the
        // findViewById calls there.
        activity.noAdCategoryTitle.setVisibility(View.GONE);
        activity.noAdCategoryLayout.setVisibility(View.GONE);
        activity.noAdLayout.setVisibility(View.GONE);
    }

    private void openFileUri(Intent intent) {
        String path = intent.getDataString();
        if (!TextUtils.isEmpty(path) && path.startsWith("file://")) {
            Intent intent2 = new Intent(this, FlashPlayerActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent2.putExtra("path", path);
            ActivityLauncher.start(MainActivity.this, intent2);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent() still returns the original intent here, so only this call sees the new URI.
        openFileUri(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settings:
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.start(MainActivity.this, intent);
                break;
            case R.id.test:
                Intent intent1 = new Intent(MainActivity.this, SampleBrowserActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.start(MainActivity.this, intent1);
                break;
            case R.id.open:
                Intent intent2 = new Intent(MainActivity.this, FileBrowserActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.start(MainActivity.this, intent2);
                break;
            // Opens the same file browser as the open entry; the only difference is the "type"
            // extra set to "video".
            case R.id.open_video:
                Intent intent3 = new Intent(MainActivity.this, FileBrowserActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent3.putExtra("type", "video");
                ActivityLauncher.start(MainActivity.this, intent3);
                break;
            case R.id.open_page:
                Intent intent4 = new Intent(MainActivity.this, BrowserActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.start(MainActivity.this, intent4);
                break;
            case R.id.history:
                Intent intent5 = new Intent(MainActivity.this, HistoryBrowserActivity.class);
                intent5.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.start(MainActivity.this, intent5);
                break;
            case R.id.no_ad:
                try {
                    if (PlayStoreUtils.isGooglePlayInstalled(this)) {
                        // The current time in milliseconds is appended, so each tap asks for a
                        // different product id.
                        String id = "com.flash.swfplayer.player_" + System.currentTimeMillis();
                        // On success the process-wide adsRemoved flag is set before the entries
                        // are hidden; on failure the message is only logged.
                        Store.buy(this, id, (done, message) -> {
                            if (done) {
                                SWFPlayerApp.adsRemoved = true;
                                hideNoAdEntries(this);
                            } else {
                                logRemoveAdError(message);
                            }
                        });
                        break;
                    } else {
                        ToastUtils.show(this, R.string.gp_not_installed_toast);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case R.id.applocker:
                String packageApplocker = "com.webgenie.applock";
                AppUtils.openMarket(MainActivity.this, packageApplocker);
                break;
            case R.id.rateus:
                // Uses this app's own package name, so the market opens on this app's page.
                String packageRateUs = getPackageName();
                AppUtils.openMarket(MainActivity.this, packageRateUs);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if no later Bin.init has replaced it, so a newer
        // MainActivity keeps Bin.loadAndShow(String) working.
        if (Bin.ACT == this) Bin.ACT = null;
    }

}
