/* Stand-in for the Baidu Navi SDK (its internals are not served here): the current car's
 * plate. No plate is set here. */
package com.baidu.navisdk;

public class CarPlateProvider {
    public static String getCurrentCarPlate() {
        return "";
    }
}
