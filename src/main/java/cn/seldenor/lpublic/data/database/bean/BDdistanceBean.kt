/*
 * Room entity holding one distance value with its location time and coordinates, where each
 * property maps to a named column of the BDDISRANCE table.
 */
package cn.seldenor.lpublic.data.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BDDISRANCE")
data class BDdistanceBean (
    @PrimaryKey
    val uniqueKey:Int
){
    @ColumnInfo( name = "DISTANCE")
    var distance: Double= 0.00

    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER, name = "LOCATIONTIME")
    var locationTime: Long? = 0L

    @ColumnInfo(typeAffinity = ColumnInfo.REAL , name = "LATITUDE")
    var latitude: Double?=0.0

    @ColumnInfo(typeAffinity = ColumnInfo.REAL , name = "LONGITUDE")
    var longitude: Double? = 0.00
}
