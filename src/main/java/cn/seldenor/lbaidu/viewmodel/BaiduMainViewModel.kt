/*
 * Adds nothing to BaiduBaseViewModel and inherits its BaiduModel binding unchanged.
 */
package cn.seldenor.lbaidu.viewmodel

class BaiduMainViewModel : BaiduBaseViewModel()
