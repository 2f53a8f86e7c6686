/* Stand-in for the Baidu Navi SDK (its internals are not served here): the yellow tips
 * data of a route. */
package com.baidu.navisdk.module.yellowtips.model;

public class YellowTipsModel {
    public YellowTipsModel(int type) {
    }
}
