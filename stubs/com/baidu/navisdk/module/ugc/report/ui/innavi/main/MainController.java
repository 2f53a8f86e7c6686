/* Stand-in for the Baidu Navi SDK (its internals are not served here): the controller of
 * the in-navigation report. */
package com.baidu.navisdk.module.ugc.report.ui.innavi.main;

import com.baidu.navisdk.module.ugc.report.data.datastatus.NaviStatus;

public class MainController {
    public static NaviStatus naviStatus;

    public interface OnFinishListener {
        void onFinish(boolean auto);
    }

    public interface OnSelectListener {
        void onSelect(int reportType);
    }
}
