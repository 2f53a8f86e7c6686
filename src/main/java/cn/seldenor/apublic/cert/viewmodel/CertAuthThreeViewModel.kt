/*
 * Handles the platform choice of a certification step: clicking option 1, 2 or 3 sets
 * platformType, repaints the three option backgrounds and at once sends the certify-three request
 * with certifyId. CertifyThreeObserver then posts a status chosen by platformType to
 * statusLiveData, reading the field when the reply arrives rather than when the request was built.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.certify.viewmodel.CertifyViewModel
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyThree
import kotlinx.coroutines.launch

class CertAuthThreeViewModel : PublicCertBaseViewModel() {

    /**
     * These start out matching the default platformType of 1, so option 1 shows as selected before
     * any click.
     */
    val option1Bg = ObservableInt(R.drawable.cert_auth_three_raidus_select)
    val option2Bg = ObservableInt(R.drawable.cert_auth_three_raidus)
    val option3Bg = ObservableInt(R.drawable.cert_auth_three_raidus_gradient)
    var certifyId = 0
    var platformType = 1

    /**
     * platformType 2 highlights option 3 and platformType 3 highlights option 2. Any other value
     * keeps the current backgrounds but still sends the request.
     */
    private fun setSelectPlatformBg() {
        when (platformType) {
            1 -> {
                option1Bg.set(R.drawable.cert_auth_three_raidus_select)
                option2Bg.set(R.drawable.cert_auth_three_raidus)
                option3Bg.set(R.drawable.cert_auth_three_raidus_gradient)
            }
            2 -> {
                option1Bg.set(R.drawable.cert_auth_three_raidus)
                option2Bg.set(R.drawable.cert_auth_three_raidus)
                option3Bg.set(R.drawable.cert_auth_three_raidus_gradient_select)
            }
            3 -> {
                option1Bg.set(R.drawable.cert_auth_three_raidus)
                option2Bg.set(R.drawable.cert_auth_three_raidus_select)
                option3Bg.set(R.drawable.cert_auth_three_raidus_gradient)
            }
        }
        viewModelScope.launch {
            certifyThree()
        }
    }

    suspend fun certifyThree() {
        // With no stored user, nothing is sent and no status is posted.
        val userBean = getApplication().database().userDao().queryLastUser()
        userBean?.let { userBean ->
            (model as CertifyViewModel).queryCertifyThree(userBean.uid, userBean.tokenType, userBean.accessToken, certifyId, platformType)
                .subscribe(CertifyThreeObserver(this, statusLiveData))
        }
    }

    override fun isFastClick(type: Int): Boolean {
        // A false base result returns at once and leaves the selection untouched.
        if (!super.isFastClick(type)) {
            return false
        }
        when (type) {
            1, 2, 3 -> {
                // 选项 2 与选项 3 对应的平台值互换
                platformType = when (type) {
                    2 -> 3
                    3 -> 2
                    else -> 1
                }
                setSelectPlatformBg()
            }
            else -> return super.isFastClick(type)
        }
        // The answer comes from a second call to the base check.
        return super.isFastClick(type)
    }

    class CertifyThreeObserver(private val model: CertAuthThreeViewModel, data: MutableLiveData<Int>) : BaseObserver<Results<CertifyThree>>(data) {
        override fun onSuccess(t: Results<CertifyThree>) {
            if (t.code == 0) {
                // 按所选平台通知对应的下一步状态
                when (model.platformType) {
                    1 -> {
                        model.statusLiveData.value = 4096
                    }
                    2 -> {
                        model.statusLiveData.value = 4098
                    }
                    3 -> {
                        model.statusLiveData.value = 4097
                    }
                }
            }
        }
    }
}
