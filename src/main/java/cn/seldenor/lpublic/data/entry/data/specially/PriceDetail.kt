/*
 * Describes one pricing-breakdown row as a ListItem bound through BR.priceDetail to the
 * specially_billdetail_item layout. Its getters build the row's text and colors from the three
 * strings.
 */
package cn.seldenor.lpublic.data.entry.data.specially

import android.text.TextUtils
import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.R

/**
 * 计价规则
 */
data class PriceDetail(
        var remark: String,// 提成  平台提成
        var mete: String,// 运量  10公里/0分钟/12宫格
        var price: String// 费用
) : ListItem() {
    override fun getvariableId(): Int {
        return BR.priceDetail;
    }

    override fun getLayout(): Int {
        return R.layout.specially_billdetail_item
    }

    fun getTextTitle(): String{
        // Adds mete in full-width parentheses only when it is non-empty, e.g. 提成 and 10公里 give
        // 提成（10公里）.
        return if (!TextUtils.isEmpty(mete)) "$remark（$mete）" else remark
    }

    fun getTextPrice(): String{
        // Only an exact 平台抽成 remark gets a minus sign, e.g. price 5 gives -5元.
        return when(remark){
            "平台抽成" -> "-${price}元"
            else -> "${price}元"
        }
    }

    fun getTextColor(): Int {
        return when(remark){
            "平台抽成" -> R.color.public_app_color
            else -> R.color.public_gray_656
        }
    }

    fun getText2Color(): Int {
        return when(remark){
            "平台抽成" -> R.color.public_app_color
            else -> R.color.public_gray_122
        }
    }
}
