/* Stand-in for the Baidu Navi SDK (its internals are not served here): a report item. */
package com.baidu.navisdk.module.ugc.report.data.datarepository;

public class ReportItem {
    public int type;
    public String title;
}
