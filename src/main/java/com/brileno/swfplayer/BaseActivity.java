/*
 * Shared AppCompatActivity base for the app's screens; it adds no behaviour of its own.
 */
package com.brileno.swfplayer;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
