/* Stand-in for the Baidu Navi SDK (its internals are not served here): a logic module
 * of the route result page. Messages from other modules are ignored unless a module handles them. */
package com.baidu.navisdk.module.routeresultbase.logic.interfaces;

public interface LogicController<M> {
    void clear();

    void setExitNotChangeMapMode(boolean exitNotChangeMapMode);

    default void onExternalMessage(boolean fromOther) {
    }
}
