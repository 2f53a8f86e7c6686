/*
 * Generic response holder whose fields are mutable and start with defaults. Only msg, data and
 * message can be null. A login reply fills the token and account fields. Other replies carry their
 * payload as T in data or message.
 */
package cn.seldenor.lpublic.data.entry

class Results<T> {
    var msg: String? = ""
    var code = 0

    //***********登录 Start***********
    var access_token = ""
    var token_type = ""
    var refresh_token = ""

    var expires_in = 0  //过期时间

    var user_id: Long = 0

    var businessType = ""
    /**
     * Starts at 2, while the other Int fields start at 0.
     */
    var thisServiceType = 2
    var realName = ""

    var avatar = ""

    var scope = ""
    var license = ""
    var username = ""

    var dept_id = 0

    var tenant_id = 0
    var active = false

    /**
     * Typed payload, null until set.
     */
    var data: T? = null

    var message: T? = null
    var status = 0

    /**
     * 过期时间
     */
    var expirationTime: Long = 0


    /**
     * Leaves out businessType, thisServiceType, realName and avatar.
     */
    override fun toString(): String {
        return "Results(code=$code, msg='$msg', access_token='$access_token', token_type='$token_type', refresh_token='$refresh_token', expires_in=$expires_in, scope='$scope', tenant_id=$tenant_id, license='$license', active=$active, dept_id=$dept_id, user_id=$user_id, username='$username', data=$data, message=$message, status=$status expirationTime=$expirationTime)"
    }




}
