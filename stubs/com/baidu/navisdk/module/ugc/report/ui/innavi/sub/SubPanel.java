/* Stand-in for the Baidu Navi SDK (its internals are not served here): the sub panel of the
 * in-navigation report. Its view is not built here. */
package com.baidu.navisdk.module.ugc.report.ui.innavi.sub;

import android.content.Context;
import android.view.View;

public class SubPanel {
    public SubPanel(Context context, int orientation, int from) {
    }

    public void setController(SubPanelController controller) {
    }

    public View getView() {
        return null;
    }
}
