/*
 * Adds nothing to BaiduBaseViewModel; all behaviour comes from the base class.
 */
package cn.seldenor.lbaidu.viewmodel

class InterCityBaiduMapViewModel : BaiduBaseViewModel() {
}
