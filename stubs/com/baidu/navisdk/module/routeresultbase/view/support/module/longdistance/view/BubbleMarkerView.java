/* Stand-in for the Baidu Navi SDK (its internals are not served here): a long distance
 * marker view; its size bundles are empty. */
package com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class BubbleMarkerView extends View {
    public BubbleMarkerView(Context context) {
        super(context);
    }

    public void prepare() {
    }

    public Bundle getContentSizeBundle(boolean withArrow) {
        return new Bundle();
    }
}
