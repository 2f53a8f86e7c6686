/* Stand-in for the Baidu Navi SDK (its internals are not served here): a listener of the
 * route result page (type only). */
package com.baidu.navisdk.module.routeresultbase.interfaces;

public interface RouteResultListener {
}
