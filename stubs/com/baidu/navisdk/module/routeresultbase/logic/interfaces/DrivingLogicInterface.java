/* Stand-in for the Baidu Navi SDK (its internals are not served here): what the driving
 * logic offers (type only). */
package com.baidu.navisdk.module.routeresultbase.logic.interfaces;

public interface DrivingLogicInterface {
}
