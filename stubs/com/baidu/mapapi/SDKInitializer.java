// Stand-in for the Baidu Map SDK's initializer (not served): there is no map engine to start, and
// the stand-ins take every coordinate as given.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
    }
}
