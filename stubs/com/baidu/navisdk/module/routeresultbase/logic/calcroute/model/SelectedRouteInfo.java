/* Stand-in for the Baidu Navi SDK (its internals are not served here): the selected route
 * (type only). */
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

public class SelectedRouteInfo {
}
