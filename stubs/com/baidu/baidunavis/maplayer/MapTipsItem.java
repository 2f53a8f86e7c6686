/* Stand-in for the Baidu Navi SDK (its internals are not served here): a tip on a map
 * layer. There is no map renderer here: what is set is not drawn. */
package com.baidu.baidunavis.maplayer;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class MapTipsItem extends MapItem {
    public MapTipsItem(GeoPoint point, String content, String type) {
    }

    public void addBundle(Bundle bundle) {
    }

    public void setDisplayMode(int mode) {
    }

    public void setDrawable(Drawable drawable) {
    }

    public void setAnchor(float x, float y) {
    }
}
