/* Stand-in for the Baidu Navi SDK (its internals are not served here): a ui module; it
 * holds no module of its own to release. */
package com.baidu.navisdk.uiframe.module;

public abstract class UiModule<C> {
    public void releaseModules() {
    }
}
