/*
 * Declares the Retrofit endpoint interface that the app's network layer uses to reach the backend
 * for login, profile, vehicle and driver certification, ride orders (special, intercity carpool
 * and call-car), payments, bank cards and withdrawals. Each method maps one HTTP verb and path,
 * and Retrofit builds the request from the parameter annotations. The two token endpoints send
 * fixed Basic credentials from @Headers, while most other methods take the Authorization value as
 * a per-call argument. Every method returns z, the imported alias of the RxJava Observable,
 * wrapping a Results payload, so the Retrofit instance that builds this interface needs an RxJava
 * call adapter and a converter for Results. The interface holds no state and enforces no call
 * order.
 */
package app.net.api

import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.BaseJsonListBean
import cn.seldenor.lpublic.data.entry.data.WebViewBean
import cn.seldenor.lpublic.data.entry.data.baidu.BaiduHotBean
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarDiverInfo
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarOrderCounts
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarOrdersPoolListBean
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.data.entry.data.cert.CarModel
import cn.seldenor.lpublic.data.entry.data.cert.CertInfo
import cn.seldenor.lpublic.data.entry.data.cert.CertifyCityBean
import cn.seldenor.lpublic.data.entry.data.cert.CertifyInfo
import cn.seldenor.lpublic.data.entry.data.cert.CertifyOne
import cn.seldenor.lpublic.data.entry.data.cert.CertifyPay
import cn.seldenor.lpublic.data.entry.data.cert.CertifyResult
import cn.seldenor.lpublic.data.entry.data.cert.CertifyThree
import cn.seldenor.lpublic.data.entry.data.cert.CertifyTwo
import cn.seldenor.lpublic.data.entry.data.cert.CityCode
import cn.seldenor.lpublic.data.entry.data.cert.LicensePlate
import cn.seldenor.lpublic.data.entry.data.cert.Traffic
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.data.entry.data.cert.VehicleModel
import cn.seldenor.lpublic.data.entry.data.intercity.DriverSchedulingInfoListBean
import cn.seldenor.lpublic.data.entry.data.intercity.InterCityOrderDetailsListBean
import cn.seldenor.lpublic.data.entry.data.intercity.RouteBean
import cn.seldenor.lpublic.data.entry.data.login.UserFirst
import cn.seldenor.lpublic.data.entry.data.main.AdvertingBean
import cn.seldenor.lpublic.data.entry.data.main.Dispatch
import cn.seldenor.lpublic.data.entry.data.main.DriverIndex
import cn.seldenor.lpublic.data.entry.data.main.Message
import cn.seldenor.lpublic.data.entry.data.main.MessageMain
import cn.seldenor.lpublic.data.entry.data.main.OrderLocationBean
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean
import cn.seldenor.lpublic.data.entry.data.main.UpdateInfoBean
import cn.seldenor.lpublic.data.entry.data.person.BalanceBean
import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity
import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean
import cn.seldenor.lpublic.data.entry.data.person.CarItemEntity
import cn.seldenor.lpublic.data.entry.data.person.DerectionBean
import cn.seldenor.lpublic.data.entry.data.person.DriverBalancePay
import cn.seldenor.lpublic.data.entry.data.person.IsBindBean
import cn.seldenor.lpublic.data.entry.data.person.MyQrcode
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
import cn.seldenor.lpublic.data.entry.data.specially.BillingDetails
import cn.seldenor.lpublic.data.entry.data.specially.BoardTimeBean
import cn.seldenor.lpublic.data.entry.data.specially.CancelReasonBean
import cn.seldenor.lpublic.data.entry.data.specially.Comments
import cn.seldenor.lpublic.data.entry.data.specially.CommentsOrder
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.lpublic.data.entry.data.specially.OrderPrice
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.data.entry.data.specially.ReachTimeBean
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.lpublic.data.entry.data.specially.pricingModelBean
import cn.seldenor.lpublic.data.entry.data.system.SystemSettings

import io.reactivex.Observable as z

import okhttp3.RequestBody as d0

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Kotlin would otherwise compile parameter types such as Map<String, Any> to Java wildcard types
 * like Map<String, ? extends Object>, and Retrofit rejects wildcards in parameter types when it
 * builds the service; this annotation suppresses them across every method here, so removing it
 * would make creating the service fail for the QueryMap and FieldMap methods. Type aliases z and
 * d0 stand for the RxJava Observable and the okhttp3 RequestBody imported above.
 */
@JvmSuppressWildcards
interface ApiService {

    //司机完成订单统计
    @GET("user/driver-index")
    fun getDriverIndex(@Header("Authorization") token: String, @Query("serviceType") serviceType: Int): z<Results<DriverIndex>>

    //请求登录认证
    @Headers(
        "Authorization:Basic YXBwOmFwcA==",
        "Accept-Language:zh-CN,zh;"
    )
    @POST("auth/mobile/token/sms")
    fun requestSmsToken(@QueryMap params: Map<String, String>): z<Results<Any>>

    //检查手机号是否注册
    @GET("user/first/{mobile}")
    @Headers("Accept-Language:zh-CN,zh;")
    fun getFirstUser(@Path("mobile") mobile: String): z<Results<UserFirst>>

    //获取验证码
    @GET("user/code/{mobile}")
    @Headers("Accept-Language:zh-CN,zh;")
    fun getMobileCode(@Path("mobile") mobile: String, @Query("tenantId") tenantId: Int): z<Results<Boolean>>

    //请求登录认证
    @Headers(
        "Authorization:Basic cHRheGk6cHRheGk=",
        "Accept-Language:zh-CN,zh;"
    )
    @POST("auth/oauth/token")
    fun requestOAuthToken(@QueryMap params: Map<String, String>): z<Results<Any>>

    //上报登录日志
    @POST("user/user/loginLog")
    fun loginLog(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<Any>>

    //校验手机验证码
    @POST("user/checkMsgCode")
    fun checkMsgCode(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<Any>>

    //获取修改手机号验证码
    @GET("user/changeMobile/sendCode")
    fun sendChangeMobileCode(
        @Header("Authorization") token: String,
        @Query("newMobile") newMobile: String,
        @Query("tenantId") tenantId: Int
    ): z<Results<Boolean>>

    //修改手机号
    @PUT("user/changeMobile/{verifyCode}/{newMobile}")
    fun changeMobile(
        @Header("Authorization") token: String,
        @Path("verifyCode") verifyCode: String,
        @Path("newMobile") newMobile: String
    ): z<Results<Any>>

    //设置密码
    @FormUrlEncoded
    @PUT("user/modifyPassword")
    fun modifyPassword(
        @Header("Authorization") token: String,
        @Field("newPassword") newPassword: String,
        @Field("password") password: String
    ): z<Results<Any>>

    //上传意见反馈
    @POST("user/feedback")
    fun postFeedback(
        @Header("Authorization") token: String,
        @Query("content") content: String,
        @Query("feedbackType") feedbackType: Int,
        @Query("title") title: String
    ): z<Results<Any>>

    //忘记密码
    @FormUrlEncoded
    @PUT("user/forgetPassword")
    fun resetPassword(
        @Header("Authorization") token: String,
        @Field("mobile") mobile: String,
        @Field("newPassword") newPassword: String
    ): z<Results<Any>>

    //获取用户信息
    @GET("user/user-info/{uid}")
    fun getUserInfo(
        @Header("Authorization") token: String,
        @Path("uid") uid: Long,
        @Query("isDriver") isDriver: Int
    ): z<Results<UserInfoEntity>>

    //获取用户信息
    @GET("user/users-info/{uid}")
    fun getUsersInfo(
        @Header("Authorization") token: String,
        @Path("uid") uid: Long,
        @Query("isDriver") isDriver: Int,
        @Query("serviceType") serviceType: Int
    ): z<Results<UserInfoEntity>>

    //更新修改用户信息
    @PUT("user/editProfile")
    fun editProfile(@Header("Authorization") token: String, @Body body: d0): z<Results<UserInfoEntity>>

    //获取车辆品牌列表
    @GET("user/vehicleModel/car")
    fun getVehicleModelsByName(
        @Header("Authorization") token: String,
        @Query("name") name: String
    ): z<Results<ArrayList<VehicleModel>>>

    //获取车辆型号列表
    @GET("user/vehicleModel/modelList")
    fun getVehicleModelList(@Header("Authorization") token: String): z<Results<ArrayList<CarModel>>>

    //获取司机加盟列表
    @GET("user/driverJoin/list")
    fun getDriverJoinList(
        @Header("Authorization") token: String,
        @Query("serviceType") serviceType: Int,
        @Query("tenantId") tenantId: Int
    ): z<Results<ArrayList<Traffic>>>

    //获取车辆认证信息
    @GET("user/getCertify/{certifyId}")
    fun getCertify(@Header("Authorization") token: String, @Path("certifyId") certifyId: Int): z<Results<CertInfo>>

    //获取车辆信息
    @GET("user/car/{carId}")
    fun getCarInfo(@Header("Authorization") token: String, @Path("carId") carId: Int): z<Results<CarInfoEntity>>

    //获取认证车辆列表
    @GET("user/car/myCarList")
    fun getMyCarList(
        @Header("Authorization") token: String,
        @Query("serviceType") serviceType: Int
    ): z<Results<List<CarItemEntity>>>

    //保存车辆信息认证
    @POST("user/car/save")
    fun saveCar(@Header("Authorization") token: String, @Body body: d0): z<Results<Any>>

    //出租车证件第三步提交
    @POST("user/taxi-three")
    fun submitTaxiThree(@Header("Authorization") token: String, @Body body: d0): z<Results<Any>>

    // 删除车辆
    @DELETE("user/deleteCar/{carCertifyId}")
    fun deleteCar(@Header("Authorization") token: String, @Path("carCertifyId") carCertifyId:Int): z<Results<Any>>

    @FormUrlEncoded
    @PUT("user/car/chooseCar/{userId}")
    fun chooseCar(
        @Header("Authorization") token: String, @Path("userId")
        userId: Int, @Field("carId") carId: Int
    ): z<Results<Any>>

    //获取邀请记录
    @GET("user/getInvitationNotice")
    fun getInvitationNotice(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, Int>
    ): z<Results<RecommentListBean>>

    //获取个人邀请码
    @GET("user/invitation/goInvitation")
    fun getInvitation(
        @Header("Authorization") token: String, @Query("clientType")
        clientType: Int, @Query("isDriver") isDriver: Int
    ): z<Results<RecommentBean>>

    //获取车牌省份简写列表
    @GET("user/city/license")
    fun getLicensePlates(
        @Header("Authorization") token: String,
        @Query("province") province: String
    ): z<Results<ArrayList<LicensePlate>>>

    //获取省份列表
    @GET("user/city/province")
    fun getProvinces(@Header("Authorization") token: String): z<Results<ArrayList<String>>>

    //司机实名认证
    @FormUrlEncoded
    @PUT("user/second")
    @Headers("Accept-Language:zh-CN,zh;")
    fun submitSecond(@Header("Authorization") token: String, @FieldMap params: Map<String, String>): z<Results<Any>>

    //修改头像
    @PUT("user/modifyAvatar")
    fun updateAvatar(@Header("Authorization") token: String, @Body params: d0): z<Results<updateAvator>>

    //司机证件第一步提交
    @POST("user/certify-one")
    fun submitCertifyOne(@Header("Authorization") token: String, @Body body: d0): z<Results<CertifyOne>>

    //司机证件第二步提交
    @POST("user/certify-two")
    fun submitCertifyTwo(@Header("Authorization") token: String, @Body body: d0): z<Results<CertifyTwo>>

    //司机证件第三步提交
    @FormUrlEncoded
    @POST("user/certify-three")
    fun submitCertifyThree(
        @Header("Authorization") token: String,
        @FieldMap params: Map<String, String>
    ): z<Results<CertifyThree>>

    //认证支付
    @FormUrlEncoded
    @POST("trade/certify-pay")
    fun certifyPay(
        @Header("Authorization") token: String,
        @FieldMap params: Map<String, String>
    ): z<Results<CertifyPay>>

    //获取权限信息
    @GET("user/getAuthInfo")
    fun getAuthInfo(@Header("Authorization") token: String): z<Results<String>>

    //获取证件信息
    @GET("user/certify-info/{uid}")
    fun getCertifyInfo(
        @Header("Authorization") token: String,
        @Path("uid") uid: String,
        @Query("serviceType") serviceType: Int
    ): z<Results<CertifyInfo>>

    //获取证件结果
    @GET("user/certifyDetails/{certifyId}")
    fun getCertifyDetails(@Header("Authorization") token: String, @Path("certifyId") certifyId: Int): z<Results<CertifyResult>>

    //根据adCode获取城市信息
    @GET("user/city/{adCode}")
    fun getCityByAdCode(
        @Header("Authorization") token: String,
        @Path("adCode") adCode: String
    ): z<Results<pricingModelBean>>

    //获取城市adcode
    @GET("user/city/code")
    fun getCityCode(
        @Header("Authorization") token: String,
        @Query("name") name: String
    ): z<Results<CityCode>>

    //收听检测
    @GET("user/listenDetection")
    fun getListenDetection(
        @Header("Authorization") token: String,
        @Query("serviceType") serviceType: Int
    )
            : z<Results<DerectionBean>>

    //请求当前执行订单
    @GET("order/order-run")
    fun getOrderRunning(
        @Header("Authorization") token: String,
        @Query("isDriver") isDriver: Int, @Query("serviceType") serviceType: Int
    ): z<Results<OrderRunning>>


    //获取计价
    @GET("trade/valuation/{orderId}")
    fun getValuation(
        @Header("Authorization") ticker: String,
        @Path("orderId") orderId: Int,
        @Query("adCode") adCode: String
    ): z<Results<pricingModelBean>>


    //取消订单
    @FormUrlEncoded
    @POST("special/cancel")
    fun cancelSpecial(@Header("Authorization") token: String, @FieldMap params: Map<String, Any>): z<Results<String>>


    /**
     * One of the special-order actions (cancel, collect, board, submit, arrive, reach) that all
     * post a form built from a Map<String, Any>. Each value is sent as its toString form, so
     * mapOf("orderId" to 42) becomes the body orderId=42. A null key or value makes Retrofit throw
     * before the request is sent.
     */
    @FormUrlEncoded
    @PUT("special/collect")
    fun collectSpecial(@Header("Authorization") token: String, @FieldMap params: Map<String, Any>): z<Results<String>>


    //乘客上车
    @FormUrlEncoded
    @PUT("special/board")
    fun boardSpecial(@Header("Authorization") token: String, @FieldMap params: Map<String, Any>): z<Results<BoardTimeBean>>


    //提交订单
    @FormUrlEncoded
    @POST("special/submit")
    fun submitSpecial(@Header("Authorization") token: String, @FieldMap params: Map<String, Any>): z<Results<SpecialSubmit>>

    //司机到达目的地
    @FormUrlEncoded
    @PUT("special/arrive")
    fun arrive(@Header("Authorization") token: String, @FieldMap params: Map<String, Any>): z<Results<String>>

    //司机到达起点
    @FormUrlEncoded
    @PUT("special/reach")
    fun reachTime(@Header("Authorization") token: String, @FieldMap params: Map<String, Any>): z<Results<ReachTimeBean>>

    //司机设置目的地
    @FormUrlEncoded
    @POST("special/setDestination")
    fun setDestination(@Header("Authorization") token: String, @FieldMap params: Map<String, Any>): z<Results<UpdateAddress>>

    //取消原因
    @GET("user/labelConfigure/constantCondition")
    fun getConstantCondition(
        @Header("Authorization") token: String, @Query("isDriver") isDriver: Int,
        @Query("serviceType") serviceType: Int,
        @Query("labelType") labelType: Int
    ): z<Results<CancelReasonBean>>

    //获取订单详情
    @GET("order/order-info/{orderId}")
    fun ordeInfo(
        @Header("Authorization") token: String,
        @Path("orderId") orderId: Int,
        @Query("isDriver") isDriver: Int = 1
    ): z<Results<OrdeInfo>>

    //订单评论
    @FormUrlEncoded
    @POST("order/comments/order")
    fun submitOrderComments(
        @Header("Authorization") token: String,
        @FieldMap params: Map<String, Any>
    ): z<Results<CommentsOrder>>

    //获取评论
    @GET("order/comments/{orderId}")
    fun comments(
        @Header("Authorization") token: String,
        @Path("orderId") orderId: Int,//订单号
        @Query("isDriver") isDriver: Int = 1
    ): z<Results<Comments>>


    //获取计费明细
    @GET("trade/billing/details/{orderId}")
    fun getBillingDetails(@Header("Authorization") token: String, @Path("orderId") orderId: Int): z<Results<BillingDetails>>

    //获取订单列表
    @GET("order/driverOrderList")
    fun getDriverOrderList(
        @Header("Authorization") ticker: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<BaseListEntity<OrderItemEntity>>>

    //返回交易记录列表
    @GET("user/accountDetails")
    fun getTransactionRecords(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, Any>
    )
            : z<Results<BaseListEntity<TransactionRecordItemEntity>>>

    //返回交易记录列表
    @GET("user/accountDetails")
    fun getAccountDetails(
        @Header("Authorization") ticker: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<TransactionRecordItemEntityData>>


    //接单模式
    @POST("order/pattern/orderReceivingMode")
    fun setOrderReceivingMode(@Header("Authorization") token: String, @Query("serviceType") serviceType: Int): z<Results<OrderModeBean>>

    //司机修改订单接单模式
    @FormUrlEncoded
    @POST("order/pattern/setOrdersMode")
    fun setOrdersMode(@Header("Authorization") token: String, @FieldMap params: Map<String, Any>): z<Results<OrderModeBean>>

    /**
     * Shares the passengersEvaluateBean result type with getPassengersEvaluate below, so one
     * parser serves both screens. Each map entry becomes a query parameter through toString; for
     * example, mapOf("k" to 2) is sent as ?k=2.
     */
    @GET("user/driver/driverAssessInfo")
    fun getDriverAssessInfo(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<passengersEvaluateBean>>

    /**
     * Same request shape and result type as getDriverAssessInfo above; only the path differs, so
     * passing the wrong map to either still compiles and the difference only shows up at runtime.
     */
    @GET("user/driver/passengersEvaluate")
    fun getPassengersEvaluate(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<passengersEvaluateBean>>

    //上传图片
    @POST("user/photoOss")
    fun uploadPhoto(@Header("Authorization") token: String, @Body body: d0): z<Results<UpdateImageBean>>


    //获取充值金额列表
    @GET("trade/recharge/list")
    fun getRechargeList(@Header("Authorization") token: String): z<Results<RechargeListHttpBean>>

    //支付充值金额
    @POST("trade/recharge/pay")
    fun pay(
        @Header("Authorization") token: String,
        @Query("uid") uid: Int,
        @Query("isDriver") isDriver: Int = 1,
        @Query("payCode") payCode: Int,
        @Query("rechargePrice") rechargePrice: String
    ): z<Results<RechargePaymentHttpBean>>

    //查询所有已开通城市
    @GET("user/city/getCertifyCity/{tenantId}")
    fun getCertifyCities(
        @Header("Authorization") token: String,
        @Path("tenantId") tenantId: Int
    ): z<Results<List<CertifyCityBean>>>

    //获取公告列表
    @GET("user/ad/getMessageList")
    fun getMessageList(
        @Header("Authorization") token: String, @Query("isDriver")
        isDriver: Int,
        @Query("type") type: Int,
        @Query("page") page: Int
    ): z<Results<BaseListEntity<Message.Record>>>

    //获取消息列表
    @GET("user/message/page/{uid}/1")
    fun getMessagePage(
        @Header("Authorization") token: String,
        @Path("uid") uid: Long,
        @Query("current") current: Int
    )
            : z<Results<MessageMain>>

    //获取推广信息
    @GET("user/ad/getExtension")
    fun getAdverting(@Query("isClient") isClient: Int = 0): z<Results<AdvertingBean>>

    //访问最新版本号
    @GET("user/getVersion")
    fun getVersion(@QueryMap params: Map<String, Int>): z<Results<UpdateInfoBean>>

    //获取系统设置
    @GET("user/unifiedSystemSettings/{tenantId}")
    fun getSystemSettings(@Path("tenantId") tenantId: Int): z<Results<SystemSettings>>

    //根据类型名获取网页内容
    @GET("user/ad/pageOtherViceByName")
    fun getWebViewByName(@Query("typeName") typeName: String): z<Results<WebViewBean>>

    /*
     * 跨城拼车
     * */

    //获取全部路线
    @GET("/intercity/getAllRoute")
    fun getAllRoutes(@Header("Authorization") token: String): z<Results<List<RouteBean>>>

    //获取捡单
    @GET("/intercity/pickTaskList")
    fun getPickTaskList(
        @Header("Authorization") ticker: String,
        @Query("current") current: Int,
        @Query("date") date: String,
        @Query("routeId") routeId: String,
        @Query("routeName") routeName: String
    )
            : z<Results<BaseJsonListBean<DriverSchedulingInfoListBean>>>

    //获取司机班次列表
    @GET("/intercity/driver/shiftList/{date}")
    fun getDriverShiftList(
        @Header("Authorization") token: String,
        @Path("date") date: String
    ): z<Results<List<DriverSchedulingInfoListBean>>>

    //拼车订单列表
    @GET("/intercity/driverOrderList")
    fun getIntercityDriverOrders(
        @Header("Authorization") ticker: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<BaseListEntity<OrderItemEntity>>>

    //拼车订单列表 详情
    @GET("/intercity/orderInfo/{orderId}")
    fun getIntercityOrderInfo(
        @Header("Authorization") ticker: String,
        @Path("orderId") orderId: Int
    ): z<Results<OrdeInfo>>


    //拼车计价
    @GET("/intercity/order-price/{orderId}")
    fun intercityOrderPrice(
        @Header("Authorization") ticker: String,
        @Path("orderId") orderId: Int,
        @Query("isDriver") isDriver: Int = 1
    ): z<Results<OrderPrice>>

    //拼车支付
    @FormUrlEncoded
    @POST("trade/payIntercity")
    fun payIntercity(
        @Header("Authorization") token: String,
        @FieldMap params: Map<String, Any>
    ): z<Results<Any>>

    //拼车评论
    @FormUrlEncoded
    @POST("intercity/evaluation")
    fun submitIntercityEvaluation(
        @Header("Authorization") token: String,
        @FieldMap params: Map<String, Any>
    ): z<Results<CommentsOrder>>

    //获取拼车评论
    @GET("intercity/comments/{orderId}")
    fun intercitycomments(
        @Header("Authorization") ticker: String,
        @Path("orderId") orderId: Int,
        @Query("isDriver") isDriver: Int = 1
    ): z<Results<Comments>>

    //获取班次订单列表
    @GET("/intercity/shiftOrder/{id}")
    fun getShiftOrder(
        @Header("Authorization") ticker: String,
        @Path("id") id: Int
    ): z<Results<List<InterCityOrderDetailsListBean>>>

    //拼车订单操作
    @PUT("/intercity/orderOperation")
    fun operateIntercityOrder(
        @Header("Authorization") ticker: String,
        @Query("ids") ids: String,
        @Query("platform") platform: String,
        @Query("state") state: Int
    ): z<Results<Any>>

    //捡单
    @POST("/intercity/pickTask")
    fun pickTask(
        @Header("Authorization") ticker: String, @Query("id")
        id: Int
    ): z<Results<Any>>

    //一口价修改目的地
    @FormUrlEncoded
    @POST("special/onePriceReplaceDestination")
    fun replaceOnePriceDestination(
        @Header("Authorization") ticker: String,
        @FieldMap params: Map<String, Any>
    ): z<Results<UpdateAddress>>

    //存储和获取发车位置
    @FormUrlEncoded
    @POST("order/setSendOrderLocation")
    fun setSendOrderLocation(
        @Header("Authorization") ticker: String,
        @FieldMap params: Map<String, Any>
    ): z<Results<Any>>

    /**
     * The read side of the send-location trio with setSendOrderLocation above and
     * deleteSendOrderLocation below. The only per-call input is the Authorization value. The list
     * arrives as an ArrayList, so callers can modify it in place.
     */
    @GET("order/getSendOrderLocation")
    fun getSendOrderLocations(@Header("Authorization") ticker: String): z<Results<ArrayList<OrderLocationBean>>>

    /**
     * The id goes in the query string rather than the path, and no body is sent. For example, id 7
     * produces DELETE order/deleteSendOrderLocation?id=7.
     */
    @DELETE("order/deleteSendOrderLocation")
    fun deleteSendOrderLocation(
        @Header("Authorization") ticker: String,
        @Query("id")
        id: Int
    ): z<Results<Any>>

    //上下线发车
    @PUT("user/online/dispatch")
    fun dispatchOnline(
        @Header("Authorization") ticker: String,
        @QueryMap params: Map<String, String>
    )
            : z<Results<Dispatch>>

    //获取附近订单
    @FormUrlEncoded
    @POST("order/pool")
    fun getOrderPool(
        @Header("Authorization") ticker: String,
        @FieldMap params: Map<String, Any>
    ): z<Results<NearOrderBean>>

    //获取热力图数据
    @GET("order/heating")
    fun getHeating(
        @Header("Authorization") ticker: String,
        @Query("serviceType") serviceType: Int
    ): z<Results<List<BaiduHotBean>>>

    /**
     * The leading slash makes this path absolute under Retrofit's URL resolution, so it replaces
     * any path segment of the base URL instead of being appended to it. With a base URL ending in
     * /api/, the request goes to /call/call/orderPool on the same host. getMyCallOrders below has
     * no leading slash, so the two resolve differently whenever the base URL has a path.
     */
    @GET("/call/call/orderPool")
    fun getCallOrderPool(@Header("Authorization") ticker: String): z<Results<List<CallCarOrdersPoolListBean>>>

    /**
     * Returns the same list element type as the order pool above, so one adapter can render both
     * the open and the picked call-car orders. The path is absolute, like the other /call
     * endpoints.
     */
    @GET("/call/call/pickedOrder")
    fun getPickedCallOrders(@Header("Authorization") ticker: String): z<Results<List<CallCarOrdersPoolListBean>>>

    /**
     * Absolute path like the other call-car endpoints; the result is a single CallCarOrderCounts
     * object rather than a list, so it can be refreshed on its own without reloading either order
     * list.
     */
    @GET("/call/call/orderCounts")
    fun getCallOrderCounts(@Header("Authorization") ticker: String): z<Results<CallCarOrderCounts>>

    //查找司机
    @GET("/call/call/searchDriver")
    fun searchDriver(
        @Header("Authorization") ticker: String,
        @Query("mobile") mobile: String
    ): z<Results<CallCarDiverInfo>>

    //我的叫车订单
    @GET("call/call/myCallOrders")
    fun getMyCallOrders(
        @Header("Authorization") ticker: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<BaseListEntity<CallCarHistoryOrderBean>>>

    //处理订单
    @POST("/call/call/handleOrder")
    fun handleCallOrder(
        @Header("Authorization") ticker: String,
        @Query("dUid") dUid: Int, @Query("orderId") orderId: Int, @Query("strokeStatus") strokeStatus: Int)
            : z<Results<Any>>

    //提交订单  完成订单
    @POST("/call/call/submitCallOrder")
    fun submitCallOrder(
        @Header("Authorization") ticker: String,
        @Query("orderId") orderId: Int
    )
            : z<Results<Any>>

    //绑定账号
    @POST("user/bindAccount")
    fun bindAccount(
        @Header("Authorization") ticker: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<Any>>

    //获取是否已绑定账号
    @GET("user/isBindAccount")
    fun isBindAccount(@Header("Authorization") ticker: String): z<Results<IsBindBean>>

    //解除绑定
    @PUT("user/delBindAccount")
    fun unbindAccount(@Header("Authorization") ticker: String, @Query("type") type: Int): z<Results<Any>>

    //银行卡列表
    @GET("user/escroworangebankunionpay/page")
    fun getBankCardPage(@Header("Authorization") ticker: String, @Query("detailName")type: String?): z<Results<BaseListEntity<BankCardItemEntity>>>

    //删除银行卡
    @DELETE("user/bankCard/{id}/{uid}")
    fun deleteBankCard(@Header("Authorization") ticker: String, @Path("id") id: Int,  @Path("uid") uid: Int): z<Results<Any>>

    //获取我的二维码
    @GET("user/driver/getDriverQrCode")
    fun getDriverQrCode(
        @Header("Authorization") ticker: String,
        @Query("serviceType") serviceType: Int
    ): z<Results<MyQrcode>>

    /**
     * Returns the same MyQrcode type as getDriverQrCode above, but it is keyed by a shift id in
     * the path instead of a service type. The leading slash makes the intercity path absolute
     * against the host.
     */
    @GET("/intercity/addPassengersGenerateQr/{shiftId}")
    fun getPassengersQrCode(
        @Header("Authorization") ticker: String,
        @Path("shiftId") shiftId: Int
    ): z<Results<MyQrcode>>

    /**
     * A paged list wrapped in BaseListEntity, like the other history lists here. Paging and filter
     * values come only from the map, and each value is sent as its toString form.
     */
    @GET("trade/takecash/withdrawList")
    fun getWithdrawList(
        @Header("Authorization") ticker: String,
        @QueryMap params: Map<String, Any>
    )
            : z<Results<BaseListEntity<WithdrawItemEntity>>>

    /**
     * A POST whose only data is the two query parameters, code and mobile; Retrofit sends an empty
     * body. Both values must be non-null Strings, as the Kotlin types require.
     */
    @POST("user/checkCode")
    fun checkCode(
        @Header("Authorization") ticker: String, @Query("code")
        code: String, @Query("mobile") mobile: String
    ): z<Results<Any>>

    /**
     * Also a POST carrying its data only in the query string. Values are typed Any and sent
     * through toString, so an Int 1 and a String "1" produce the same request.
     */
    @POST("user/getCheckCode")
    fun getCheckCode(
        @Header("Authorization") ticker: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<Any>>

    /**
     * Parameters travel in the query string of a POST. A Double 100.5 in the map is sent as 100.5
     * because of toString, so the caller controls how amounts are formatted.
     */
    @POST("trade/addWithdraw")
    fun addWithdraw(
        @Header("Authorization") ticker: String,
        @QueryMap params: Map<String, Any>
    ): z<Results<Any>>

    /**
     * A GET whose parameters all go into the URL through the QueryMap. It lives under user/, while
     * addWithdraw above is under trade/, so the two cannot share a path prefix.
     */
    @GET("user/withdrawCash")
    fun withdrawCash(@Header("Authorization") ticker: String, @QueryMap params: Map<String, Any>): z<Results<Any>>

    /**
     * isDriver is sent as an Int query parameter. Unlike the order lookups, it has no default
     * value, so every caller must pass it explicitly.
     */
    @GET("user/balance")
    fun getBalance(@Header("Authorization") ticker: String, @Query("isDriver") isDriver: Int): z<Results<BalanceBean>>

    //司机余额支付
    @FormUrlEncoded
    @POST("trade/drivePay")
    fun drivePay(
        @Header("Authorization") ticker: String,
        @FieldMap params: Map<String, Any>
    ): z<Results<DriverBalancePay>>

    //出租车现金支付
    @FormUrlEncoded
    @POST("trade/taxiCashPay")
    fun taxiCashPay(
        @Header("Authorization") ticker: String,
        @FieldMap params: Map<String, Any>
    ): z<Results<String>>

    //用户银行卡列表
    @GET("user/bankCardLists/{uid}")
    fun getBankCards(
        @Header("Authorization") ticker: String,
        @Path("uid") uid: Int,
        @Query("current")
        current: Int
    )
            : z<Results<BaseListEntity<BankItemEntity>>>

    //获取订单价格
    @GET("order/order-price/{orderId}")
    fun orderPrice(@Header("Authorization") ticker: String, @Path("orderId") orderId: Int, @Query("isDriver") isDriver: Int = 1): z<Results<OrderPrice>>

}
