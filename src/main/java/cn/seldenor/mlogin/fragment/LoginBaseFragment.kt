/*
 * Fixes `BaseFragment`'s repository type to `LoginRepository`, so login screens choose only their
 * `LoginBaseViewModel` and binding types.
 */
package cn.seldenor.mlogin.fragment

import androidx.databinding.ViewDataBinding
import app.login.data.LoginRepository
import cn.seldenor.lpublic.base.BaseFragment
import cn.seldenor.mlogin.viewmodel.LoginBaseViewModel

abstract class LoginBaseFragment<A : LoginBaseViewModel, B : ViewDataBinding> : BaseFragment<A, LoginRepository, B>()
