/* Stand-in for the Baidu Navi SDK (its internals are not served here): the time of a future
 * trip (type only). */
package com.baidu.navisdk.model.datastruct;

public class RoutePlanTime {
}
