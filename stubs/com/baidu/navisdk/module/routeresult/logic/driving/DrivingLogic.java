/* Stand-in for the Baidu Navi SDK (its internals are not served here): the driving logic
 * of the route result page (type only). */
package com.baidu.navisdk.module.routeresult.logic.driving;

import com.baidu.navisdk.module.routeresultbase.logic.interfaces.DrivingLogicInterface;

public class DrivingLogic implements DrivingLogicInterface {
}
