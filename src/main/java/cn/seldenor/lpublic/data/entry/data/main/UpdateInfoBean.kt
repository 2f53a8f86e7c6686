/*
 * Mutable holder for update-check data, with every field defaulting to zero or empty.
 */
package cn.seldenor.lpublic.data.entry.data.main

class UpdateInfoBean {
    var whetherMandatoryUpdate = 0 //强制更新
    var appVersion = ""
    var downloadUrl = ""
    var updatedInstructions = ""
}
