/* Stand-in for the Baidu Navi SDK (its internals are not served here): its user operation
 * recorder. Nothing is collected here. */
package com.baidu.navisdk.util.statistic.userop;

public class UserOPController {
    private static final UserOPController instance = new UserOPController();

    public static UserOPController getInstance() {
        return instance;
    }

    public void add(String op, String a, String b, String c) {
    }
}
