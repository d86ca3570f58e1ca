// Stand-in for jaiselrahman's FilePicker (com.jaiselrahman:filepicker), which Maven Central does
// not serve: only the members this app calls.
package com.jaiselrahman.filepicker.activity;

import android.app.Activity;

public class FilePickerActivity extends Activity {
    public static final String CONFIGS = "CONFIGS";
    public static final String MEDIA_FILES = "MEDIA_FILES";
}
