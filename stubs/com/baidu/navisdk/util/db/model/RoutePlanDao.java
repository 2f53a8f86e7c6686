/* Stand-in for the Baidu Navi SDK (its internals are not served here): the store of the
 * planned routes. Nothing is kept here. */
package com.baidu.navisdk.util.db.model;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

import java.util.ArrayList;

public class RoutePlanDao {
    private static final RoutePlanDao instance = new RoutePlanDao();

    public static RoutePlanDao getInstance() {
        return instance;
    }

    public void addRoute(RoutePlanNode route) {
    }

    public void addRoutes(ArrayList<RoutePlanNode> routes) {
    }

    public void trimRoutes() {
    }

    public void clearRoutes() {
    }
}
