// Stand-in for AndroidPicker's City entity (cn.qqtheme.framework, not served): a named area.
package cn.qqtheme.framework.entity;

public class City {
    private String areaName;

    public City(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaName() {
        return areaName;
    }
}
