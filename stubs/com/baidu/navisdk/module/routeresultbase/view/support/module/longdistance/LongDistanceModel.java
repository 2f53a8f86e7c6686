/* Stand-in for the Baidu Navi SDK (its internals are not served here): the long distance
 * route data (type only). */
package com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance;

public class LongDistanceModel {
}
