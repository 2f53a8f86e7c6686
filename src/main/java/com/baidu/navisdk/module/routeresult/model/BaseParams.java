/*
 * Carries the view-side load parameters: the root and container ViewGroups, an inner-animation
 * switch and five lifecycle listeners for show, hide, outside click, dismiss and cancel. Values
 * are stored in public fields and returned unchanged by the getters; nothing is validated, so each
 * view and listener stays null until set while the animation switch defaults to true.
 */
package com.baidu.navisdk.module.routeresult.model;

import android.view.ViewGroup;

import com.baidu.navisdk.module.routeresult.interfaces.ViewStateListeners.OnCancelListener;
import com.baidu.navisdk.module.routeresult.interfaces.ViewStateListeners.OnHideListener;
import com.baidu.navisdk.module.routeresult.interfaces.ViewStateListeners.OnOutClickListener;
import com.baidu.navisdk.module.routeresult.interfaces.ViewStateListeners.OnShowListener;

/**
 * 加载参数
 */
public class BaseParams {

    public ViewGroup getContainerView() {
        return mContainerView;
    }

    /**
     * 加载的根布局
     */
    public ViewGroup mRootView;

    /**
     * Stores the reference as passed, without detaching the view from any previous parent.
     */
    public void setRootView(ViewGroup mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 容器的布局
     */
    public ViewGroup mContainerView;

    /**
     * 视图层面是否使用动画
     */
    public boolean isUseInnerAnimation = true;

    /**
     * 视图显示的时候的点击在外部关闭自身相关逻辑的监听器
     */
    public OnOutClickListener mOnOutClickListener;

    /**
     * 视图显示的时候回调监听器
     */
    public OnShowListener mOnShowListener;

    /**
     * 视图hide的时候回调监听器
     */
    public OnHideListener mOnHideListener;

    /**
     * 视图释放的时候的监听器
     */
    public com.baidu.navisdk.module.routeresult.interfaces.ViewStateListeners.OnDismissListener mOnDismissListener;

    /**
     * 视图强制结束的时候的监听器
     */
    public com.baidu.navisdk.module.routeresult.interfaces.ViewStateListeners.OnCancelListener mOnCancelListener;

    public com.baidu.navisdk.module.routeresult.interfaces.ViewStateListeners.OnDismissListener getOnDismissListener() {
        return mOnDismissListener;
    }

    public OnHideListener getOnHideListener() {
        return mOnHideListener;
    }

    public OnOutClickListener getOnOutClickListener() {
        return mOnOutClickListener;
    }

    public OnShowListener getOnShowListener() {
        return mOnShowListener;
    }

    public ViewGroup getRootView() {
        return mRootView;
    }

    public boolean isUseInnerAnimation() {
        return isUseInnerAnimation;
    }

    @Override
    public String toString() {
        // Prints each view and listener through its own toString, so the output depends on those
        // classes and unset entries print as null.
        return "BaseParams{" +
                "mRootView=" + mRootView +
                ", mContainerView=" + mContainerView +
                ", isUseInnerAnimation=" + isUseInnerAnimation +
                ", mOnOutClickListener=" + mOnOutClickListener +
                ", mOnShowListener=" + mOnShowListener +
                ", mOnHideListener=" + mOnHideListener +
                ", mOnDismissListener=" + mOnDismissListener +
                ", mOnCancelListener=" + mOnCancelListener +
                '}';
    }

    public void setContainerView(ViewGroup containerView) {
        this.mContainerView = containerView;
    }

    public OnCancelListener getOnCancelListener() {
        return mOnCancelListener;
    }

    /**
     * Only the outside-click listener has a setter; the show, hide, dismiss and cancel listeners
     * are assigned through their public fields directly.
     */
    public void setOnOutClickListener(OnOutClickListener listener){
        mOnOutClickListener = listener;
    }
}
