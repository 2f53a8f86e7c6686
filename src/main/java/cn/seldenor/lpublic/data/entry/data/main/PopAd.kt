/*
 * Parcelable pop-up ad entry whose four string fields may all be null; AdvertingBean keeps these
 * in its popAd list.
 */
package cn.seldenor.lpublic.data.entry.data.main

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PopAd(
        val image: String?,
        val imageUrl: String?,
        val name: String?,
        val url: String?
) : Parcelable
