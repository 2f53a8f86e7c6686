// Stand-in for the Baidu Navi SDK's highway info (not served): no highway data here.
package com.baidu.navisdk.adapter.struct;

public class BNHighwayInfo {
}
