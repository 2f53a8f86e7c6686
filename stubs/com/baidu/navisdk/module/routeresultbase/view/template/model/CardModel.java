/* Stand-in for the Baidu Navi SDK (its internals are not served here): the model of a card
 * (type only). */
package com.baidu.navisdk.module.routeresultbase.view.template.model;

public class CardModel {
}
