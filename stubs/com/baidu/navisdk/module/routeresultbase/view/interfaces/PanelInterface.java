/* Stand-in for the Baidu Navi SDK (its internals are not served here): a panel of the route
 * result page (type only). */
package com.baidu.navisdk.module.routeresultbase.view.interfaces;

public interface PanelInterface {
}
