/* Stand-in for the Baidu Navi SDK (its internals are not served here): its layout
 * inflation. */
package com.baidu.navisdk.util.jar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class JarUtils {
    public static View inflate(Context context, int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root);
    }
}
