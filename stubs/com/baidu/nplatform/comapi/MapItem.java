/* Stand-in for the Baidu Navi SDK (its internals are not served here): an item of the map
 * engine (type only). */
package com.baidu.nplatform.comapi;

public class MapItem {
}
