// Stand-in for UMeng Share (com.umeng.socialize, not served): a share's thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
