/*
 * Holds the settings for a paged banner, with a string-keyed map of extra values and a pluggable
 * image loader. Each setter stores its argument and returns the same instance, so calls chain, for
 * example new CommonBannerConfig().setInfinite(true).setRatio(2f). Fields are public, so they can
 * also be read or written directly. Typed extra getters read through getExtra(key, Class) and fall
 * back to a default when a value is missing or of another type. The doLoadImageUrl overloads pass
 * a request to the listener only when one is set.
 */
package com.baidu.navisdk.ui.widget.recyclerview.banner;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.PagerAdapter;

import com.baidu.navisdk.ui.widget.recyclerview.Style;

import java.util.List;

public class CommonBannerConfig {
    public boolean mInfinite;
    public List<?> dataList;
    /**
     * Starts as an empty map, so putExtra and getExtra work before setExtras is ever called.
     */
    public ArrayMap<String, Object> extras = new ArrayMap<>();
    public PagerAdapter mBannerAdapter;
    public ImageLoaderListener mImageLoaderListener;

    /**
     * NaN means not set. NaN never equals itself, so code must test it with Float.isNaN rather
     * than ==.
     */
    public float mRatio = Float.NaN;

    /**
     * Long.MIN_VALUE lies below every int widened to long, so no int ARGB color can be mistaken
     * for this default.
     */
    public long mBgColor = Long.MIN_VALUE;

    public String mIndicatorFocus;
    public String mIndicatorNor;
    public String mIndicatorGravity;
    public int mIndicatorMargin;
    public int mIndicatorGap;
    public int mIndicatorRadius;
    public int mIndicatorHeight;
    public int mIndicatorColor;
    public int mIndicatorDefaultColor;
    public String mIndicatorPos;
    public int mAutoScrollInternal;
    /**
     * Same NaN rule as mRatio: test it with Float.isNaN.
     */
    public float pageWidth = Float.NaN;

    /**
     * Two entries, starting at zero. The setter stores the given array as is and checks neither
     * length nor content.
     */
    public int[] itemMargin = new int[2];

    /**
     * Four entries, starting at zero. Like itemMargin, the array is shared with whoever passed it
     * in or got it back.
     */
    public int[] margin = new int[4];

    public int height = 0;

    /**
     * Double NaN means not set and must be tested with Double.isNaN.
     */
    public double itemRatio = Double.NaN;

    /**
     * Null until setSpecialInterval is called.
     */
    public SparseIntArray mSpecialInterval;

    public int mInfiniteMinCount;

    public int hGap;

    @Nullable
    public Style style;

    /**
     * A key that is already present has its old value replaced.
     */
    public void putExtra(String key, Object extra) {
        extras.put(key, extra);
    }

    @Nullable
    public Object getExtra(String key) {
        return extras.get(key);
    }

    /**
     * isInstance is false for null, so a missing key and a value of another type both give null.
     * For example, Integer 5 stored and read with Long.class gives null.
     */
    public <T> T getExtra(String key, Class<T> clx) {
        Object obj = getExtra(key);
        if (!(clx.isInstance(obj))) {
            return null;
        } else {
            return clx.cast(obj);
        }
    }

    /**
     * The default is returned whenever the typed lookup gives null, whether the key is missing or
     * the type differs.
     */
    public <T> T getExtra(String key, Class<T> clx, T defaultValue) {
        T t = getExtra(key, clx);
        if (t == null) return defaultValue;
        return t;
    }

    /**
     * Unlike the typed form, any non-null value is returned whatever its class.
     */
    public Object getExtra(String key, Object defaultValue) {
        Object obj = getExtra(key);
        if (obj == null) return defaultValue;
        return obj;
    }

    public int getIntExtra(String key) {
        return this.getIntExtra(key, 0);
    }

    /**
     * Only a stored Integer matches. A Long 7L or the String "3" under the key gives the default.
     * The boxed default is never null, so unboxing the result cannot fail.
     */
    public int getIntExtra(String key, int defaultValue) {
        return this.getExtra(key, Integer.class, defaultValue);
    }

    public long getLongExtra(String key) {
        return this.getLongExtra(key, 0L);
    }

    public long getLongExtra(String key, long defaultValue) {
        return this.getExtra(key, Long.class, defaultValue);
    }

    public String getStringExtra(String key) {
        // Gives an empty string, not null, when the key is missing or holds a non-String.
        return this.getStringExtra(key, "");
    }

    public String getStringExtra(String key, String defaultValue) {
        return this.getExtra(key, String.class, defaultValue);
    }

    public boolean getBooleanExtra(String key) {
        return this.getBooleanExtra(key, false);
    }

    public boolean getBooleanExtra(String key, boolean defaultValue) {
        // Only a stored Boolean counts. Any other type, or a missing key, returns the default.
        return this.getExtra(key, Boolean.class, defaultValue);
    }


    public ArrayMap<String, Object> getExtras() {
        return extras;
    }

    /**
     * Replaces the whole map by reference, so entries put earlier are dropped. The map must not be
     * null, since putExtra and getExtra call it directly.
     */
    public CommonBannerConfig setExtras(ArrayMap<String, Object> extras) {
        this.extras = extras;
        return this;
    }

    public final PagerAdapter getBannerAdapter() {
        return mBannerAdapter;
    }

    public CommonBannerConfig setBannerAdapter(PagerAdapter adapter) {
        mBannerAdapter = adapter;
        return this;
    }

    public List<?> getDataList() {
        return dataList;
    }

    public CommonBannerConfig setDataList(List<?> dataList) {
        this.dataList = dataList;
        return this;
    }

    public boolean isInfinite() {
        return mInfinite;
    }

    public CommonBannerConfig setInfinite(boolean infinite) {
        mInfinite = infinite;
        return this;
    }

    public float getRatio() {
        return mRatio;
    }

    public CommonBannerConfig setRatio(float ratio) {
        mRatio = ratio;
        return this;
    }

    public long getBgColor() {
        return mBgColor;
    }

    public CommonBannerConfig setBgColor(long bgColor) {
        mBgColor = bgColor;
        return this;
    }

    public CommonBannerConfig setIndicatorFocus(String indicatorFocus) {
        mIndicatorFocus = indicatorFocus;
        return this;
    }

    public CommonBannerConfig setIndicatorNor(String indicatorNor) {
        mIndicatorNor = indicatorNor;
        return this;
    }

    public CommonBannerConfig setIndicatorGravity(String indicatorGravity) {
        mIndicatorGravity = indicatorGravity;
        return this;
    }

    public int getIndicatorMargin() {
        return mIndicatorMargin;
    }

    public CommonBannerConfig setIndicatorMargin(int indicatorMargin) {
        mIndicatorMargin = indicatorMargin;
        return this;
    }

    public CommonBannerConfig setIndicatorGap(int indicatorGap) {
        mIndicatorGap = indicatorGap;
        return this;
    }

    public CommonBannerConfig setIndicatorRadius(int indicatorRadius) {
        mIndicatorRadius = indicatorRadius;
        return this;
    }

    public CommonBannerConfig setIndicatorHeight(int indicatorHeight) {
        mIndicatorHeight = indicatorHeight;
        return this;
    }

    public CommonBannerConfig setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        return this;
    }

    public CommonBannerConfig setIndicatorDefaultColor(int indicatorDefaultColor) {
        mIndicatorDefaultColor = indicatorDefaultColor;
        return this;
    }

    public CommonBannerConfig setIndicatorPos(String indicatorPos) {
        mIndicatorPos = indicatorPos;
        return this;
    }

    public CommonBannerConfig setAutoScrollInternal(int autoScrollInternal) {
        mAutoScrollInternal = autoScrollInternal;
        return this;
    }

    public String getIndicatorFocus() {
        return mIndicatorFocus;
    }

    public String getIndicatorNor() {
        return mIndicatorNor;
    }

    public String getIndicatorGravity() {
        return mIndicatorGravity;
    }

    public int getIndicatorGap() {
        return mIndicatorGap;
    }

    public int getIndicatorRadius() {
        return mIndicatorRadius;
    }

    public int getIndicatorHeight() {
        return mIndicatorHeight;
    }

    public int getIndicatorColor() {
        return mIndicatorColor;
    }

    public int getIndicatorDefaultColor() {
        return mIndicatorDefaultColor;
    }

    public String getIndicatorPos() {
        return mIndicatorPos;
    }

    public int getAutoScrollInternal() {
        return mAutoScrollInternal;
    }

    public float getPageWidth() {
        return pageWidth;
    }

    public CommonBannerConfig setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
        return this;
    }

    public int[] getItemMargin() {
        // Gives back the stored array itself, so changing its entries changes this config.
        return itemMargin;
    }

    public CommonBannerConfig setItemMargin(int[] itemMargin) {
        // Stores the array by reference. Later changes the caller makes to that array show here.
        this.itemMargin = itemMargin;
        return this;
    }

    public int[] getMargin() {
        return margin;
    }

    public CommonBannerConfig setMargin(int[] margin) {
        this.margin = margin;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public CommonBannerConfig setHeight(int height) {
        this.height = height;
        return this;
    }

    public double getItemRatio() {
        return itemRatio;
    }

    public CommonBannerConfig setItemRatio(double itemRatio) {
        this.itemRatio = itemRatio;
        return this;
    }

    public SparseIntArray getSpecialInterval() {
        return mSpecialInterval;
    }

    /**
     * Stored by reference. Passing null restores the unset state.
     */
    public CommonBannerConfig setSpecialInterval(SparseIntArray specialInterval) {
        mSpecialInterval = specialInterval;
        return this;
    }

    public int getInfiniteMinCount() {
        return mInfiniteMinCount;
    }

    public CommonBannerConfig setInfiniteMinCount(int infiniteMinCount) {
        mInfiniteMinCount = infiniteMinCount;
        return this;
    }

    public int gethGap() {
        return hGap;
    }

    public CommonBannerConfig sethGap(int hGap) {
        this.hGap = hGap;
        return this;
    }

    @Nullable
    public Style getStyle() {
        return style;
    }

    public CommonBannerConfig setStyle(@Nullable Style style) {
        this.style = style;
        return this;
    }

    public ImageLoaderListener getImageLoaderListener() {
        return mImageLoaderListener;
    }

    public CommonBannerConfig setImageLoaderListener(ImageLoaderListener listener) {
        mImageLoaderListener = listener;
        return this;
    }

    /**
     * Does nothing when no listener is set, so callers need not check first. Being final,
     * subclasses cannot change this dispatch.
     */
    public final void doLoadImageUrl(@NonNull ImageView imageView, @Nullable String url, Drawable drawable) {
        if (mImageLoaderListener != null) {
            mImageLoaderListener.load(imageView, url, drawable);
        }
    }

    /**
     * Same as the Drawable form, but passes a resource id. The config does not check the id.
     */
    public final void doLoadImageUrl(@NonNull ImageView imageView, @Nullable String url, int drawableId) {
        if (mImageLoaderListener != null) {
            mImageLoaderListener.load(imageView, url, drawableId);
        }
    }

    /**
     * Variant with only the view and url. It is also skipped when no listener is set.
     */
    public final void doLoadImageUrl(@NonNull ImageView imageView, @Nullable String url) {
        if (mImageLoaderListener != null) {
            mImageLoaderListener.load(imageView, url);
        }
    }


    public interface ImageLoaderListener {

        void load(ImageView imageView, String url, Drawable drawable);

        void load(ImageView imageView, String url, int drawableId);

        void load(ImageView imageView, String url);
    }
}
