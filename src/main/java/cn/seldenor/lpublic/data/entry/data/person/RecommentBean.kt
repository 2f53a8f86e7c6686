package cn.seldenor.lpublic.data.entry.data.person

//分享好友
data class RecommentBean (
    var title: String,
    var qrCode: String,
    var content: String,
    var url: String
)
