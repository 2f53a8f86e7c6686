/* Stand-in for the Baidu Navi SDK (its internals are not served here): the listeners of a
 * view's states (types only). */
package com.baidu.navisdk.module.routeresult.interfaces;

public interface ViewStateListeners {
    interface OnOutClickListener {
    }

    interface OnShowListener {
    }

    interface OnHideListener {
    }

    interface OnDismissListener {
    }

    interface OnCancelListener {
    }
}
