/*
 * Robolectric tests that drive the screens through clicks and check what each screen starts, logs
 * or stores. start builds an activity through its full setup. next clicks a view, reads the next
 * started intent, requires the brought-to-front flag and renders the intent as its short class
 * name plus extras. logged searches ShadowLog output for a tag. Within a test, shared preferences
 * carry state from one screen to the next, such as the home page, gamepad visibility, pad position
 * and history.
 */
package com.brileno.swfplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.widget.*;
import billing.Store;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup runs create, start, postCreate, resume and visible, so logic in onResume such as
     * gamepad placement has already run.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // Clicks the view, if any; tells what the activity started.
    static String next(Activity activity, int id) {
        // An id of 0 skips the click, so the method reads an intent that other code has already
        // started.
        if (id != 0) {
            activity.findViewById(id).performClick();
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Every launch checked this way must carry FLAG_ACTIVITY_BROUGHT_TO_FRONT, or the test
        // fails.
        assertEquals(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT, intent.getFlags());
        // A null extras bundle renders as null, so a launch with no extras reads as
        // .SettingActivitynull.
        return intent.getComponent().getShortClassName() + intent.getExtras();
    }

    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).toString().contains(text);
    }

    @Test
    public void homeScreen() {
        // The view intent's file URI is expected to reach the player as its path, as the first
        // entry of the expected string shows.
        MainActivity home = start(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("file:///a.swf")));
        assertEquals("Ver 1.0", home.<TextView>findViewById(R.id.version).getText().toString());
        assertTrue(logged("AdConfig", "start_app on Main"));
        home.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://a.swf")));
        String started = next(home, 0);
        // Each button's launch is appended in order, building the single string compared below.
        for (int id : new int[]{R.id.settings, R.id.test, R.id.open, R.id.open_video, R.id.open_page, R.id.history}) {
            started += next(home, id);
        }
        assertEquals(".FlashPlayerActivityBundle[{path=file:///a.swf}].SettingActivitynull.SampleBrowserActivitynull"
                + ".FileBrowserActivitynull.FileBrowserActivityBundle[{type=video}].BrowserActivitynull"
                + ".HistoryBrowserActivitynull", started);

        // With the store package registered, the first remove-ads click is expected to log unpaid,
        // because Store.paid starts false.
        shadowOf(home.getPackageManager()).addPackage("com.android.vending");
        home.findViewById(R.id.no_ad).performClick();
        assertTrue(logged("MainActivity", "unpaid"));
        // With paid set, the second click is expected to hide the remove-ads section.
        Store.paid = true;
        home.findViewById(R.id.no_ad).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.no_ad_category_title).getVisibility());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsReachPlayerAndBrowser() {
        SettingActivity settings = start(SettingActivity.class, new Intent().putExtra("type", 1));
        ViewGroup pages = settings.findViewById(R.id.viewpager);
        ((TextView) pages.getChildAt(0)).setText("a.org");
        // Clicking the second page is expected to turn show_gamepad off from its checked default.
        pages.getChildAt(1).performClick();
        // The title text serves as back and should finish settings.
        settings.findViewById(R.id.customtitleview_titletext).performClick();
        assertTrue(logged("AdConfig", "finish_setting") && settings.isFinishing());
        // A new player reads show_gamepad when created, so the pad is hidden.
        assertFalse(start(FlashPlayerActivity.class, new Intent()).gamepadView.getVisible());
        assertEquals("http://a.org/", shadowOf(start(BrowserActivity.class, null).webView).getLastLoadedUrl());
    }

    /**
     * Opens the menu with the menu key, clicks one dialog button and requires the dialog to have
     * closed.
     */
    static void menu(FlashPlayerActivity player, int id) {
        // A null KeyEvent is acceptable because the menu-key branch reads only the key code.
        player.onKeyDown(KeyEvent.KEYCODE_MENU, null);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void playerMenuMovesGamepadPerProfile() {
        Intent swf = new Intent().putExtra("path", "file:///c.swf");
        FlashPlayerActivity player = start(FlashPlayerActivity.class, swf);
        View pad = player.gamepadView;
        // The show/hide item is expected to flip the visible pad to GONE.
        menu(player, R.id.menu_show_or_hide_gamepad);
        assertEquals(View.GONE, pad.getVisibility());
        menu(player, R.id.menu_edit_gamepad);
        // In edit mode, an ACTION_UP at x = width/2 + 9 moves the pad from 0 to 9 and, as the
        // final touch, saves that position for profile 0.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, pad.getWidth() / 2 + 9, 0, 0));
        // A fresh player restores x = 9 from preferences, which shows the position was saved.
        assertEquals(9, start(FlashPlayerActivity.class, swf).gamepadView.getX(), 0);
        menu(player, R.id.menu_load_profile);
        assertEquals(".ProfileSelectActivitynull", next(player, 0));
        // Picking item 1 switches to profile 1, which has no saved position.
        shadowOf(start(ProfileSelectActivity.class, null).listView).performItemClick(1);
        // So a new player puts the pad at the default x of 0.
        assertEquals(0, start(FlashPlayerActivity.class, swf).gamepadView.getX(), 0);
        // History now starts with c.swf, which each player start records.
        FileBrowserActivity history = start(HistoryBrowserActivity.class, null);
        shadowOf(history.listView).performItemClick(0);
        // The history entry already has a file: scheme, so open passes it on unchanged.
        assertEquals(".FlashPlayerActivityBundle[{path=file:///c.swf}]", next(history, 0));
    }
}
