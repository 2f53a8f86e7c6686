/* Stand-in for the Baidu Navi SDK (its internals are not served here): the base of a
 * logic module's model (type only). */
package com.baidu.navisdk.module.routeresultbase.logic;

public class RouteResultBaseModel {
}
