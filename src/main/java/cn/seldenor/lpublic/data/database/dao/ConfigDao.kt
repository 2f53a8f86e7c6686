package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.seldenor.lpublic.data.database.bean.RedisConfig

@Dao
interface ConfigDao {
    @Insert
    suspend fun insert(config: RedisConfig): Long

    @Update
    suspend fun update(config: RedisConfig): Int

    @Query("select * from config where cid=:cid")
    suspend fun query(cid: Long): RedisConfig?
}
