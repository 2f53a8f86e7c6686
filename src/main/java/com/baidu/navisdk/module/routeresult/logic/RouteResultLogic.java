/*
 * Route result page logic controller that exposes its driving logic through the driving interface
 * and forwards the exit map-mode flag to its model.
 */
package com.baidu.navisdk.module.routeresult.logic;

import com.baidu.navisdk.module.routeresult.logic.driving.DrivingLogic;
import com.baidu.navisdk.module.routeresult.model.RouteLoadParams;
import com.baidu.navisdk.module.routeresultbase.logic.BaseLogicController;
import com.baidu.navisdk.module.routeresultbase.logic.interfaces.DrivingLogicInterface;

/**
 * 算路结果页逻辑，持有驾车逻辑
 */
public class RouteResultLogic extends BaseLogicController<com.baidu.navisdk.context.NavContext, RouteResultLogicModel, RouteLoadParams> {

    public DrivingLogic drivingLogic;

    public DrivingLogicInterface getDrivingLogic() {
        return drivingLogic;
    }

    @Override
    public void setExitNotChangeMapMode(boolean exitNotChangeMapMode) {
        // With no model attached the flag is dropped, so calling this before a model exists leaves
        // no lasting effect.
        if (model != null) {
            ((RouteResultLogicModel) model).setExitNotChangeMapMode(exitNotChangeMapMode);
        }
    }

}
