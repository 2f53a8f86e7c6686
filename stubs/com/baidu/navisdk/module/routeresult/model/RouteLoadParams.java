/* Stand-in for the Baidu Navi SDK (its internals are not served here): the parameters the
 * route result page is loaded with (type only). */
package com.baidu.navisdk.module.routeresult.model;

import com.baidu.navisdk.module.routeresultbase.model.BaseDataModel;

public class RouteLoadParams extends BaseDataModel {
}
