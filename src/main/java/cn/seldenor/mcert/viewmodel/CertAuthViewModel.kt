/*
 * Holds the state for a four-step certification progress indicator as observable drawable and
 * color resource IDs for data binding. On creation it puts the owner-certification string into the
 * base class's observableText. updateStepState takes a numeric step code and switches the earlier
 * steps to the committed look and the current step to the selected look. pageIndex is a plain
 * value set through setPageIndexAlt.
 */
package cn.seldenor.mcert.viewmodel

import android.app.Application
import androidx.databinding.ObservableInt

import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.mcert.R

/**
 * Auth ViewModel
 */
class CertAuthViewModel : PublicCertBaseViewModel() {
    /**
     * The string is resolved through the Application context, because the view model has no
     * Activity to ask.
     */
    init {
        observableText.set(getApplication<Application>().getString(R.string.cert_owner_certification))
    }
    /**
     * 当前页下标
     */
    var pageIndex = 0

    /**
     * 第一步图标
     */
    val stepOneIcon = ObservableInt(R.drawable.cert_auth_circle_one_select)

    /**
     * 第二步图标
     */
    val stepTwoIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)

    /**
     * 第三步图标
     */
    val stepThreeIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)

    /**
     * 第四步图标
     */
    val stepFourIcon = ObservableInt(R.drawable.cert_auth_circle_one_no_select)

    /**
     * 选择后的背景颜色
     */
    val activeColor = ObservableInt(R.color.public_white)
    /**
     * 未选择时的背景颜色
     */
    val inactiveColor = ObservableInt(R.color.public_gray_022)
    /**
     * 第一步标题颜色
     */
    val stepOneTextColor = ObservableInt(R.color.public_gray_bab)
    /**
     * 第一步标签颜色
     */
    val stepOneLabelColor = ObservableInt(R.color.public_gray_bab)
    /**
     * 第二步标题颜色
     */
    val stepTwoTextColor = ObservableInt(R.color.public_gray_bab)
    /**
     * 第二步标签颜色
     */
    val stepTwoLabelColor = ObservableInt(R.color.public_gray_bab)
    /**
     * 第三步标题颜色
     */
    val stepThreeTextColor = ObservableInt(R.color.public_gray_bab)
    /**
     * 第三步标签颜色
     */
    val stepThreeLabelColor = ObservableInt(R.color.public_gray_bab)
    /**
     * 设置当前页下标
     */
    fun setPageIndexAlt(index: Int) {
        // This only stores the index and triggers no icon or color change; call updateStepState
        // for that.
        pageIndex = index
    }

    /**
     * 根据当前页设置选中
     */
    fun updateStepState(step: Int) {
        // Fields are only ever set here, never reset, so states add up across calls: after 19 then
        // 17, steps three and four keep the icons that 19 gave them. Any code not listed leaves
        // everything unchanged.
        when (step) {
            // Codes 32 and 18 give the same result: steps one and two committed, step three
            // selected, step four untouched.
            32, 18 -> {
                stepOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepTwoIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepThreeIcon.set(R.drawable.cert_auth_circle_three_select)
                stepOneTextColor.set(R.color.public_white)
                stepOneLabelColor.set(R.color.public_gray_022)
                stepTwoTextColor.set(R.color.public_white)
                stepTwoLabelColor.set(R.color.public_gray_022)
            }

            // Step two's text colors are not set here and keep their earlier values.
            17 -> {
                stepOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepTwoIcon.set(R.drawable.cert_auth_circle_one_select)
                stepOneTextColor.set(R.color.public_white)
                stepOneLabelColor.set(R.color.public_gray_022)
            }
            // Steps one to three are committed and step four is selected; step four has no text or
            // label color field to update.
            19 -> {
                stepOneIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepTwoIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepThreeIcon.set(R.drawable.cert_auth_one_circle_one_have_commit)
                stepFourIcon.set(R.drawable.cert_auth_circle_three_select)
                stepOneTextColor.set(R.color.public_white)
                stepOneLabelColor.set(R.color.public_gray_022)
                stepTwoTextColor.set(R.color.public_white)
                stepTwoLabelColor.set(R.color.public_gray_022)
                stepThreeTextColor.set(R.color.public_white)
                stepThreeLabelColor.set(R.color.public_gray_022)
            }
        }

    }

}
