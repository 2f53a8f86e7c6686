/* Stand-in for the Baidu Navi SDK (its internals are not served here): a long distance
 * marker view; its size bundles are empty. */
package com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class MeteorBubbleView extends View {
    public MeteorBubbleView(Context context) {
        super(context);
    }

    public Bundle getContentSizeBundle(boolean withArrow) {
        return new Bundle();
    }
}
