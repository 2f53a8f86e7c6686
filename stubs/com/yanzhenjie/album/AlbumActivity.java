// Stand-in for Album 1.0.x's picker screen (see Album): answers RESULT_OK with the newest
// pictures (jpg/jpeg/png) in the app's picture folder, up to the count asked for, or
// RESULT_CANCELED when the folder holds none.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class AlbumActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png)"));
        ArrayList<String> paths = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            int count = getIntent().getIntExtra(Album.KEY_SELECT_COUNT, 1);
            for (int i = 0; i < files.length && i < count; i++) {
                paths.add(files[i].getAbsolutePath());
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Album.KEY_RESULT, paths));
        }
        finish();
    }
}
