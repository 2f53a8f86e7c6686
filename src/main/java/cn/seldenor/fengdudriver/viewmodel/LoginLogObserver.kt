/*
 * An observer for a result with any payload, whose success handler does nothing.
 */
package cn.seldenor.fengdudriver.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results

class LoginLogObserver: BaseObserver<Results<Any>>(){
    override fun onSuccess(t: Results<Any>) {
    }


}
