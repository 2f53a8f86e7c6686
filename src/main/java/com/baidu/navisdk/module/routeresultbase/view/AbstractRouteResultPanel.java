/*
 * Base for a route result panel that keeps a bottom panel, a center panel and the current vehicle
 * type, and listens for events. notifyBottomPanel refreshes the bottom panel when one is set, and
 * onEvent reacts only to scene switch beans, forwarding them to the center panel.
 */
package com.baidu.navisdk.module.routeresultbase.view;

import com.baidu.navisdk.framework.message.EventCenter.EventListener;
import com.baidu.navisdk.framework.message.bean.EventBean;
import com.baidu.navisdk.module.routeresultbase.model.eventbusbean.SceneSwitchBean;
import com.baidu.navisdk.module.routeresultbase.view.interfaces.PanelInterface;
import com.baidu.navisdk.module.routeresultbase.view.panel.bottom.BottomPanel;
import com.baidu.navisdk.module.routeresultbase.view.panel.center.CenterPanel;
import com.baidu.navisdk.util.common.LogUtil;

/**
 * 算路结果面板基类,Head，中间区域，底部
 *
 * @see PanelInterface 约束算路结果的三种不同类型面板的行为标准接口
 * <p>
 */
public abstract class AbstractRouteResultPanel<C extends BaseRouteResultPage, M> implements PanelInterface,
		EventListener {
	public String tag;
	public BottomPanel<C> bottomPanel;
	public CenterPanel<C> centerPanel;
	public  int vehicleType;


	/**
	 * 通知底部面板
	 */
	public void notifyBottomPanel() {
		if (bottomPanel != null) {
			bottomPanel.refresh();
		}
	}

	@Override
	public void onEvent(Object event) {
		if (event instanceof SceneSwitchBean) {
			EventBean p = (SceneSwitchBean) event;
			if (LogUtil.LOGGABLE) {
				LogUtil.e(tag, "onEvent BNRRSceneSwitchBean type:  "
						+ p.getType() + ", mVehicle: " + vehicleType);
			}

			// Without a center panel the event is dropped. onEvent itself never updates
			// vehicleType, so with vehicleType 1, two events of type 2 call onSceneSwitch twice.
			if(centerPanel != null) {
				// 切换类型与当前页签相同时忽略
				if(!(vehicleType == p.getType())){
					centerPanel.onSceneSwitch();
				}
			}
		}
	}

}
