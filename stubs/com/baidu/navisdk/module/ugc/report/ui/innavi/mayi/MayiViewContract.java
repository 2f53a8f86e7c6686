/* Stand-in for the Baidu Navi SDK (its internals are not served here): the view of the
 * in-navigation report panel. */
package com.baidu.navisdk.module.ugc.report.ui.innavi.mayi;

import android.content.Context;
import android.view.ViewGroup;

public interface MayiViewContract {
    void setPresenter(MayiPresenter presenter);

    void onLayoutChanged(int time);

    void loadData();

    Context getContext();

    int getOrientation();

    ViewGroup getContainer();
}
