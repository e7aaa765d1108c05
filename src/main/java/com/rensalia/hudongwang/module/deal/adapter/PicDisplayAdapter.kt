/*
 * Shows a grid of image URLs as thumbnails and opens a full-screen preview when one is tapped.
 * onCreateViewHolder sizes each cell from getImageItemWidth. onBindViewHolder loads the URL with
 * Glide and attaches a click handler. That handler wraps every URL in UserViewInfo and passes the
 * list, with the tapped index, to GPreviewBuilder. UserViewInfo carries only a URL and implements
 * Parcelable so that the list can be handed to the preview screen.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.app.Activity
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.rensalia.hudongwang.view.marqueeview.Utils
import com.previewlibrary.GPreviewBuilder
import com.previewlibrary.enitity.IThumbViewInfo

class PicDisplayAdapter(private var mContext: Activity, private var imageItems: List<String>) :
    RecyclerView.Adapter<PicDisplayAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_pic_display, parent, false)
        // The cell's height is set to the computed column width with 20 dp side margins, and its
        // width fills the parent. The height therefore depends on screen width and density, not on
        // the image.
        itemView.layoutParams = AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            getImageItemWidth(mContext, 20)
        )
        return ImageViewHolder(itemView)
    }

    /**
     * Worked example: 1080px screen at density 3 (480dpi) gives 1080-300=780, 780/480=1 column
     * (raised to 3), space=6, availableWidth=780-120=660, width=(660-12)/3=216.
     */
    fun getImageItemWidth(activity: Activity, marginHorizontal: Int): Int {
        // 屏幕宽度减去100dp（像素）
        val screenWidth = activity.resources.displayMetrics.widthPixels - Utils.dip2px(activity, 100f)
        // 每行列数，至少3列
        var spanCount = screenWidth / activity.resources.displayMetrics.densityDpi
        if (spanCount < 3) {
            spanCount = 3
        }
        //每项间距
        val space = (2 * activity.resources.displayMetrics.density).toInt()
        // 去掉左右边距后的长度
        val availableWidth = screenWidth - com.lzy.imagepicker.util.Utils.dp2px(activity, marginHorizontal) * 2
        // 最规范宽度
        return (availableWidth - space * (spanCount - 1)) / spanCount
    }


    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imgUrl = imageItems[position]
        // The preview list is rebuilt from all items on each tap, so setCurrentIndex(position)
        // points at the tapped image in that list.
        holder.itemView.setOnClickListener {
            val urls = mutableListOf<UserViewInfo>()
            for (i in imageItems.indices) {
                urls.add(UserViewInfo(imageItems[i]))
            }
            GPreviewBuilder.from(mContext)
                .setData(urls)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start()
        }

        // Spaces are stripped only for the thumbnail load; the preview receives the URLs
        // unchanged.
        val realUrl = imgUrl.replace(" ", "")
        Glide.with(mContext).load(realUrl)
            .placeholder(R.drawable.default_image)
            .into(holder.ivThumb)
    }

    override fun getItemCount() = imageItems.size

    inner class ImageViewHolder(var rootView: View) : RecyclerView.ViewHolder(rootView) {
        internal var ivThumb: ImageView = rootView.findViewById(R.id.iv_thumb)
    }

    class UserViewInfo(var mUrl: String) : IThumbViewInfo{

        /**
         * Restores the single URL written by writeToParcel; if the parcel holds a null string, the
         * !! assertion throws.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!) {
        }

        fun setUrl(url: String) {
            mUrl = url
        }

        override fun getUrl(): String {
            return mUrl
        }

        /**
         * Returns an empty Rect here and a null video URL below, so no thumbnail position is
         * reported and no item carries a video.
         */
        override fun getBounds(): Rect {
            return Rect()
        }

        override fun getVideoUrl(): String? {
            return null
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(getUrl())
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Parcelable can find it as the static CREATOR field when it
         * rebuilds items from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<UserViewInfo> {
            override fun createFromParcel(parcel: Parcel): UserViewInfo {
                return UserViewInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserViewInfo?> {
                return arrayOfNulls(size)
            }
        }

    }
}
