/* Stand-in for the Baidu Navi SDK (its internals are not served here): its drawable
 * helpers; the brightness is left as it is. */
package com.baidu.navisdk.ui.util;

import android.graphics.drawable.Drawable;

public class DrawableUtil {
    public static Drawable adjustBrightness(Drawable drawable, float brightness) {
        return drawable;
    }
}
