/*
 * Displays an image in an ImageView for a numeric or string resource id, optionally tinting it
 * with a parsed color. Every public overload ends in one private loadImage. That method asks
 * RouteResourceManager for a URL and a drawable on the calling thread, then runs setImage on the
 * main thread. setImage downloads the URL through ImageLoaderManager, using the drawable as
 * placeholder and error image. When no URL exists, it shows the drawable directly.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.common.ParamCheck;
import com.baidu.navisdk.util.navimageloader.ImageLoadOptions;
import com.baidu.navisdk.util.navimageloader.ImageLoaderManager;
import com.baidu.navisdk.util.worker.lite.WorkerTask;
import com.baidu.navisdk.util.worker.lite.WorkerThreadPool;

/**
 * 支持使用资源编号加载图像
 */
public class IdImageLoader {
    // 单例相关
    private static final class InstanceHolder {
        private static final IdImageLoader INSTANCE = new IdImageLoader();

        private static IdImageLoader getInstance() {
            return INSTANCE;
        }
    }

    public static IdImageLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    private boolean initialized = false;

    /**
     * Field initializers, including resourceManager declared below, run before this body, so init
     * can already use it.
     */
    private IdImageLoader() {
        init();
    }

    /**
     * Guarded by a plain boolean. RouteResourceManager.init also tolerates repeats, since both
     * resources it calls check their own flags.
     */
    public void init() {
        if (!initialized) {
            initialized = true;
            resourceManager.init();
        }
    }

    private final RouteResourceManager resourceManager = RouteResourceManager.getInstance();


    public void loadImage(Context context, ImageView view, int resIdId) {
        this.loadImage(context, view, String.valueOf(resIdId));
    }

    public void loadImage(final Context context, final ImageView view, String idId) {
        this.loadImage(context, view, idId, Long.MAX_VALUE, false);
    }

    public void loadImage(Context context, ImageView view, int resIdId, String colorStr) {
        this.loadImage(context, view, String.valueOf(resIdId), colorStr);
    }

    /**
     * Long.MAX_VALUE marks "no tint". parseColor yields an int widened to long, so no real color
     * can equal it. For example, "#FF0000" becomes -65536 and is cast back to int for
     * setColorFilter. A null or unparsable string is logged and leaves the view untinted.
     */
    public void loadImage(Context context, ImageView view, String resIdId, String colorStr) {
        long color;
        try {
            color = (long) Color.parseColor(colorStr);
        } catch (Exception e) {
            if (LogUtil2.ROUTE_RESULT.isErrorEnabled()) {
                LogUtil2.ROUTE_RESULT.error("IDImageLoader::loadImageView can not parse color(" + colorStr + ") string to int", e);
            }
            color = Long.MAX_VALUE;
        }
        this.loadImage(context, view, resIdId, color, false);

    }

    private void loadImage(Context context, ImageView view, String resIdId, long color, boolean local) {
        if (LogUtil2.ROUTE_RESULT.isDebugEnabled()) {
            LogUtil2.ROUTE_RESULT.debug("IDImageLoader", "loadImage --> view = " + view + ", iconId = " + resIdId + ", color = " + color);
        }
        ParamCheck.assertNotNull(context, "IDImageLoader::loadImage context can not be null!");
        ParamCheck.assertNotNull(view, "IDImageLoader::loadImage view can not be null!");
        // Returns on null input, whatever the two asserts above did.
        if (context == null || view == null) {
            return;
        }
        // The filter is set only when a color was given. Otherwise any filter already on a reused
        // view is left in place.
        if (color != Long.MAX_VALUE) {
            view.setColorFilter((int) color);
        }
        String url = resourceManager.getUrl(resIdId);
        int iconRes = resourceManager.getIconRes(resIdId);
        // The lookups run on the caller's thread. Only the view update moves to the main thread,
        // where Android requires view changes to happen.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            setImage(url, iconRes, view, local);
        } else {
            WorkerThreadPool.runOnMainThread(new WorkerTask("IDImageLoader::loadImage") {
                @Override
                public void run() {
                    setImage(url, iconRes, view, local);
                }
            });
        }
    }

    // 通过url设置图像
    private void setImage(String url, int defImgRes, final ImageView img, boolean local) {
        // getIconRes returns -1 for unknown ids, so the test against zero leaves the view
        // untouched when there is neither a URL nor a drawable.
        if (TextUtils.isEmpty(url)) {
            // 无 url 时使用本地资源
            if (defImgRes > 0) {
                img.setImageResource(defImgRes);
            }
        } else {
            // http 的优先级高
            if(local){
                Bitmap cacheImage = ImageLoaderManager.getInstance().getLocalBitmap(url);
                if(cacheImage != null){
                    img.setImageBitmap(cacheImage);
                }else{
                    if (LogUtil2.ROUTE_RESULT.isDebugEnabled()) {
                        LogUtil2.ROUTE_RESULT.debug("IDImageLoader", "have not local image");
                    }
                }
            }else{
                // defImgRes serves both while loading and on failure.
                ImageLoadOptions imageLoadOptions = new ImageLoadOptions.ImageLoadOptionsBuilder()
                        .setDefaultImageRes(defImgRes)
                        .setErrorImageRes(defImgRes)
                        .build();
                ImageLoaderManager.getInstance().displayImage(url, img, imageLoadOptions);
            }
        }
    }

}
