/* Stand-in for the Baidu Navi SDK (its internals are not served here): the scroll state of
 * a map page. */
package com.baidu.mapframework.widget;

public enum PageScrollStatus {
    BOTTOM
}
