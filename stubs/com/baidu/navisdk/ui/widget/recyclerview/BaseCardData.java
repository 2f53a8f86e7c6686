/* Stand-in for the Baidu Navi SDK (its internals are not served here): the data of a card
 * in its recycler views, with the fields a card prints. */
package com.baidu.navisdk.ui.widget.recyclerview;

import java.util.List;

public class BaseCardData {
    public int type;
    public String id;
    public boolean loadMore;
    public String load;
    public boolean loaded;
    public int maxChildren;
    public Object headCell;
    public List<Object> cellList;
    public Object footCell;
    public Style style;

    public BaseCardData(String id) {
        this.id = id;
    }
}
