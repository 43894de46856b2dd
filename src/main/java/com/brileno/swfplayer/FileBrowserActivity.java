/*
 * Lists file paths in a ListView so the user can walk folders or open a matching file in the
 * player. onCreate fills the list from start(), which subclasses override to supply other path
 * lists. Tapping a folder replaces the list with that folder's contents. Tapping a file starts
 * FlashPlayerActivity with a file URI in the path extra. The type extra decides which file
 * extensions appear.
 */
package com.brileno.swfplayer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brileno.swfplayer.utils.ActivityLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileBrowserActivity extends BaseActivity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        listView.setOnItemClickListener((parent, view, position, id) -> open((String) parent.getItemAtPosition(position)));
        setContentView(listView);
        show(start());
    }

    /**
     * The default starting list is the external storage root, filtered the same way as any folder.
     */
    protected List<String> start() {
        return list(Environment.getExternalStorageDirectory());
    }

    private List<String> list(File folder) {
        // A type of video shows .flv and .mp4 files, and anything else shows .swf; names are
        // lowercased first, so A.SWF still matches.
        String pattern = "video".equals(getIntent().getStringExtra("type")) ? ".*\\.(flv|mp4)" : ".*\\.swf";
        List<String> found = new ArrayList<String>();
        File[] files = folder.listFiles();
        // listFiles gives null for an unreadable folder, which leaves the list empty instead of
        // failing.
        if (files != null) {
            for (File file : files) {
                // Folders always pass the filter so the user can descend; there is no entry for
                // going back up.
                if (file.isDirectory() || file.getName().toLowerCase().matches(pattern)) {
                    found.add(file.getPath());
                }
            }
        }
        return found;
    }

    private void show(List<String> paths) {
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, paths));
    }

    private void open(String path) {
        File file = new File(path);
        if (file.isDirectory()) {
            show(list(file));
            return;
        }
        Intent intent = new Intent(this, FlashPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("path", path.startsWith("file:") ? path : Uri.fromFile(file).toString());
        ActivityLauncher.start(this, intent);
    }
}
