/*
 * Holds one page of user search results with paging counters and lets Android pass it through a
 * Parcel, where CREATOR rebuilds it via the parcel constructor.
 */
package com.rensalia.hudongwang.api.bean

import android.os.Parcel
import android.os.Parcelable

class SearchUserDataBean() : Parcelable {
    var items: List<SearchUserBean>? = null
    var count: Int = 0
    var page: Int = 0
    var total: Int = 0

    /**
     * Reads count, page, total and items in the exact order writeToParcel writes them; reordering either
     * side swaps values.
     */
    constructor(parcel: Parcel) : this() {
        count = parcel.readInt()
        page = parcel.readInt()
        total = parcel.readInt()
        // The SearchUserBean class loader lets the Serializable list elements be resolved, and a
        // null list written by writeList comes back as null.
        items = parcel.readArrayList(SearchUserBean::class.java.classLoader) as List<SearchUserBean>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(page)
        parcel.writeInt(total)
        // Each SearchUserBean is written as a Serializable value, so its fields travel by Java
        // serialization.
        parcel.writeList(items)
    }

    /**
     * Zero declares that no file descriptors are inside.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchUserDataBean> {
        override fun createFromParcel(parcel: Parcel): SearchUserDataBean {
            return SearchUserDataBean(parcel)
        }

        override fun newArray(size: Int): Array<SearchUserDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
