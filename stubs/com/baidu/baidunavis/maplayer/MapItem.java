/* Stand-in for the Baidu Navi SDK (its internals are not served here): an item on a map
 * layer, with its point as text. Nothing is drawn here. */
package com.baidu.baidunavis.maplayer;

public class MapItem {
    public String getPointString() {
        return null;
    }
}
