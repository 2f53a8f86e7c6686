/* Stand-in for the Baidu Navi SDK (its internals are not served here): the map framework's
 * location manager, of which only the location data type is used. */
package com.baidu.mapframework.location;

public class LocationManager {
    public static class LocData {
    }
}
