/*
 * Base ViewModel that builds its model of type T by reflection at construction, exposes LiveData
 * and observable fields for views, and saves login data to preferences and the Room user table.
 * Status codes go out through statusLiveData: isFastClick sets them at once, while
 * fetchWebViewInfo posts them from its observer after storing the web view name and URL. Both save
 * methods do their database work in viewModelScope and call Callback.onFinished only after the
 * update or insert, so callers wait for it before reading the stored user.
 */
package cn.seldenor.lpublic.base

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.LogUtil2 as DebugLog
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.base.BaseViewModel2
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.WebViewBean
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import kotlinx.coroutines.launch

/**
 * Describe:ViewModel基类
 */
abstract class BaseViewModel<T : BaseViewModel2> : ViewModel(),LifecycleObserver {
    val application = BaseApplication.context

    /**
     * 事件监听 回调
     */
    val statusLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * 错误信息回调
     */
    val messageLiveData = MutableLiveData<String>()

    /**
     * Assigned once in init and never replaced.
     */
    val model: T


    /**
     *  双向绑定
     */
    val observableText = ObservableField<String>("")

    val stateField = ObservableInt()

    /**
     * 用 getBaseModle() 返回的类型创建 model
     */
    init {
        // Runs from the superclass init, so a subclass's getModelClass must not read its own
        // fields, which are not yet set; T needs a public constructor taking exactly Application,
        // otherwise construction throws NoSuchMethodException.
        model = getModelClass().getConstructor(Application::class.java).newInstance(application)
    }

    /** The application, as AndroidViewModel's callers ask for it. */
    @JvmName("baseApplication")
    fun getApplication(): BaseApplication = application

    /**
     * The cast is unchecked, so asking for the wrong Application subclass fails with
     * ClassCastException where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getApplicationAs")
    fun <A : Application> getApplication(): A = application as A

    /**
     * 返回 model 的类型，需有以 Application 为参数的构造函数
     */
    abstract fun getModelClass(): Class<T>



    /**
     *
     * @param data Results<Any> 保存当前的用户信息
     */
    fun saveUserInfo(data: Results<Any>, callback: Callback) {
        PrefsStore.saveValue(application, "businessType", data.businessType)
        // businessType is a comma-separated list; if it does not contain the current type, the
        // first entry replaces it, for example "3,5" with thisServiceType 7 saves 3 and also
        // writes 3 back into data. An empty businessType makes toInt throw before the coroutine
        // starts.
        if (data.businessType.contains("" + data.thisServiceType)) {
            PrefsStore.saveValue(application, IntentKeys.SERVICE_TYPE,  data.thisServiceType)
        } else {
            data.thisServiceType = data.businessType.split(",")[0].toInt()
            PrefsStore.saveValue(application, IntentKeys.SERVICE_TYPE, data.thisServiceType)
            //拿出列表的第一个 类型
        }
        // The preferences are written right away, but the Room write happens later on the
        // coroutine.
        viewModelScope.launch {
            val dao = application.database.userDao()
            //作为创建room的 数据源
            val userBean = UserBean(data.user_id)
            //做为实体对象
            userBean.accessToken = data.access_token
            userBean.userName = data.username
            userBean.tokenType = data.token_type
            userBean.realName = data.realName
            userBean.avatar = data.avatar
            userBean.businessType = data.businessType
            userBean.expirationTime = data.expirationTime
            // The uid lookup chooses update or insert, and both branches finish with onFinished.
            val query = dao.query(userBean.uid)
            if (query != null) {
                dao.update(userBean)     //更新数据
                callback.onFinished()
            } else {
                dao.insert(userBean)
                callback.onFinished()
            }
        }
    }



    fun saveUserInfo2(data: Results<UserInfoEntity>, callback: Callback) {
        viewModelScope.launch {
            val dao = application.database.userDao()
            // If no user is stored yet, it returns without calling onFinished. The token fields
            // come from the stored row, and realName and avatar change only when the response
            // gives non-empty values.
            val user = dao.queryLastUser() ?: return@launch
            val userBean = UserBean(user.uid)
            userBean.accessToken = user.accessToken
            userBean.userName = user.userName
            userBean.tokenType = user.tokenType
            if (!TextUtils.isEmpty(data.data?.realName)) {
                userBean.realName = data.data?.realName!!
            }
            if (!TextUtils.isEmpty(data.data?.avatar)) {
                userBean.avatar = data.data?.avatar!!
            }
            val query = dao.query(userBean.uid)
            if (query != null) {
                DebugLog.i("更新前的用户数据 $query")
                // The value is the number of rows updated and is used only for logging.
                val i = dao.update(userBean) //更新数据
                callback.onFinished()
                if (i > 0) {
                    DebugLog.i("更新后的用户数据 $userBean")
                }
            } else {
                val insert = dao.insert(userBean)
                DebugLog.i("插入一条用户数据成功 rowId=$insert")
                callback.onFinished()
            }
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, so onFinished is called on the main thread.
     */
    interface Callback {
        fun onFinished()
    }


    /**
     * Time of the last accepted call, shared by every dispatchAction and isFastClick call.
     */
    private var lastClickTime: Long = 0

    fun getEventLiveData() = statusLiveData

    open fun dispatchAction(actionType: Int): Boolean = isFastClick(actionType)

    /**
     * Returns false, leaving lastClickTime unchanged, within 800 ms of the last accepted call:
     * accepted at 10000, a call at 10500 gets false, and one at 10900 gets true and becomes the
     * new mark. Setting value requires the main thread.
     */
    open fun isFastClick(whichService: Int): Boolean {
        val time = System.currentTimeMillis()
        val timeD: Long = time - lastClickTime
        if (timeD < 800) {
            return false
        }
        DebugLog.i("----->" + (time - lastClickTime))
        lastClickTime = time
        when (whichService) {
            -1 -> {
                statusLiveData.value = 258
            }
            -2 -> {
                statusLiveData.value = 260
            }
        }
        return true
    }



    /**
     * type only picks which code is posted; nothing is posted when code is non-zero or data is
     * null.
     */
    fun fetchWebViewInfo(type: Int, typeName: String) {
        model.getPageOtherVice(typeName)
            .subscribe(object : BaseObserver<Results<WebViewBean>>(statusLiveData) {
                override fun onSuccess(t: Results<WebViewBean>) {
                    if (t.code == 0 && t.data != null) {
                        PrefsStore.saveValue(application, IntentKeys.WEB_VIEW_NAME, t.data!!.name)
                        PrefsStore.saveValue(application, IntentKeys.WEB_VIEW_URL, t.data!!.url)
                        if (type == 1) {
                            statusLiveData.postValue(12336)
                        } else {
                            statusLiveData.postValue(12337)
                        }
                    }
                }
            })
    }


    /**
     * 周期函数
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
    }

    /**
     * These empty hooks run only if the instance is added as an observer to a Lifecycle, and
     * subclasses override the ones they need.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
    }


}
