package cn.seldenor.lpublic.data.entry.data.specially

/** Answer of a destination change: how long the passenger has to confirm it. */
class UpdateAddress {
    var confirmTime: Int? = 30
    var recordTime: Long? = 0
    var isDefaultConfirm: Int? = 0
}
