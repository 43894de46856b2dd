/*
 * A TextView with an oval background that serves as an on-screen gamepad and can be dragged while
 * editing. Its colour shows the mode. Its position is saved and restored per profile in shared
 * preferences, under pad_x and pad_y followed by the profile index. A drag ends when the finger
 * lifts, which leaves editing mode and stores the new position.
 */
package com.brileno.swfplayer.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class GamepadView extends TextView {

    private final GradientDrawable shape = new GradientDrawable();
    private boolean editing;

    public GamepadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setShape(GradientDrawable.OVAL);
        setBackground(shape);
        // Applies the non-editing colour at construction, so the oval is never left uncoloured.
        setEditing(false);
    }

    public boolean getVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        shape.setColor(editing ? 0xFFFFB74D : 0xFF90CAF9);
    }

    // Takes the profile's place, after keeping this one there if asked.
    public void place(boolean keep) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        int profile = prefs.getInt("profile", 0);
        if (keep) {
            prefs.edit().putFloat("pad_x" + profile, getX()).putFloat("pad_y" + profile, getY()).apply();
        }
        // With no saved position for the profile, the pad goes to 0,0.
        setX(prefs.getFloat("pad_x" + profile, 0));
        setY(prefs.getFloat("pad_y" + profile, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editing) {
            return super.onTouchEvent(event);
        }
        // Event coordinates are view-local, so this keeps the pad's centre under the finger: a
        // touch at width/2 + 9 shifts the pad right by 9.
        setX(getX() + event.getX() - getWidth() / 2f);
        setY(getY() + event.getY() - getHeight() / 2f);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Editing ends first, then place(true) saves the spot and reads the same values
            // straight back.
            setEditing(false);
            place(true);
        }
        return true;
    }
}
