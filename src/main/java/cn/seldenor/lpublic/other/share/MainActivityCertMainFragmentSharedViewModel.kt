/*
 * Passes an activity result between components that share this ViewModel: a producer sets an
 * ActivityResult on resultLiveData, and the single observer forwards its code and data to the
 * listener registered by observeResult.
 */
package cn.seldenor.lpublic.other.share

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

class MainActivityCertMainFragmentSharedViewModel : ViewModel() {

    val resultLiveData: MutableLiveData<ActivityResult> = MutableLiveData()
    var listener: ResultListener? = null
    val observer: Observer<ActivityResult> = Observer<ActivityResult> {
        listener?.onResult(it.code, it.data)
    }

    fun observeResult(owner: LifecycleOwner, listener: ResultListener?) {
        // Replaces any earlier listener, so only the most recent one receives results.
        this.listener = listener
        resultLiveData.observe(owner, observer)
    }

    class ActivityResult {
        var code = 0

        var data: Intent? = null
    }

    interface ResultListener {
        fun onResult(code: Int, intent: Intent?)
    }
}
