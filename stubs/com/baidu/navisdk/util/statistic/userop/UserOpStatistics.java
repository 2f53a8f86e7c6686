/* Stand-in for the Baidu Navi SDK (its internals are not served here): its user operation
 * statistics. Nothing is collected here. */
package com.baidu.navisdk.util.statistic.userop;

public class UserOpStatistics {
    private static final UserOpStatistics instance = new UserOpStatistics();

    public static UserOpStatistics getInstance() {
        return instance;
    }

    public void addOp(String op, String a, String b, String c) {
    }
}
