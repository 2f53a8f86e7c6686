/*
 * Wraps one route step so it can carry two indices: its position in the full step list and its
 * position after unnamed segments are filtered out. toString prints both indices together with the
 * step's instruction text.
 */
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

import com.baidu.entity.pb.Cars;

/**
 * 对Steps进行封装, 使得可以加一些附加字段, 但不影响原来的Steps对象.
 */
public class DetailPageStepsWrapper {
    /**
     * Wrapped step; it may be null, which toString tolerates.
     */
    public Cars.Content.Steps steps;



    /** 真实的step的index */
    public int realIndex;
    /** 过滤无名路段后的index */
    public int filteredIndex;

    /**
     * Returns an empty string for a null step, so toString still works while steps is unset.
     */
    private String instructionsOf(Cars.Content.Steps step) {
        String ret = "";
        if (step != null) {
            ret = step.getInstructions();
        }
        return ret;
    }

    /**
     * filteredIndex has no setter, so it is assigned through the public field.
     */
    public void setRealIndex(int realIndex) {
        this.realIndex = realIndex;
    }

    @Override
    public String toString() {
        return "DetailPageStepsWrapper{" +
                "mRealIndex=" + realIndex +
                ", mIndexAfterFilterNoName=" + filteredIndex +
                ", mSteps=" + instructionsOf(steps) +
                '}';
    }

    public Cars.Content.Steps getSteps() {
        return steps;
    }

    public void setSteps(Cars.Content.Steps steps) {
        this.steps = steps;
    }
}
