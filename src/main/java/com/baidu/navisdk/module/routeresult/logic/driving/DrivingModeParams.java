/*
 * Holds the driving-mode switches and thresholds, starting from built-in defaults that loadParams
 * overwrites with the config object returned by FrameworkBridge.getDrivingModeConfig. loadParams
 * parses that JSON through parseJson and parseCityList, then in loggable builds pins the timing
 * values and logs the result.
 */
package com.baidu.navisdk.module.routeresult.logic.driving;

import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驾驶模式数据
 */
public class DrivingModeParams {

    /**
     * "enable": 是否开启
     */
    public boolean enabled = true;

    /**
     * "autoDrivingMode": 是否开启自动驾驶模式
     */
    public boolean autoDrivingMode = true;

    /**
     * "taxiButton": 叫车服务开关
     */
    public boolean taxiButton = false;

    /**
     * "drivingModeButton": 驾驶模式开关
     */
    public boolean drivingModeButton = true;

    /**
     * "distance": 距离
     */
    public int distance = 50;
    /**
     * "foregroundTime": 前台时间
     */
    public int foregroundTime = 30;

    /**
     * "idleTime": 未主动操作时间
     */
    public int idleTime = 0;

    /**
     * "speed": 速度
     */
    public int speed = 10;
    /**
     * "supportCity": 支持城市
     */
    public ArrayList<String> cityList = new ArrayList<>();

    /**
     * Every key is read with optInt, so a missing or non-numeric key yields 0: flags become false
     * and distance, times and speed become 0, replacing the field defaults rather than keeping
     * them. Flags count as on only for the exact value 1; for example "enable": 2 gives enabled
     * false.
     */
    private void parseJson(JSONObject contentObject) {
        if (contentObject != null) {
            enabled = contentObject.optInt("enable") == 1;
            distance = contentObject.optInt("distance");
            autoDrivingMode = contentObject.optInt("autoDrivingMode") == 1;
            taxiButton = contentObject.optInt("taxiButton") == 1;
            drivingModeButton = contentObject.optInt("drivingModeButton") == 1;
            foregroundTime = contentObject.optInt("foregroundTime");
            idleTime = contentObject.optInt("idleTime");
            speed = contentObject.optInt("speed");
            cityList = parseCityList(contentObject);
        }
    }

    public void loadParams() {

        Object contentObj = com.baidu.navisdk.framework.FrameworkBridge.getDrivingModeConfig();
        JSONObject contentObject = (JSONObject) contentObj;

        if (contentObject != null) {
            parseJson(contentObject);
        }

        // Loggable builds force foregroundTime to 30 and idleTime to 0 after parsing, so config
        // values for those two keys never take effect there.
        if (LogUtil.LOGGABLE) {
            // 调试模式下固定时间参数
            foregroundTime = 30;
            idleTime = 0;
            LogUtil.e("DrivingModeParams", "parseJsonFromCloud --> content = " + contentObject);
            LogUtil.e("DrivingModeParams", "parseJsonFromCloud --> DrivingModeParams = " + toString());
        }
    }

    @Override
    public String toString() {
        return "DrivingModeParams{" +
                "isEnable=" + enabled +
                ", autoDrivingMode=" + autoDrivingMode +
                ", taxiButton=" + taxiButton +
                ", drivingModeButton=" + drivingModeButton +
                ", distance=" + distance +
                ", foregroundTime=" + foregroundTime +
                ", idelTime=" + idleTime +
                ", speed=" + speed +
                ", cityList=" + cityList +
                '}';
    }

    /**
     * Returns a new list, empty when supportCity is absent or empty; each element is stored via
     * toString, so numbers become strings, and a JSONException ends the loop keeping the cities
     * read so far.
     */
    private ArrayList<String> parseCityList(JSONObject contentObject) {
        JSONArray cityArray = contentObject.optJSONArray("supportCity");
        ArrayList<String> cityList = new ArrayList<>();
        if (cityArray != null && cityArray.length() > 0) {
            for (int i = 0; i < cityArray.length(); i++) {
                try {
                    cityList.add(cityArray.get(i).toString());
                } catch (JSONException e) {
                    break;
                }
            }
        }
        return cityList;
    }
}
