/*
 * Lists the entries of the profiles array resource. A tap stores the tapped position as the
 * profile preference and closes the screen, so GamepadView.place reads the new index on the
 * player's next resume.
 */
package com.brileno.swfplayer;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ProfileSelectActivity extends BaseActivity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        listView.setAdapter(ArrayAdapter.createFromResource(this, R.array.profiles, android.R.layout.simple_list_item_1));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The stored value is the list index, so position 1 selects the keys pad_x1 and
            // pad_y1.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("profile", position).apply();
            finish();
        });
        setContentView(listView);
    }
}
