/*
 * Handles taps on the entries of a player menu dialog: a recognised view id opens the profile
 * picker, starts gamepad editing on the owning activity, or flips the gamepad overlay's
 * visibility, and the dialog is then dismissed whatever was tapped.
 */
package com.brileno.swfplayer;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.brileno.swfplayer.utils.ActivityLauncher;

final class FlashPlayerMenuListener implements View.OnClickListener {

    final FlashPlayerActivity activity;
    final Dialog dialog;

    FlashPlayerMenuListener(FlashPlayerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Log.e("Log", "onKeyDown_FlashPlayer_2: ");
        switch (view.getId()) {
            case R.id.menu_load_profile:
                Intent intent = new Intent(activity, ProfileSelectActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                ActivityLauncher.start(activity, intent);
                break;
            case R.id.menu_edit_gamepad:
                FlashPlayerActivity.editGamepad(activity);
                break;
            case R.id.menu_show_or_hide_gamepad:
                // The current visibility decides the new one, so repeated taps alternate between
                // shown and hidden.
                if (activity.gamepadView.getVisible()) {
                    activity.gamepadView.setVisible(false);
                    break;
                } else {
                    activity.gamepadView.setVisible(true);
                    break;
                }
            default:
                break;
        }
        // Reached for every id, unknown ones included, so any tap closes the dialog.
        dialog.dismiss();
    }

}
