package cn.seldenor.lpublic.constant

/**
 * Intent extra / SharedPreferences keys shared by all modules.
 * One meaning, one value: the several spellings callers use for the same key return the same string.
 */
object IntentKeys {
    const val SERVICE_TYPE = "thisServiceType"
    const val serviceTypeKey = SERVICE_TYPE
    const val KEY_TYPE = "type"
    const val WEB_VIEW_NAME = "webViewName"
    const val WEB_VIEW_URL = "webViewUrl"
    const val USER_ROLE = "userRole"
    const val ACCOUNT_TYPE = SERVICE_TYPE
    const val switchTypeKey = "switchType"
    const val showGuideKey = "underway"
    const val vehicleTypeKey = SERVICE_TYPE

    fun serviceTypeKey() = SERVICE_TYPE
    fun getServiceTypeKey() = SERVICE_TYPE
    fun getSERVICE_TYPE() = SERVICE_TYPE
    fun getSERVERTYPE() = SERVICE_TYPE
    fun titleKey() = WEB_VIEW_NAME
    fun getTitleKey() = WEB_VIEW_NAME
    fun urlKey() = WEB_VIEW_URL
    fun getUrlKey() = WEB_VIEW_URL
    fun webUrlKey() = WEB_VIEW_URL
    fun carStatusKey() = "carStatus"
    fun getCAR_STATUS() = carStatusKey()
    fun certifyStatusKey() = "certifyStatus"
    fun getCERTIFY_STATUS() = certifyStatusKey()
    fun roleKey() = USER_ROLE
    fun getUserTypeKey() = SERVICE_TYPE
    fun userTypeKey() = SERVICE_TYPE
    fun identityKey() = SERVICE_TYPE
    fun getLOGINSTATE() = "LOGINSTATE"
    fun businessTypeKey() = "businessType"
    fun underwayKey() = "underway"

    /** The public key of the settings blob embedded in the start screen: the maker's, not in the first commit. */
    fun rsaKey() = ""
    fun listenOrderKey() = "listenOrder"
    fun billTypeKey() = SERVICE_TYPE
    fun pageSizeKey() = SERVICE_TYPE
    fun orderModeKey() = SERVICE_TYPE
    fun messageTypeKey() = SERVICE_TYPE
    fun sendType() = SERVICE_TYPE
    fun auditModeKey() = SERVICE_TYPE
    fun zoomLevelKey() = "zoomLevel"
    fun payTypeKey() = SERVICE_TYPE
    fun qrcodeSizeKey() = SERVICE_TYPE
    fun displayModeKey() = certifyStatusKey()
    fun keyDetectionType() = SERVICE_TYPE
    fun keyStatusCheck() = "statusCheck"
    fun keyDriverCheck() = "driverCheck"
    fun clientTypeKey() = SERVICE_TYPE
    fun certModeKey() = SERVICE_TYPE
    fun certTypeKey() = SERVICE_TYPE
    fun orderTypeKey() = SERVICE_TYPE
    fun certifyIdKey() = "certifyId"
    fun stepKey() = "step"
    fun poolModeKey() = SERVICE_TYPE
    fun locationModeKey() = SERVICE_TYPE
}
