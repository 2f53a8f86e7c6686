// Stand-in for the Baidu Navi SDK's guide info (not served): the distance to the next turn (the
// end of the current leg), the distance to the car and the road's name and turn icon.
package com.baidu.navisdk.adapter.struct;

import android.graphics.Bitmap;

public class BNaviInfo {
    public int distance;
    public int distToCar;
    public String roadName = "";
    public Bitmap turnIcon;
}
