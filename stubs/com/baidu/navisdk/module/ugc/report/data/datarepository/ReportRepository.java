/* Stand-in for the Baidu Navi SDK (its internals are not served here): the report items of
 * a report type. None is loaded here. */
package com.baidu.navisdk.module.ugc.report.data.datarepository;

import java.util.ArrayList;

public class ReportRepository {
    public ArrayList<ReportItem> getItems() {
        return new ArrayList<>();
    }

    public int getReportType() {
        return 0;
    }
}
