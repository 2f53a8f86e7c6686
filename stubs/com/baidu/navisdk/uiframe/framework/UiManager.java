/* Stand-in for the Baidu Navi SDK (its internals are not served here): the manager of the ui
 * functions, which keeps them by name. */
package com.baidu.navisdk.uiframe.framework;

import java.util.HashMap;
import java.util.Map;

public class UiManager {
    private final Map<String, UiFunc<?>> funcs = new HashMap<>();

    public void registerFunc(String name, UiFunc<?> func) {
        funcs.put(name, func);
    }

    public void unregisterFunc(String name) {
        funcs.remove(name);
    }
}
