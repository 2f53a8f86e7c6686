/* Stand-in for the Baidu Navi SDK (its internals are not served here): the style of a card
 * (type only). */
package com.baidu.navisdk.ui.widget.recyclerview;

public class Style {
}
