// Stand-in for the Baidu Navi SDK's lane item (not served): no lane data here.
package com.baidu.navisdk.ui.routeguide.model;

public class RGLineItem {
}
