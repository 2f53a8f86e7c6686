/* Stand-in for the Baidu Navi SDK (its internals are not served here): the dynamic map
 * overlay, of which only the click listener type is used. */
package com.baidu.navisdk.comapi.mapcontrol;

import com.baidu.nplatform.comapi.MapItem;

public class BNDynamicOverlay {
    public interface OnClickListener {
        void onClicked(int itemCode, int cellPos, String itemInfo, MapItem mapItem);
    }
}
