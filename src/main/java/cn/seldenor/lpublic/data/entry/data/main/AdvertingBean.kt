/*
 * Parcelable pair of an optional pop-up ad list and an optional start ad, so either part may be
 * null and it can be passed between Android components.
 */
package cn.seldenor.lpublic.data.entry.data.main

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdvertingBean(
        val popAd: List<PopAd>?,
        val startAd: StartAd?
) : Parcelable
