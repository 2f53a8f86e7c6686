/* Stand-in for the Baidu Navi SDK (its internals are not served here): the event of a
 * scene switch. */
package com.baidu.navisdk.module.routeresultbase.model.eventbusbean;

import com.baidu.navisdk.framework.message.bean.EventBean;

public class SceneSwitchBean extends EventBean {
}
