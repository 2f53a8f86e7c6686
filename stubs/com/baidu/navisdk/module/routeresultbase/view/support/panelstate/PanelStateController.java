/* Stand-in for the Baidu Navi SDK (its internals are not served here): the controller of
 * the panels' states (type only). */
package com.baidu.navisdk.module.routeresultbase.view.support.panelstate;

public class PanelStateController {
}
