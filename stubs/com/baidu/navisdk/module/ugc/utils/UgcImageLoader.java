/* Stand-in for the Baidu Navi SDK (its internals are not served here): the UGC icon loader.
 * The SDK's icons are not shipped here: the view is left as it is. */
package com.baidu.navisdk.module.ugc.utils;

import android.widget.ImageView;

public class UgcImageLoader {
    public static void loadIcon(int type, ImageView view) {
    }
}
