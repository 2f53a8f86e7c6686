/* Stand-in for the Baidu Navi SDK (its internals are not served here): the bottom panel of
 * the route result page. */
package com.baidu.navisdk.module.routeresultbase.view.panel.bottom;

public class BottomPanel<C> {
    public void refresh() {
    }
}
