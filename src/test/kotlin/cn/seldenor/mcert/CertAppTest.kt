package cn.seldenor.mcert

import org.robolectric.RuntimeEnvironment
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.mlogin.LoginApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertAppTest {

    @Test
    fun startsAsTheManifestNamesItAndOpensTheDatabase() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is CertApp)
        // the module application of the login module got the lifecycle through AppJoint
        assertTrue(BaseApplication.application is LoginApp)
        runBlocking {
            val dao = (app as CertApp).database.userDao()
            dao.insert(UserBean(7L).apply { accessToken = "t"; tokenType = "bearer" })
            assertEquals("t", dao.queryLastUser()!!.accessToken)
        }
    }

    @Test
    fun migratesAVersionOneDatabase() {
        val app = RuntimeEnvironment.getApplication() as CertApp
        val file = app.getDatabasePath("seldenor")
        file.parentFile!!.mkdirs()
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `USER` (`ACCESS_TOKEN` TEXT NOT NULL, `REFRESH_TOKEN` TEXT NOT NULL, `TOKEN_TYPE` TEXT NOT NULL, `TOKEN` INTEGER NOT NULL, `userName` TEXT NOT NULL, `realName` TEXT NOT NULL, `avatar` TEXT NOT NULL, `businessType` TEXT NOT NULL, `CURRENT_LOCAL_SYSTEM_TIME` INTEGER, `UID` INTEGER NOT NULL, PRIMARY KEY(`UID`))")
            db.execSQL("CREATE TABLE `CONFIG` (`REDIS_PORT` TEXT, `REDIS_HOST` TEXT, `REDIS_PASSWORD` TEXT, `REDIS_PERFIX` TEXT, `SOCKET_PORT` TEXT, `SOCKET_HOST` TEXT, `cid` INTEGER NOT NULL, PRIMARY KEY(`cid`))")
            db.execSQL("CREATE TABLE `BDDISRANCE` (`DISTANCE` REAL NOT NULL, `LOCATIONTIME` INTEGER, `LATITUDE` REAL, `LONGITUDE` REAL, `uniqueKey` INTEGER NOT NULL, PRIMARY KEY(`uniqueKey`))")
            db.execSQL("CREATE TABLE `BDLOCATION` (`ORDERID` INTEGER, `LOCATIONTIME` INTEGER, `LATITUDE` REAL, `LONGITUDE` REAL, `CITYCODE` TEXT, `ADDRESS` TEXT, `DISTANCE` INTEGER, `DURATION` INTEGER, `BRARING` REAL, `SPEED` REAL, `uniqueKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("INSERT INTO USER VALUES ('a1', '', 'bearer', 0, '13800000000', '', '', '2', NULL, 42)")
            db.version = 1
        }
        runBlocking {
            val user = app.database.userDao().query(42L)!!
            assertEquals("a1", user.accessToken)
            assertEquals(0L, user.expirationTime)
        }
    }
}
