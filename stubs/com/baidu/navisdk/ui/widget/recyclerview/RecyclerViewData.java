/* Stand-in for the Baidu Navi SDK (its internals are not served here): an item of its
 * recycler views (type only). */
package com.baidu.navisdk.ui.widget.recyclerview;

public class RecyclerViewData {
}
