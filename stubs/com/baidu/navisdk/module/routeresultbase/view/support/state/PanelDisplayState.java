/* Stand-in for the Baidu Navi SDK (its internals are not served here): the display state of
 * the route result panels. */
package com.baidu.navisdk.module.routeresultbase.view.support.state;

public enum PanelDisplayState {
    NORMAL
}
