/*
 * Wraps account-related backend requests as methods that each return an RxJava Observable of
 * Results. Every method except checkMobileRegistered and checkUpdate takes the caller's token.
 * Each passes the token as the first argument of a call on the inherited service, then hands that
 * call to the inherited observe. Depending on the method, arguments go to the service as plain
 * parameters, a HashMap body, an ArrayMap or a multipart form. No state is shared between methods
 * beyond jsonMediaType, so they can be called in any order.
 */
package app.data.person

import android.app.Application
import android.text.TextUtils
import android.util.ArrayMap

import cn.seldenor.lpublic.base.BaseViewModel2

import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.data.entry.data.main.Message
import cn.seldenor.lpublic.data.entry.data.main.UpdateInfoBean
import cn.seldenor.lpublic.data.entry.data.person.BalanceBean
import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean
import cn.seldenor.lpublic.data.entry.data.person.CarItemEntity
import cn.seldenor.lpublic.data.entry.data.person.DerectionBean
import cn.seldenor.lpublic.data.entry.data.person.IsBindBean
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.data.entry.data.person.RechargeListHttpBean
import cn.seldenor.lpublic.data.entry.data.person.RechargePaymentHttpBean
import cn.seldenor.lpublic.data.entry.data.person.RecommentBean
import cn.seldenor.lpublic.data.entry.data.person.RecommentListBean
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntity
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntityData
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import cn.seldenor.lpublic.data.entry.data.person.WithdrawItemEntity
import cn.seldenor.lpublic.data.entry.data.person.passengersEvaluateBean
import cn.seldenor.lpublic.data.entry.data.person.updateAvator

import java.io.File

import io.reactivex.Observable as z

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * @Package:        app.data.person
 * @ClassName:      PersonRepository
 * @Description:    用户模块接口
 */
class PersonRepository(application: Application) : BaseViewModel2(application)
{
    /**
     * Parsed once per instance. toMediaTypeOrNull yields null rather than throwing if the string
     * cannot be parsed.
     */
    val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()


    /**
     * 个人信息
     */
    fun getUserInfo(status: Long, page: Int, pageSize: Int, token: String): z<Results<UserInfoEntity>>
    {
        // The service takes the arguments in a different order: token first, then status, page and
        // pageSize.
        return observe(service.getUsersInfo(token, status, page, pageSize))
    }

    /**
     * 银行卡列表
     */
    fun getBankList(uid: String, token: String,
                    page: Int): z<Results<BaseListEntity<BankItemEntity>>>
    {
        // uid must be a decimal integer string. toInt throws NumberFormatException for anything
        // else, e.g. "" or "12a", before any request is built.
        return observe(service.getBankCards(token, uid.toInt(), page))
    }

    /**
     * 我的车辆
     */
    fun getCarInfo(uid: String, token: String,
                   page: Int): z<Results<CarInfoEntity>>
    {
        // Only the token and page reach the service call.
        return observe(service.getCarInfo(token, page))
    }

    /**
     * 绑定银行卡
     */
    fun bindBankCard(token: String, bankCard: String, checkCode: String): z<Results<Any>>
    {
        // The bankCard and checkCode keys together form the body of the checkMsgCode call.
        var jsonObject = HashMap<String, Any>()

        jsonObject["bankCard"] = bankCard
        jsonObject["checkCode"] = checkCode

        return observe(service.checkMsgCode(token, jsonObject));
    }

    /**
     * 我的车辆
     */
    fun getCarList(token: String, tenantId: Int): z<Results<List<CarItemEntity>>>
    {
        return observe(service.getMyCarList(token, tenantId))
    }

    /**
     * 意见建议
     */
    fun submitFeedback(title: String, content: String,
                       token: String): z<Results<Any>>
    {
        // The third argument is fixed at 1, and the title goes last even though it is the first
        // parameter here.
        return observe(service.postFeedback(token, content, 1, title))
    }

    /**
     * 听单
     */
    fun getDirection(token: String, uid1: Int): z<Results<DerectionBean>>
    {
        return observe(service.getListenDetection(token, uid1))
    }

    /**
     * 上下班
     */
    fun queryStatus(token: String, displayStatus: Int): z<Results<Any>>
    {
        // displayStatus is passed straight through to service.deleteCar, and nothing else is
        // added.
        return observe(service.deleteCar(token, displayStatus))
    }

    /**
     * 验证码重置密码
     */
    fun resetPassword(token: String, mobile: String, newPassword: String): z<Results<Any>>
    {
        return observe(service.resetPassword(token, mobile, newPassword))
    }

    /**
     * 提现记录
     */
    fun getWithdrawList(token: String,
                        page: Int): z<Results<BaseListEntity<WithdrawItemEntity>>>
    {
        // The page size is fixed, so page 3 sends current=3 and size=10.
        var jsonObject = HashMap<String, Any>()

        jsonObject["current"] = page
        jsonObject["size"] = 10

        return observe(service.getWithdrawList(token, jsonObject))
    }

    /**
     * 提现申请
     */
    fun withdrawCash(token: String, amount: String, takeCashAcctNo: String)
            : z<Results<Any>>
    {
        // The amount stays a String, so the caller's formatting, e.g. "100.50", is sent as text
        // under cashAmt.
        var jsonObject = HashMap<String, Any>()

        jsonObject["cashAmt"] = amount
        jsonObject["takeCashAcctNo"] = takeCashAcctNo
        return observe(service.withdrawCash(token, jsonObject))
    }

    /**
     * 编辑个人信息
     *
     * @param portrait  String          头像文件路径，为空时不上传
     * @param name      String          昵称，为空时不修改
     * @param uid       String          用户id
     */
    fun updateUserInfo(
            portrait: String = "",
            name: String = "",
            uid: String,
            token: String
    ): z<Results<UserInfoEntity>>
    {

        // Builds a FORM multipart body. uid is always a part; the other two parts are added only
        // when their inputs are non-empty.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("uid", uid);

        // TextUtils.isEmpty is true for null or "". With the default name the nickname part is
        // omitted entirely.
        if (!TextUtils.isEmpty(name))
        {
            builder.addFormDataPart("nickname", name)
        }

        // With the default empty portrait no avatar part is added. A non-empty value is treated as
        // a local file path.
        if (!TextUtils.isEmpty(portrait))
        {
            val file = File(portrait);
            // asRequestBody does not read the file here; its bytes are read when the body is
            // written during the request. The part is always labelled image/png, whatever the file
            // holds.
            builder.addFormDataPart("avatar", file.name, file.asRequestBody("image/png".toMediaTypeOrNull()))
        }

        return observe(service.editProfile(token, builder.build()))
    }

    /**
     * 余额明细
     */
    fun getTransactionRecords(
            uid: String,
            token: String,
            page: Int,
            phone: Int? = null,
            startTime: Long? = 0,
            order_wait_time: Int = 10
    ): z<Results<BaseListEntity<TransactionRecordItemEntity>>>
    {

        // Builds the filter body. Example: page=2, phone=null, startTime=0 gives uid, isDriver=1,
        // current=2 and size=10, with no date or type keys.
        var jsonObject: HashMap<String, Any> = HashMap<String, Any>()

        jsonObject["uid"] = uid;

        jsonObject["isDriver"] = 1;

        // Both null and 0 mean no date filter, so the default startTime sends none.
        if (startTime != null && startTime != 0L)
        {
            jsonObject["date"] = startTime;
        }

        // The phone argument is sent under the key type, and only when it is non-null.
        phone?.let { jsonObject["type"] = it; }

        jsonObject["current"] = page
        // order_wait_time serves as the page size: 10 unless the caller passes another value.
        jsonObject["size"] = order_wait_time


        return observe(service.getTransactionRecords(token, jsonObject));
    }

    /**
     * 校验验证码
     */
    fun checkVerificationCode(token: String, verificationCode: String,
                              mobile: String)
            : z<Results<Any>>
    {

        return observe(service.checkCode(token, verificationCode, mobile))
    }

    /**
     * 获取推荐码
     */
    fun getRecommend(token: String)
            : z<Results<RecommentBean>>
    {
        // Both extra arguments are fixed at 1, so the caller supplies only the token.
        return observe(service.getInvitation(token, 1, 1))
    }

    /**
     * 头像上传
     */
    fun uploadAvatar(token: String, avatar: String)
            : z<Results<updateAvator>>
    {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM);
        // The path is wrapped in File twice, once for the part's file name and once for its body.
        // The content type is multipart/form-data rather than an image type.
        builder.addFormDataPart("avatar", File(avatar).name, File(avatar).asRequestBody("multipart/form-data".toMediaTypeOrNull()))

        return observe(service.updateAvatar(token, builder.build()))
    }

    /**
     * 呼叫历史
     */
    fun getCallCarHistory(token: String, number: Int)
            : z<Results<BaseListEntity<CallCarHistoryOrderBean>>>
    {
        // This body uses the key pageSize where getWithdrawList uses size. It sends current=number
        // and pageSize=10.
        var jsonObject = HashMap<String, Any>()

        jsonObject["current"] = number
        jsonObject["pageSize"] = 10

        return observe(service.getMyCallOrders(token, jsonObject))
    }

    /**
     * 核对手机号是否存在
     */
    fun checkMobileRegistered(mobile: String)
            : z<Results<Boolean>>
    {
        // No token is sent. The fixed 33 is the second argument, as in changeMobile.
        return observe(service.getMobileCode(mobile, 33))
    }

    /**
     * 查询绑定账号
     */
    fun getBindStatus(token: String)
            : z<Results<IsBindBean>>
    {
        return observe(service.isBindAccount(token))
    }

    /**
     * 充值列表
     */
    fun getRechargeList(token: String)
            : z<Results<RechargeListHttpBean>>
    {
        return observe(service.getRechargeList(token))
    }

    /**
     * 钱包
     */
    fun getBalance(token: String)
            : z<Results<BalanceBean>>
    {
        // The second argument is fixed at 1.
        return observe(service.getBalance(token, 1))
    }

    /**
     * 签名
     */
    fun getOrderSummary(time: Int, token: String, ttt: Int)
            : z<Results<Any>>
    {
        // time and ttt follow the token in that order, and the payload comes back untyped as Any.
        return observe(service.chooseCar(token, time, ttt))
    }

    /**
     * 星级评分
     */
    fun getEvaluate(token: String, time: Int, startTime: Long, endTime: Long, ttt: Int)
            : z<Results<passengersEvaluateBean>>
    {
        // Body keys: dateType=time, startTime, endTime and serviceType=ttt.
        var jsonObject = HashMap<String, Any>()

        jsonObject["dateType"] = time
        jsonObject["startTime"] = startTime
        jsonObject["endTime"] = endTime
        jsonObject["serviceType"] = ttt


        return observe(service.getPassengersEvaluate(token, jsonObject))
    }

    /**
     * 订单列表，服务类型 6 走单独的接口
     */
    fun getOrderList(token: String, size: Int, endTime: Int)
            : z<Results<BaseListEntity<OrderItemEntity>>>
    {
        var params = HashMap<String, Any>()
        // endTime acts as the service type here. Example: endTime=6 and size=2 call
        // getIntercityDriverOrders with current=2 and size=10. endTime=3 and size=2 call
        // getDriverOrderList with serviceType=3, pageCode=2 and pageSize=10.
        if (endTime == 6)
        {
            params["current"] = size
            params["size"] = 10

            return observe(service.getIntercityDriverOrders(token, params))
        } else
        {
            // This endpoint pages with pageCode and pageSize instead of current and size, and also
            // takes serviceType.
            params["serviceType"] = endTime
            params["pageCode"] = size
            params["pageSize"] = 10
            return observe(service.getDriverOrderList(token, params))
        }
    }

    /**
     * 更换手机号
     */
    fun changeMobile(token: String, newMobile: String)
            : z<Results<Boolean>>
    {
        // Only the new number and the fixed 33 are sent with the token, and the answer is a
        // Boolean inside Results.
        return observe(service.sendChangeMobileCode(token, newMobile, 33))
    }

    /**
     * 更换密码
     */
    fun changePassword(token: String, newPassword: String, password: String)
            : z<Results<Any>>
    {
        return observe(service.modifyPassword(token, newPassword, password))
    }

    /**
     * 推荐列表
     */
    fun getRecommendList(token: String, endTime: Int)
            : z<Results<RecommentListBean>>
    {
        // Values in this map are restricted to Int.
        val builderHeader = ArrayMap<String, Int>()

        // 0 means no service type filter. endTime=0 sends only isDriver=1, while endTime=4 sends
        // serviceType=4 and isDriver=1.
        if (endTime != 0)
        {
            builderHeader["serviceType"] = endTime
        }

        builderHeader["isDriver"] = 1

        return observe(service.getInvitationNotice(token, builderHeader))
    }

    /**
     * 银行卡列表
     */
    fun getBankCards(token: String, detailName: String)
            : z<Results<BaseListEntity<BankCardItemEntity>>>
    {
        return observe(service.getBankCardPage(token, detailName))
    }

    /**
     * 解绑银行卡
     */
    fun updateAccountStatus(uid: String, token: String,
                            page: Int): z<Results<Any>>
    {
        // page goes as the second argument. uid is converted with toInt, which throws
        // NumberFormatException on non-numeric text before the request starts.
        return observe(service.deleteBankCard(token, page, uid.toInt()))
    }

    /**
     * 添加银行卡
     */
    fun addBankCard(userId: String,
                    token: String,
                    bankCard: String,
                    bankCardType: String,
                    city: String,
                    lineNumber: String,
                    mobile: String,
                    name: String)
            : z<Results<Any>>
    {
        // All seven fields are sent as the given strings, with nothing checked or trimmed before
        // the getCheckCode call.
        var jsonObject = HashMap<String, Any>()

        jsonObject["userId"] = userId;
        jsonObject["bankCard"] = bankCard;
        jsonObject["bankCardType"] = bankCardType;
        jsonObject["city"] = city;
        jsonObject["lineNumber"] = lineNumber;
        jsonObject["mobile"] = mobile;
        jsonObject["name"] = name;


        return observe(service.getCheckCode(token, jsonObject))
    }

    /**
     * 消息中心
     */
    fun getMessageRecords(token: String, endTime: Int, startTime: Int)
            : z<Results<BaseListEntity<Message.Record>>>
    {

        // The fixed 1 comes first, followed by endTime and then startTime.
        return observe(service.getMessageList(token, 1, endTime, startTime));
    }

    /**
     * 账户明细
     */
    fun getTransactionRecordPage(
            uid: String,
            token: String,
            page: Int,
            phone: Int? = null,
            startTime: Long? = 0,
            order_wait_time: Int = 10
    ): z<Results<TransactionRecordItemEntityData>>
    {
        // Builds the same body as getTransactionRecords, key for key. Only the endpoint and the
        // response type differ, so a filter change belongs in both.
        var jsonObject: HashMap<String, Any> = HashMap<String, Any>()

        jsonObject["uid"] = uid;

        jsonObject["isDriver"] = 1;

        if (startTime != null && startTime != 0L)
        {
            jsonObject["date"] = startTime;
        }

        phone?.let { jsonObject["type"] = it; }

        jsonObject["current"] = page
        jsonObject["size"] = order_wait_time


        return observe(service.getAccountDetails(token, jsonObject));
    }

    /**
     * 绑定第三方
     */
    fun bindThirdParty(token: String,
                       accessToken: String,
                       openid: String,
                       type: Int)
            : z<Results<Any>>
    {
        // type goes into the body as an Int; accessToken and openid go in as strings.
        var jsonObject = HashMap<String, Any>()

        jsonObject["accessToken"] = accessToken;
        jsonObject["type"] = type;
        jsonObject["openid"] = openid;


        return observe(service.bindAccount(token, jsonObject));
    }

    /**
     * 介绍说明
     */
    fun getSettingValue(token: String)
            : z<Results<String>>
    {
        return observe(service.getAuthInfo(token));
    }

    /**
     * 解绑3方
     */
    fun queryCount(token: String, type: Int)
            : z<Results<Any>>
    {
        // Only the token and type are sent to unbindAccount.
        return observe(service.unbindAccount(token, type));
    }


    /**
     * 申请提现
     */
    fun applyWithdraw(token: String, amount: String, type: Int, tenantId: Int)
            : z<Results<Any>>
    {
        // amount stays a String, and tenantId is sent under the key serviceType.
        var jsonObject = HashMap<String, Any>()

        jsonObject["amount"] = amount;
        jsonObject["type"] = type;

        jsonObject["serviceType"] = tenantId;

        return observe(service.addWithdraw(token, jsonObject));
    }

    /**
     * 订单评价数据
     */
    fun getEvaluateSummary(token: String, type: Int, amount: Long, start: Long,
                           endTime: Int)
            : z<Results<passengersEvaluateBean>>
    {
        var jsonObject = HashMap<String, Any>()


        // Keys do not follow the parameter names: dateType=type, startTime=amount, endTime=start,
        // serviceType=endTime. Example: (token, 1, 1000L, 2000L, 3) sends startTime=1000 and
        // endTime=2000.
        jsonObject["dateType"] = type;
        jsonObject["startTime"] = amount;
        jsonObject["endTime"] = start;
        jsonObject["serviceType"] = endTime;

        return observe(service.getDriverAssessInfo(token, jsonObject));
    }

    /**
     * 身份验证
     */
    fun verifyMobile(token: String, mobile: String, verifyCode: String)
            : z<Results<Any>>
    {
        return observe(service.changeMobile(token, verifyCode, mobile));
    }


    /**
     * 检测更新
     */
    fun checkUpdate(version: Int)
            : z<Results<UpdateInfoBean>>
    {
        // All four values share one ArrayMap, with no token. versionCode comes from the caller;
        // clientType 1, hireType 1 and tenantId 33 are fixed.
        val builderHeader = ArrayMap<String, Int>()
        builderHeader.apply {
            put("clientType", 1)
            put("hireType", 1)
            put("versionCode", version)
            put("tenantId", 33)
        }
        return observe(service.getVersion(builderHeader))
    }

    /**
     * 充值生产订单，第三个参数使用接口默认值
     */
    fun createRechargeOrder(token: String, type: Int, cardId: Int, rechargePrice: String)
            : z<Results<RechargePaymentHttpBean>>
    {
        // type is passed by position, and cardId is passed by name as payCode. Naming the
        // arguments leaves every parameter that is not passed at its default.
        return observe(service.pay(token, type, payCode = cardId, rechargePrice = rechargePrice))
    }

}
