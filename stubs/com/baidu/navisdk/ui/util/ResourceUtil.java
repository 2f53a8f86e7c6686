/* Stand-in for the Baidu Navi SDK (its internals are not served here): its resource
 * access. The SDK's drawables are not shipped here: none is found. */
package com.baidu.navisdk.ui.util;

import android.graphics.drawable.Drawable;

public class ResourceUtil {
    public static Drawable getDrawable(int id) {
        return null;
    }
}
