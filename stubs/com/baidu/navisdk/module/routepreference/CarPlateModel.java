/* Stand-in for the Baidu Navi SDK (its internals are not served here): the car plate data
 * (type only). */
package com.baidu.navisdk.module.routepreference;

public class CarPlateModel {
}
