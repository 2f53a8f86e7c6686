/*
 * Static helpers for long-distance route display. They build map tip markers either by rendering a
 * view to a bitmap or from a fixed drawable for each service type, and they supply padding
 * bundles. They also format durations, distances and place names into short labels, parse
 * "lat,lng" strings back into points, and map marker types to fixed alpha, shadow and anchor
 * values. Both marker builders convert the point first to local and then to map coordinates
 * through MapLayerHelper, and they return null when a step yields nothing.
 */
package com.baidu.navisdk.module.routeresultbase.logic.longdistance;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.baidunavis.maplayer.MapItem;
import com.baidu.baidunavis.maplayer.MapLayerHelper;
import com.baidu.baidunavis.maplayer.MapTipsItem;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.MeteorBubbleView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.BubbleMarkerView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.CarPassWeatherView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.IconMarkerView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.IconTextMarkerView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.SunflowerMarkerView;
import com.baidu.navisdk.ui.util.DrawableUtil;
import com.baidu.navisdk.ui.util.ResourceUtil;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/**
 * 长距离路线相关的marker生成及文本处理工具方法
 *
 */
public class LongDistanceUtils {
    /**
     * 根据View生成地图marker
     *
     * @return 返回MapTipsItem
     */
    public static MapTipsItem createViewMarker(final View view, GeoPoint point,
                                                 boolean isBubbleWithArrow, float xScale, float yScale) {
        // A null view or point returns null without touching the map helper.
        if (view != null && point != null) {
            // The point is converted to local and then map coordinates for placement, while the
            // tip content keeps the original latitude and longitude as "lat,lng", the form
            // parseGeoPoint reads back.
            GeoPoint localPt = MapLayerHelper.getInstance().toLocalPoint(point);
            GeoPoint mapPt = MapLayerHelper.getInstance().toMapPoint(localPt.getLongitude(), localPt.getLatitude());
            String content = point.getLatitude() + "," + point.getLongitude();
            if (mapPt == null) {
                return null;
            }
            final MapTipsItem mapTips = new MapTipsItem(mapPt,
                    content, "");

            // Unspecified specs with size 0 let the view report its own preferred size; it must
            // then be laid out at that size or the drawing cache has nothing to render.
            int specW = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int specH = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            view.measure(specW, specH);
            view.layout(0, 0, view.getMeasuredWidth(),
                    view.getMeasuredHeight());
            // The bitmap is taken right after rendering and before any type-specific bundles are
            // added.
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();

            // Each known marker view supplies its own size bundle. BubbleMarkerView runs prepare()
            // before its bundle is read. SunflowerMarkerView and IconTextMarkerView add a left
            // bundle ahead of the content size bundle. Any other view adds a null bundle.
            if (view instanceof BubbleMarkerView) {
                BubbleMarkerView marker = (BubbleMarkerView) view;
                marker.prepare();
                mapTips.addBundle(marker.getContentSizeBundle(isBubbleWithArrow));
            } else if (view instanceof IconMarkerView) {
                IconMarkerView marker = (IconMarkerView) view;
                mapTips.addBundle(marker.getContentSizeBundle(isBubbleWithArrow));
            } else if (view instanceof SunflowerMarkerView) {
                SunflowerMarkerView marker = (SunflowerMarkerView) view;
                mapTips.addBundle(marker.getLeftBundel());
                mapTips.addBundle(marker.getContentSizeBundle());
            } else if (view instanceof CarPassWeatherView) {
                //途径城市天气
                CarPassWeatherView marker = (CarPassWeatherView) view;
                mapTips.addBundle(marker.getContentSizeBundle(isBubbleWithArrow));
            } else if (view instanceof MeteorBubbleView) {
                MeteorBubbleView marker = (MeteorBubbleView) view;
                mapTips.addBundle(marker.getContentSizeBundle(isBubbleWithArrow));
            } else if (view instanceof IconTextMarkerView) {
                IconTextMarkerView marker = (IconTextMarkerView) view;
                mapTips.addBundle(marker.getLeftBundel());
                mapTips.addBundle(marker.getContentSizeBundle());
            } else {
                mapTips.addBundle(null);
            }

            // Display mode is 0 with an arrow and 1 without.
            mapTips.setDisplayMode(!isBubbleWithArrow ? 1 : 0);
            // A marker is returned only when a bitmap exists; otherwise the tip built above is
            // discarded and the method returns null. The drawing cache is switched off once the
            // bitmap is wrapped.
            if (bitmap != null) {
                BitmapDrawable bmDraw = new BitmapDrawable(bitmap);
                view.setDrawingCacheEnabled(false);
                mapTips.setDrawable(bmDraw);
                mapTips.setAnchor(xScale, yScale);
                return mapTips;
            }
        }
        return null;
    }

    /**
     * Padding keyed "l", "r", "t", "b": 0 on the left and top, 18 on the right and 26 at the
     * bottom. createServiceMarker uses it for types 3 and 5.
     */
    public static Bundle createBubblePaddingBundle() {
        Bundle mTipsPadding = new Bundle();
        int padding = 0;
        mTipsPadding.putInt("l", padding);
        mTipsPadding.putInt("r", 18);
        mTipsPadding.putInt("t", padding);
        mTipsPadding.putInt("b", 26);
        return mTipsPadding;
    }

    /**
     * Whole units of 3600 go to the hour part, and the remainder's whole units of 60 go to the
     * minute part. A minute part below 60 always reads "1分钟". Worked values: 3725 gives "约1小时2分钟",
     * 3600 gives "约1小时1分钟" and 0 gives "约1分钟".
     */
    public static String formatDurationText(long duration) {
        StringBuffer costTimeTip = new StringBuffer();
        costTimeTip.append("约");
        if (duration >= 3600) {
            costTimeTip.append(duration / 3600);
            costTimeTip.append("小时");
        }
        duration = duration - (duration / 3600) * 3600;
        if (duration >= 60) {
            costTimeTip.append(duration / 60);
            costTimeTip.append("分钟");
        } else {
            costTimeTip.append("1分钟");
        }
        return costTimeTip.toString();
    }

    /**
     * Empty or null input returns null. When the split yields exactly two pieces whose trimmed
     * text matches, only the first piece is kept; any other result returns the message unchanged.
     */
    public static String collapseDuplicateChar(String message) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        String[] split = message.split("");
        // 字符串长度等于2, 并且两个字符相同, 那么只显示一次
        if (split != null && split.length == 2 && split[0] != null && split[1] != null &&
                split[0].trim().equals(split[1].trim())) {
            message = split[0];
        }
        return message;
    }

    /**
     * Uses the same hour and minute rules as formatDurationText and then appends "到达"; for
     * example, 150 gives "约2分钟到达".
     */
    public static String formatArriveTimeText(long duration) {
        StringBuffer costTimeTip = new StringBuffer();
        costTimeTip.append("约");
        if (duration >= 3600) {
            costTimeTip.append(duration / 3600);
            costTimeTip.append("小时");
        }
        duration = duration - (duration / 3600) * 3600;
        if (duration >= 60) {
            costTimeTip.append(duration / 60);
            costTimeTip.append("分钟");
        } else {
            costTimeTip.append("1分钟");
        }
        costTimeTip.append("到达");
        return costTimeTip.toString();
    }

    /**
     * Text of 8 or more characters is cut to its first 8 and "..." is added, so an 8-character
     * string still gains the dots. Empty input returns null.
     */
    public static String ellipsizeWithDots(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (text.length() >= 8) {
            text = text.substring(0, 8) + "...";
        }
        return text;
    }

    /**
     * With flag false, or with 6 characters or fewer, the text is returned unchanged. At 7 or 8
     * characters the last two are dropped, so 7 becomes 5 and 8 becomes 6. Longer text becomes its
     * first 6 characters plus "...". Empty input returns null.
     */
    public static String ellipsizeAdaptive(String text, boolean flag) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (!flag) {
            return text;
        }
        int len = text.length();
        if (len <= 6) {
            return text;
        } else {
            if (len > 6 && len <= 8) {
                text = text.substring(0, len - 2);
            } else {
                StringBuffer source = new StringBuffer(text.substring(0, 6));
                source.append("...");
                text = source.toString();
            }
        }
        return text;
    }

    /**
     * Expects "lat,lng"; GeoPoint is built with longitude first, so "39.9,116.4" gives
     * GeoPoint(116.4, 39.9). Any other number of parts returns null, and so does text that is not
     * a number, with the parse error printed.
     */
    public static GeoPoint parseGeoPoint(String latlngStr) {
        if (TextUtils.isEmpty(latlngStr)) {
            return null;
        }
        String[] latlng = latlngStr.split(",");
        if (latlng.length == 2) {
            try {
                double lat = Double.parseDouble(latlng[0]);
                double lng = Double.parseDouble(latlng[1]);
                return new GeoPoint(lng, lat);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * All four sides are 0; createServiceMarker uses it for the dot types 1 and 2.
     */
    public static Bundle createZeroPaddingBundle() {
        Bundle mTipsPadding = new Bundle();
        int padding = 0;
        mTipsPadding.putInt("l", padding);
        mTipsPadding.putInt("r", padding);
        mTipsPadding.putInt("t", padding);
        mTipsPadding.putInt("b", padding);
        return mTipsPadding;
    }

    /**
     * Type 1 is a passing-city dot, 2 a road dot, 3 a service area and 5 a checkpoint; any other
     * type returns null after the coordinate conversion. Only types 3 and 5 carry "lat,lng"
     * content; the others get empty content.
     */
    public static MapTipsItem createServiceMarker(int type, GeoPoint point) {
        if (point == null) {
            return null;
        }
        GeoPoint localPt = MapLayerHelper.getInstance().toLocalPoint(point);
        GeoPoint mapPt = MapLayerHelper.getInstance().toMapPoint(localPt.getLongitude(), localPt.getLatitude());
        String content = "";
        if (type == 3) {
            content = point.getLatitude() + "," + point.getLongitude();
        } else if (type == 5) {
            content = point.getLatitude() + "," + point.getLongitude();
        }
        // A failed map conversion returns null before any type is handled.
        if (mapPt == null) {
            return null;
        }
        final MapTipsItem mapTips = new MapTipsItem(mapPt, content, "service");
        // Dot markers are anchored at their centre with zero padding, while service and checkpoint
        // markers are anchored at bottom centre with bubble padding.
        if (type == 1) {
            mapTips.setAnchor(0.5f, 0.5f);
            // 途径城市点
            Drawable drawable = ResourceUtil.getDrawable(R.drawable.nsdk_rr_pass_city_dot);
            drawable = DrawableUtil.adjustBrightness(drawable, 1.0f);
            mapTips.setDrawable(drawable);
            mapTips.addBundle(createZeroPaddingBundle());
            return mapTips;
        } else if (type == 2) {
            // 道路点
            mapTips.setAnchor(0.5f, 0.5f);
            Drawable drawable = ResourceUtil.getDrawable(R.drawable.nsdk_rr_navi_road_dot);
            drawable = DrawableUtil.adjustBrightness(drawable, 1.0f);
            mapTips.setDrawable(drawable);
            mapTips.addBundle(createZeroPaddingBundle());
            return mapTips;
        } else if (type == 3) {
            mapTips.setAnchor(0.5f, 1.0f);
            // 服务区点
            Drawable drawable = ResourceUtil.getDrawable(R.drawable.nsdk_rr_service_dot_bg);
            drawable = DrawableUtil.adjustBrightness(drawable, 1.0f);
            mapTips.setDrawable(drawable);
            mapTips.addBundle(createBubblePaddingBundle());
            return mapTips;
        } else if (type == 5) {
            mapTips.setAnchor(0.5f, 1.0f);
            // 检查站点
            Drawable drawable = ResourceUtil.getDrawable(R.drawable.nsdk_rr_checkpoint_dot_bg);
            drawable = DrawableUtil.adjustBrightness(drawable, 1.0f);
            mapTips.setDrawable(drawable);
            mapTips.addBundle(createBubblePaddingBundle());
            return mapTips;
        }
        return null;
    }

    /**
     * Distances of 1000 or more are shown in whole kilometres, truncated, so 1999 gives "1公里";
     * smaller values are shown as metres.
     */
    public static String formatDistance(long distance) {
        if (distance >= 1000) {
            long resultDis = distance / 1000;
            return resultDis + "公里";
        } else {
            return distance + "米";
        }
    }

    /**
     * Applies only when hasMultiRoute is true. Text longer than 6 characters becomes its first 6
     * plus "...", while exactly 6 stays as is, unlike ellipsizeWithDots, which already cuts at its
     * limit. Empty input returns null.
     */
    public static String ellipsizeToSix(String text, boolean hasMultiRoute) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        if (!hasMultiRoute) {
            return text;
        }
        int len = 6;
        if (text.length() > len) {
            StringBuffer source = new StringBuffer(text.substring(0, len) + "...");
            text = source.toString();
        }
        return text;
    }

    /**
     * The halves are compared after trimming, but the first half is kept untrimmed, so "A -A"
     * gives "A ". More or fewer than two segments leave the message unchanged.
     */
    public static String collapseDuplicateSegment(String message) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        String[] split = message.split("-");
        // 以"-"分隔的两段相同, 那么只显示一次. 比如:崇左-崇左  那么用崇左
        if (split != null && split.length == 2 && split[0] != null && split[1] != null &&
                split[0].trim().equals(split[1].trim())) {
            message = split[0];
        }
        return message;
    }

    /**
     * Reads the item's point string through parseGeoPoint, so it expects the same "lat,lng" form;
     * a null item gives null.
     */
    public static GeoPoint getGeoPointOf(MapItem bean) {
        if (bean == null) {
            return null;
        }
        return parseGeoPoint(bean.getPointString());
    }

    /**
     * Only types 1, 2 and 4 have values; any other type gives 0. Type 4 is the only one whose
     * selected value is lower than its unselected one (0.49 against 1.0).
     */
    public static float getNormalAlpha(int type, boolean isSelected) {
        float normalAlpha = 0f;
        switch (type) {
            case 1:
                normalAlpha = isSelected ? 0.97f : 0.91f;
                break;
            case 2:
                normalAlpha = isSelected ? 0.96f : 0.95f;
                break;
            case 4:
                normalAlpha = isSelected ? 0.49f : 1.0f;
                break;
            default:
                break;
        }
        return normalAlpha;
    }

    /**
     * Type 4 gives 1.0 whether selected or not; unknown types give 0.
     */
    public static float getFocusAlpha(int type, boolean isSelected) {
        float focusAlpha = 0f;
        switch (type) {
            case 1:
                focusAlpha = isSelected ? 0.97f : 0.87f;
                break;
            case 2:
                focusAlpha = isSelected ? 0.92f : 0.85f;
                break;
            case 4:
                focusAlpha = 1.0f;
                break;
            default:
                break;
        }
        return focusAlpha;
    }

    /**
     * For type 4 only the selected state has a shadow (0.49); unselected type 4 and unknown types
     * give 0.
     */
    public static float getShadowRatio(int type, boolean isSelected) {
        float shadowRatio = 0f;
        switch (type) {
            case 1:
                shadowRatio = isSelected ? 0.03f : 0.09f;
                break;
            case 2:
                shadowRatio = isSelected ? 0.04f : 0.05f;
                break;
            case 4:
                if (isSelected) {
                    shadowRatio = 0.49f;
                }
                break;
            default:
                break;
        }
        return shadowRatio;
    }

    /**
     * Returns the same value as getFocusAlpha for every type and selection state, so a change to
     * one table leaves the other unchanged unless both are edited.
     */
    public static float getAnchorRatio(int type, boolean isSelected) {
        float anchorRatio = 0f;
        switch (type) {
            case 1:
                anchorRatio = isSelected ? 0.97f : 0.87f;
                break;
            case 2:
                anchorRatio = isSelected ? 0.92f : 0.85f;
                break;
            case 4:
                anchorRatio = 1.0f;
                break;
            default:
                break;
        }
        return anchorRatio;
    }
}
