/* Stand-in for the Baidu Navi SDK (its internals are not served here): the center panel of
 * the route result page. */
package com.baidu.navisdk.module.routeresultbase.view.panel.center;

public class CenterPanel<C> {
    public void onSceneSwitch() {
    }
}
