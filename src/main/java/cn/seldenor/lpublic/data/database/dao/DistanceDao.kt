/*
 * Room data-access interface for BDdistanceBean rows in the bddisrance table; each call is
 * suspend, so it must run in a coroutine, and the time query matches LOCATIONTIME inclusively at
 * both ends.
 */
package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.seldenor.lpublic.data.database.bean.BDdistanceBean

@Dao
interface DistanceDao {
    /**
     * Returns the new row's rowid.
     */
    @Insert
    suspend fun insert(bdDistanceBean: BDdistanceBean): Long

    /**
     * Matches the row by primary key and returns how many rows were removed, 0 if none.
     */
    @Delete
    suspend fun delete(bdDistanceBean: BDdistanceBean): Int

    /**
     * Returns the count of rows updated by primary key.
     */
    @Update
    suspend fun update(bdDistanceBean: BDdistanceBean): Int

    /**
     * Yields null when no row has this uniqueKey.
     */
    @Query("select * from bddisrance where uniqueKey=:uniqueKey")
    suspend fun query(uniqueKey: Int):BDdistanceBean?

    @Query("select * from bddisrance where uniqueKey=:uniqueKey AND LOCATIONTIME Between (:startTimeCursor) AND (:endTimeCursor)")
    suspend fun queryTime(uniqueKey: Int,startTimeCursor:Long, endTimeCursor: Long): List<BDdistanceBean>?

    @Query("delete from bddisrance")
    suspend fun deleteAll()
}
