/*
 * Lists the bundled sample files as asset URLs that the file browser starts from.
 */
package com.brileno.swfplayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SampleBrowserActivity extends FileBrowserActivity {

    @Override
    protected List<String> start() {
        List<String> paths = new ArrayList<String>();
        try {
            for (String name : getAssets().list("samples")) {
                // Asset listing gives bare names, so each gets the full asset URL prefix.
                paths.add("file:///android_asset/samples/" + name);
            }
        } catch (IOException e) {
            // On a failed listing, the list collected so far is returned, possibly empty.
            e.printStackTrace();
        }
        return paths;
    }
}
