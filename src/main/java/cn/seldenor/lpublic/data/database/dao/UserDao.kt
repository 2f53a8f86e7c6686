/*
 * Room DAO for the user table. It handles single-row insert, update and delete, and lookups by
 * uid. queryLastUser returns the row with the largest CURRENT_LOCAL_SYSTEM_TIME, or null when the
 * table is empty.
 */
package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.seldenor.lpublic.data.database.bean.UserBean

@Dao
interface UserDao {
    @Insert
    suspend fun insert(userBean: UserBean): Long

    @Update
    suspend fun update(userBean: UserBean): Int


    /**
     * Yields null when no user has this uid.
     */
    @Query("select * from user where uid=:uid")
    suspend fun query(uid: Long): UserBean?


    @Query("select * from user order by CURRENT_LOCAL_SYSTEM_TIME DESC limit 1")
    suspend fun queryLastUser(): UserBean?


    @Delete
    suspend fun delete(userBean: UserBean):Int

    /**
     * Removes every user row.
     */
    @Query("delete from user")
    suspend fun deleteAll()
}
