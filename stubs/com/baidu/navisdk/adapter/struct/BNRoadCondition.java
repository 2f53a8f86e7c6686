// Stand-in for the Baidu Navi SDK's road condition (not served): no traffic data here.
package com.baidu.navisdk.adapter.struct;

public class BNRoadCondition {
}
