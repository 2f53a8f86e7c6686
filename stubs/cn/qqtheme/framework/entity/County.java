// Stand-in for AndroidPicker's County entity (cn.qqtheme.framework, not served): a named area.
package cn.qqtheme.framework.entity;

public class County {
    private String areaName;

    public County(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
