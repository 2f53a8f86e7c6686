/*
 * Lets the user pick a province and a city from two linked wheels in a full-width dialog at the
 * bottom of the screen, and returns them as one comma-joined string. init asks the view model to
 * load cities. When onResult later gets 8224, the dialog seeds the selection with the first
 * province and its first city, then configures the OptionsPickerView with the loaded lists. The
 * picker's listener overwrites selectedProvince and selectedCity as the wheels move, and 4096
 * sends the pair to iDialog.
 */
package cn.seldenor.apublic.cert.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.inter.DateSelectCallback
import app.common.LogUtil2
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.PublicCertDialogCityBinding
import cn.seldenor.apublic.cert.fragment.PublicCertBaseFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.PublicCertCityViewModel
import com.zyyoona7.picker.OptionsPickerView

/**
 * 城市dialog
 */
class PublicCertCityDialog(private val iDialog: DateSelectCallback<String>? = null) :
    PublicCertBaseFragment<PublicCertCityViewModel, PublicCertDialogCityBinding>() {

    private var selectedProvince: String=""
    private var selectedCity: String=""

    override fun onResult(resultCode: Int) {
        super.onResult(resultCode)
        when (resultCode) {
            // Sends "province,city"; e.g. province "P1" with city "C1" gives "P1,C1".
            4096 -> {
                //完成
                iDialog?.onSelect("$selectedProvince,$selectedCity")
            }
            8224 -> {
                //城市数据加载完成
                //默认赋初值为第一项
                selectedProvince = mViewModel.provinces[0]
                // These defaults match the picker's starting position, so 4096 still returns a
                // pair if the wheels are never moved.
                selectedCity = mViewModel.cityLists[0][0]

                // The picker is looked up from the root view, so this step must come after the
                // view exists. cityLists[i] is read as the city list for provinces[i].
                view!!.rootView.findViewById<OptionsPickerView<String>>(R.id.opv_second).apply {
                    //设置省、市数据
                    setLinkageData(mViewModel.provinces, mViewModel.cityLists)
                    //设置字体大小
                    setTextSize(19f, true)
                    //设置是否展示分割线
                    setShowDivider(true)
                    //设置分割线颜色
                    setDividerColorRes(R.color.public_black_c)
                    //设置分割线高度
                    setDividerHeight(0.5f)
                    //设置分割线类型
                    setDividerType(1);
                    //设置字体大小是否自动适应
                    setAutoFitTextSize(true);
                    setCurvedRefractRatio(0.95f);

                    // 非选中项文字颜色
                    setNormalItemTextColorRes(R.color.public_black_c)
                    // 选中项文字颜色
                    setSelectedItemTextColorRes(R.color.public_gray_122)
                    setLineSpacing(6f, true)
                    //设置可见条目的个数
                    setVisibleItems(3);
                    //设置是否为曲线
                    setCurved(true);
                    // The listener replaces the seeded defaults on each wheel change and keeps the
                    // latest pair until 4096 reads it.
                    setOnOptionsSelectedListener(object : com.zyyoona7.picker.listener.OnOptionsSelectedListener<String> {
                        override fun onOptionsSelected(
                            i: Int,
                            o: String?,
                            i2: Int,
                            o2: String?,
                            i3: Int,
                            o3: String?
                        ) {
                            // The message is built on every selection but only logged when
                            // LogUtil2.isDebug() returns true.
                            val msg = "--i--$i--i2--$i2--opt1Data--$o--opt2Data--$o2"
                            if (LogUtil2.isDebug()) {
                                Log.i("GLOBL_LOG_PREFIX-->" + PublicCertCityDialog::class.simpleName, msg)
                            }
                            // 返回的分别是三个级别的选中位置
                            if (o != null && o2 != null) {
                                // Both names are updated together only when neither is null, so a
                                // null from either wheel keeps the previous pair; the third-level
                                // values i3 and o3 are ignored.
                                selectedProvince = o
                                selectedCity = o2
                            }
                        }
                    })
                }
            }
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun getLayout(): Int {
        return R.layout.public_cert_dialog_city
    }

    override fun init() {
        // Loading only starts here; the picker is filled later, when the 8224 result arrives.
        mViewModel.loadCertifyCities()

    }

    override fun getViewModelClass(): Class<PublicCertCityViewModel> {
        return PublicCertCityViewModel::class.java
    }

    override fun onPrepare() {
    }

    override fun onStart() {
        super.onStart()
        // The window is styled after super.onStart so the dialog's window is available; the width
        // is set to the full screen width in pixels.
        val dialog: Dialog? = dialog
        // 设置对话框背景为白色
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.white) //设置窗口背景
                val params: WindowManager.LayoutParams = window.attributes
                //设置窗口大小
                params.width = resources.displayMetrics.widthPixels

                params.gravity = Gravity.BOTTOM
                // 设置动画
                params.windowAnimations = R.style.public_DialogOpenAnimation
                // Writing the attributes back applies the width, bottom gravity and open
                // animation.
                window.attributes = params
            }
        }
    }

    fun showDialog(manager: FragmentManager) {
        // The tag is derived from the class, so this dialog type is added under its own tag.
        super.show(manager, PublicCertCityDialog::class.toString())
    }
}
