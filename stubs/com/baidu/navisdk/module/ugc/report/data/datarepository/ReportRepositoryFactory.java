/* Stand-in for the Baidu Navi SDK (its internals are not served here): the repository of a
 * report type. */
package com.baidu.navisdk.module.ugc.report.data.datarepository;

public class ReportRepositoryFactory {
    public static ReportRepository getRepository(int reportType) {
        return new ReportRepository();
    }
}
