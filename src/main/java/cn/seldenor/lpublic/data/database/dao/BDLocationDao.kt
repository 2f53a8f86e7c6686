/*
 * Room DAO for location rows in the bdlocation table. Rows are read singly by uniqueKey, or as a
 * list whose locationTime lies between the two cursors, with both ends included by SQL BETWEEN.
 * Every call is a suspend function and must run in a coroutine.
 */
package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.seldenor.lpublic.data.database.bean.BDLocationBean

@Dao
interface BDLocationDao {
    @Insert
    suspend fun insert(bdLocationBean: BDLocationBean): Long //返回主键


    @Update
    suspend fun update(bdLocationBean: BDLocationBean): Int //返回0或1，0代表失败，1代表成功

    /**
     * Yields null when no row has this uniqueKey.
     */
    @Query("select * from bdlocation where uniqueKey=:uniqueKey")
    suspend fun query(uniqueKey: Long): BDLocationBean?

    @Query("select * from bdlocation where locationTime Between (:startTimeCursor) AND (:endTimeCursor)")
    suspend fun queryTime(startTimeCursor:Long, endTimeCursor: Long): List<BDLocationBean>?

    @Query("delete from bdlocation")
    suspend fun deleteAll()
}
