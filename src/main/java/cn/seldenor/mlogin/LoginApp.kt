/*
 * Declares an empty BaseApplication subclass marked with ModuleSpec for this module.
 */
package cn.seldenor.mlogin

import cn.seldenor.lpublic.base.BaseApplication

import io.github.prototypez.appjoint.core.ModuleSpec

@ModuleSpec()
class LoginApp : BaseApplication() {

}
