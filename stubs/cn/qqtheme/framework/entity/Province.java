// Stand-in for AndroidPicker's Province entity (cn.qqtheme.framework, not served): a named area.
package cn.qqtheme.framework.entity;

public class Province {
    private String areaName;

    public Province(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
