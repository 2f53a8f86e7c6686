/* Stand-in for the Baidu Navi SDK (its internals are not served here): the report state in
 * navigation. */
package com.baidu.navisdk.module.ugc.report.data.datastatus;

public class NaviStatus {
    public int reportType;
    public int selectMode;
}
