/* Stand-in for the Baidu Navi SDK (its internals are not served here): the map layer data
 * of the route result page (type only). */
package com.baidu.navisdk.module.routeresult.logic.maplayer.model;

public class MapLayerModel {
}
