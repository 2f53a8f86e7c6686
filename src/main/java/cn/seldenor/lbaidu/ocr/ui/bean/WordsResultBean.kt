/*
 * Groups the recognised fields of one response; each is nullable, so a field absent from the
 * response stays null.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class WordsResultBean(
    var 住址: 住址Bean?,
    var 使用性质: 使用性质Bean?,
    var 发动机号码: 发动机号码Bean?,
    var 发证日期: 发证日期Bean?,
    var 号牌号码: 号牌号码Bean?,
    var 品牌型号: 品牌型号Bean?,
    var 所有人: 所有人Bean?,
    var 注册日期: 注册日期Bean?,
    var 车辆类型: 车辆类型Bean?,
    var 车辆识别代号: 车辆识别代号Bean?,
)
