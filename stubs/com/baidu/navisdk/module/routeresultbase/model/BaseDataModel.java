/* Stand-in for the Baidu Navi SDK (its internals are not served here): the base of the
 * route result page's data (type only). */
package com.baidu.navisdk.module.routeresultbase.model;

public class BaseDataModel {
}
