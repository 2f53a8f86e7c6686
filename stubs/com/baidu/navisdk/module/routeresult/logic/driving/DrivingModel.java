/* Stand-in for the Baidu Navi SDK (its internals are not served here): the driving data
 * of the route result page (type only). */
package com.baidu.navisdk.module.routeresult.logic.driving;

public class DrivingModel {
}
