package cn.seldenor.lbaidu.util.mileageutil

import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MileageCalculationCoreManagerInitGetRoutePlanClosure(private val manager: MileageCalculationCoreManager) :
    OnGetRoutePlanResultListener {

    override fun onGetWalkingRouteResult(walkingRouteResult: WalkingRouteResult?) {
    }

    override fun onGetTransitRouteResult(transitRouteResult: TransitRouteResult?) {
    }

    override fun onGetMassTransitRouteResult(massTransitRouteResult: MassTransitRouteResult?) {
    }

    override fun onGetDrivingRouteResult(drivingRouteResult: DrivingRouteResult?) {
        if (null != drivingRouteResult && drivingRouteResult.routeLines != null && drivingRouteResult.routeLines.size > 0) {
            if (drivingRouteResult.routeLines[0].allStep != null && drivingRouteResult.routeLines[0].allStep.size > 0) {
                val allStepSize = drivingRouteResult.routeLines[0].allStep.size
                for (i in 0 until allStepSize) {
                    val allStep = drivingRouteResult.routeLines[0].allStep[i]
                    val allStepsPoints = allStep.wayPoints
                    manager.sequence += allStepsPoints.size
                }

                // 平均分配seconds
                val averageSeconds =
                    (System.currentTimeMillis() - manager.lastFixTime) / manager.sequence

                for (i in 0 until allStepSize) {
                    val allStep = drivingRouteResult.routeLines[0].allStep[i]
                    val allStepsPoints = allStep.wayPoints
                    for (allStepsPoint in allStepsPoints) {
                        if (0L == manager.totalDuration) {
                            manager.totalDuration = manager.lastFixTime + averageSeconds
                        } else {
                            manager.totalDuration += averageSeconds
                        }
                        manager.savePointRecord(allStepsPoint, manager.totalDuration)
                        //计算距离
                        if (manager.isLocationUpdateEnabled) {
                            GlobalScope.launch {
                                manager.mileage =
                                    manager.addDistance(
                                        manager.orderId,
                                        manager.calculateDistance(
                                            allStepsPoints[0],
                                            allStepsPoints.last()
                                        )
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onGetIndoorRouteResult(indoorRouteResult: IndoorRouteResult?) {
    }

    override fun onGetBikingRouteResult(bikingRouteResult: BikingRouteResult?) {
    }
}
