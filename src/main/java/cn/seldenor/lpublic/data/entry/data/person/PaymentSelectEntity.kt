/*
 * Represents one payment option as a list row laid out by persona_item_payment_select and bound
 * under BR.item; clicks tagged 2 call the given SelectInterface before the base handling.
 */
package cn.seldenor.lpublic.data.entry.data.person

import android.text.TextUtils

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.item.ListItem
import app.config.item.SelectInterface

import cn.seldenor.lpublic.R

/**
 * @param key 支付key
 * @param name 支付昵称
 * @param selectInterface 抽象点击方法
 */
data class PaymentSelectEntity(
    val selectInterface :SelectInterface,
    val key :Int,
    val name :String,
    var bankName :String,
    var check: Boolean,
    @DrawableRes
    val drawId:Int,
    var isbind :String
) :ListItem(){
    /**
     * Seeded from check at construction only, so later writes to check leave it unchanged.
     */
    val  isSelect = ObservableBoolean(check)


    override fun getLayout(): Int {
        return R.layout.persona_item_payment_select
    }
    /**
     * Gives 1 when bankName is non-empty and 0 when it is null or empty; isBind applies the same
     * rule to isbind.
     */
    fun getRightVisible()  =  if(TextUtils.isEmpty(bankName)) 0 else 1
    fun isBind()  =  if(TextUtils.isEmpty(isbind)) 0 else 1
    override fun getvariableId(): Int {
        return BR.item
    }

    override fun onClickView(tag: Int): Boolean {
        if(tag==2){
            selectInterface.onSelect()
        }
        return super.onClickView(tag)
    }
}
