/*
 * Room entity that holds one user per row in table USER, keyed by a caller-supplied uid, with
 * token fields, profile strings and timing values.
 */
package cn.seldenor.lpublic.data.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "USER")
class UserBean(
    @PrimaryKey @ColumnInfo(typeAffinity = ColumnInfo.INTEGER, name = "UID")
    val uid: Long
) {

    /**
     * expiresIn is stored under column TOKEN, so raw queries must use that name.
     */
    @ColumnInfo(name = "TOKEN")
    var expiresIn: Int = 0

    @ColumnInfo(name = "ACCESS_TOKEN")
    var accessToken: String = ""

    @ColumnInfo(name = "REFRESH_TOKEN")
    var refreshToken: String = ""

    @ColumnInfo(name = "TOKEN_TYPE")
    var tokenType: String = ""

    @ColumnInfo(name = "userName")
    var userName: String = ""

    @ColumnInfo(name = "realName")
    var realName: String = ""

    @ColumnInfo(name = "avatar")
    var avatar: String = ""

    @ColumnInfo(name = "businessType")
    var businessType: String = ""

    /**
     * Defaults to the clock at construction, so each new instance carries its creation time until
     * it is overwritten.
     */
    @ColumnInfo(name = "CURRENT_LOCAL_SYSTEM_TIME")
    var currentLocalSystemTime:Long ?=System.currentTimeMillis()

    @ColumnInfo(name = "expirationTime")
   var expirationTime:Long ?=0

    /**
     * Omits expirationTime from the printed fields.
     */
    override fun toString(): String {
        return "UserBean(uid=$uid, accessToken=$accessToken, refreshToken=$refreshToken, tokenType=$tokenType, expiresIn=$expiresIn, userName=$userName, realName=$realName,avatar=$avatar,currentLocalSystemTime=$currentLocalSystemTime,businessType=$businessType)"
    }
}
