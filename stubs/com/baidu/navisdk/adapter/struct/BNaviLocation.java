// Stand-in for the Baidu Navi SDK's navigation location (not served).
package com.baidu.navisdk.adapter.struct;

public class BNaviLocation {
    public double latitude;
    public double longitude;
    public float speed;
    public float direction;
}
