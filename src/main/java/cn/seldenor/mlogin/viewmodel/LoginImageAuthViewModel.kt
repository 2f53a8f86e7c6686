/*
 * Adds nothing of its own; all of its behavior comes from LoginBaseViewModel.
 */
package cn.seldenor.mlogin.viewmodel

class LoginImageAuthViewModel : LoginBaseViewModel() {


}
