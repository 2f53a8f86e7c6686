/* Stand-in for the Baidu Navi SDK (its internals are not served here): its image loader.
 * Nothing is downloaded here: no cached bitmap, and a displayed url leaves the view as it is. */
package com.baidu.navisdk.util.navimageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageLoaderManager {
    private static final ImageLoaderManager instance = new ImageLoaderManager();

    public static ImageLoaderManager getInstance() {
        return instance;
    }

    public Bitmap getLocalBitmap(String url) {
        return null;
    }

    public void displayImage(String url, ImageView view, ImageLoadOptions options) {
    }
}
