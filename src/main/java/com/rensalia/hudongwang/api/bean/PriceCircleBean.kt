package com.rensalia.hudongwang.api.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 比价圈（同圈品种）
 *
 * Parcelable, because RelationPriceActivity receives the circles as a Parcelable list extra.
 * id and name are read and written in that order.
 */
data class PriceCircleBean(
    var id: String = "",
    var name: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceCircleBean> {
        override fun createFromParcel(parcel: Parcel): PriceCircleBean {
            return PriceCircleBean(parcel)
        }

        override fun newArray(size: Int): Array<PriceCircleBean?> {
            return arrayOfNulls(size)
        }
    }
}
