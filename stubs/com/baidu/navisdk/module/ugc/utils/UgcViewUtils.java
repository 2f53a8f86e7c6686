/* Stand-in for the Baidu Navi SDK (its internals are not served here): the UGC view
 * helpers; no press effect is set here. */
package com.baidu.navisdk.module.ugc.utils;

import android.view.View;

public class UgcViewUtils {
    public static void setPressEffect(View view, View target, int color) {
    }
}
