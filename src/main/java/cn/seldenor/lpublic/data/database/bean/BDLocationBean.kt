/*
 * Room entity that stores one location sample per row in table BDLOCATION, with nullable fields
 * that default to zero or empty strings.
 */
package cn.seldenor.lpublic.data.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BDLOCATION")
data class BDLocationBean(
    @PrimaryKey(autoGenerate = true)
    var uniqueKey: Long
) {

    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER, name = "ORDERID")
    var orderId:Int? = 0

    @ColumnInfo(typeAffinity = ColumnInfo.INTEGER, name = "LOCATIONTIME")
    var locationTime: Long? = 0

    @ColumnInfo(typeAffinity = ColumnInfo.REAL , name = "LATITUDE")
    var latitude: Double?=0.0

    @ColumnInfo(typeAffinity = ColumnInfo.REAL , name = "LONGITUDE")
    var longitude: Double? = 0.0

    @ColumnInfo( name = "CITYCODE")
    var cityCode: String? = ""

    @ColumnInfo( name = "ADDRESS")
    var address: String? = ""

    @ColumnInfo( name = "DISTANCE")
    var distance: Int? = 0;

    @ColumnInfo( name = "DURATION")
    var duration:Int? = 0

    /**
     * The database stores this column as BRARING, so raw queries must use that name, not BEARING.
     */
    @ColumnInfo(name = "BRARING")
    var bearing: Float? = 0F

    @ColumnInfo(name = "SPEED")
    var speed:Float? = 0F
}
