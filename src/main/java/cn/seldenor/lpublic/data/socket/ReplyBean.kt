/*
 * Pairs a given messageId with an id that is the same for every instance.
 */
package cn.seldenor.lpublic.data.socket

class ReplyBean(val messageId: String) {
    val id: String = "16"
}
