// Stand-in for Album 1.0.x's AlbumWrapper (see Album): the options are taken, the picker started.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class AlbumWrapper {
    private final Activity activity;
    private final Fragment fragment;
    private int requestCode;
    private int selectCount = 1;

    AlbumWrapper(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public AlbumWrapper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public AlbumWrapper toolBarColor(int color) {
        return this;
    }

    public AlbumWrapper statusBarColor(int color) {
        return this;
    }

    public AlbumWrapper title(String title) {
        return this;
    }

    public AlbumWrapper selectCount(int count) {
        this.selectCount = count;
        return this;
    }

    public AlbumWrapper columnCount(int count) {
        return this;
    }

    public AlbumWrapper camera(boolean camera) {
        return this;
    }

    public void start() {
        Activity from = activity != null ? activity : fragment.requireActivity();
        Intent intent = new Intent(from, AlbumActivity.class).putExtra(Album.KEY_SELECT_COUNT, selectCount);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
