/*
 * Abstract base for route-result logic controllers that holds a model, a per-class instance cache
 * and a session id, and reacts to bus events. A voice-start state message is logged and counted as
 * a user operation. A payload message that did not come from this controller in its current
 * session is passed to onExternalMessage(true). Subclasses supply onExternalMessage and the
 * remaining LogicController members.
 */
package com.baidu.navisdk.module.routeresultbase.logic;

import com.baidu.navisdk.context.NavContext;
import com.baidu.navisdk.framework.interfaces.NavComponent;
import com.baidu.navisdk.framework.message.bean.PayloadMessage;
import com.baidu.navisdk.framework.message.bean.StateMessage;
import com.baidu.navisdk.framework.message.listener.EventListener;
import com.baidu.navisdk.module.routeresultbase.logic.interfaces.LogicController;
import com.baidu.navisdk.module.routeresultbase.model.BaseDataModel;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

import java.util.Map;

/**
 * 逻辑模块基类
 */
public abstract class BaseLogicController<C extends NavContext, M extends RouteResultBaseModel,
        L extends BaseDataModel>
        implements LogicController<M>, EventListener, NavComponent {

    /**
     * 模块间交互消息处理的sessionId， 用来确保唯一性
     */
    public int sessionId;

    /**
     * Model of type M that this controller works on.
     */
    public M model;

    /**
     * Cache of objects keyed by their class; it must be assigned before clear() runs, which
     * empties it but keeps the map itself.
     */
    public Map<Class<?>, Object> instanceCache;

    /**
     * 清理，释放资源
     */
    @Override
    public void clear(){
        instanceCache.clear();
    }

    @Override
    public void onEvent(Object object) {
        // Only StateMessage and PayloadMessage are handled; any other event object is ignored.
        if (object instanceof StateMessage) {
            StateMessage stateMessage = (StateMessage) object;
            if (stateMessage.state == StateMessage.VoiceState.START) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("BaseLogicController", "onVoiceProgressEvent start");
                }
                UserOpStatistics.getInstance().addOp("3.c.z", null, null, "3");
            }
        } else if (object instanceof PayloadMessage) {
            PayloadMessage payload = (PayloadMessage) object;
            // A payload counts as its own only when both its payload is this controller and its
            // size equals sessionId; a mismatch in either, such as this controller with an older
            // session number, is treated as external.
            if (payload.payload != this || payload.size != sessionId) {
                onExternalMessage(true);
            }
        }
    }

}
