/* Stand-in for the Baidu Navi SDK (its internals are not served here): a node of a route
 * plan (type only). */
package com.baidu.navisdk.model.datastruct;

public class RoutePlanNode {
}
