/*
 * Parcelable start ad with nullable image, name and url fields; AdvertingBean holds at most one.
 */
package cn.seldenor.lpublic.data.entry.data.main

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StartAd(
        val img: String?,
        val name: String?,
        val url: String?,
        val imageUrl: String?
) : Parcelable
