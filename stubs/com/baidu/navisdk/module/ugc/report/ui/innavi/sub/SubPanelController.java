/* Stand-in for the Baidu Navi SDK (its internals are not served here): the controller of
 * the in-navigation report's sub panel. */
package com.baidu.navisdk.module.ugc.report.ui.innavi.sub;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;

import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportRepository;
import com.baidu.navisdk.module.ugc.report.data.datastatus.NaviStatus;
import com.baidu.navisdk.module.ugc.report.ui.innavi.main.MainController;

public class SubPanelController {
    public SubPanelController(Context context, ReportRepository repository, SubPanel panel, MainController mainController,
                              NaviStatus naviStatus, Handler handler, int from, boolean fromMayi, int source, Object extra) {
    }

    public void setView(SubPanel panel) {
    }

    public void onClose() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void start() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
