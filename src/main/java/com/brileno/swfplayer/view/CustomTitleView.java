/*
 * Title bar layout whose title text view serves as the back control.
 */
package com.brileno.swfplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brileno.swfplayer.R;

public class CustomTitleView extends LinearLayout {

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This needs the customtitleview_titletext child to be inflated first; before that, the lookup
     * finds nothing to attach to.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        findViewById(R.id.customtitleview_titletext).setOnClickListener(listener);
    }
}
