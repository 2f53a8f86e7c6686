/* Stand-in for the Baidu Navi SDK (its internals are not served here): the presenter of the
 * in-navigation report panel. */
package com.baidu.navisdk.module.ugc.report.ui.innavi.mayi;

import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;

import java.util.ArrayList;

public interface MayiPresenter {
    ArrayList<ReportItem> getReportItems();

    void onItemSelected(int reportType);
}
