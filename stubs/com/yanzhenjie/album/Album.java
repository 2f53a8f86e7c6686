// Stand-in for Album 1.0.x (com.yanzhenjie:album, not served): the called members only.
// There is no gallery UI here: the picker (AlbumActivity) hands on the newest pictures the
// app's storage holds (getExternalFilesDir(DIRECTORY_PICTURES)), as a driver picking them would.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class Album {
    static final String KEY_SELECT_COUNT = "KEY_INPUT_LIMIT_COUNT";
    static final String KEY_RESULT = "KEY_OUTPUT_IMAGE_PATH_LIST";

    private Album() {
    }

    public static AlbumWrapper album(Activity activity) {
        return new AlbumWrapper(activity, null);
    }

    public static AlbumWrapper album(Fragment fragment) {
        return new AlbumWrapper(null, fragment);
    }

    /** The paths the picker answered with (empty when nothing was picked). */
    public static ArrayList<String> parseResult(Intent intent) {
        ArrayList<String> paths = intent == null ? null : intent.getStringArrayListExtra(KEY_RESULT);
        return paths == null ? new ArrayList<String>() : paths;
    }
}
