/*
 * Declares a Room DAO interface that defines no query or update methods.
 */
package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao

@Dao
interface PathDao {
}
