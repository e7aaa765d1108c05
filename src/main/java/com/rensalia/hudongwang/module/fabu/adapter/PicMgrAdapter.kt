/*
 * Shows a list of local image paths as a grid of thumbnail tiles, plus one add tile after the last
 * image while fewer than 3 paths are held. The adapter works on the caller's own list, which
 * `list` also returns, so removals made here are visible to the caller, and changes made by the
 * caller need their own notify call. Taps go out through OnImageDisplayListener: the add tile
 * calls onAddPicture, and each image's delete icon calls deletePic with that row's position.
 * getImageContentUri separately maps a file path to a MediaStore content URI.
 */
package com.rensalia.hudongwang.module.fabu.adapter

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rensalia.hudongwang.R
import com.lzy.imagepicker.util.Utils
import java.io.File

/**
 *
 * 说明：上传图片数据源
 */
class PicMgrAdapter(
    private var mContext: Activity,
    private var imageItems: ArrayList<String>,
    var onImageDisplayListener: OnImageDisplayListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_TYPE_ADD_PICTURE = 0
        private const val ITEM_TYPE_IMAGE = 1
    }

    val list: ArrayList<String>
        get() = imageItems

    /**
     * Removes a dragged-out image and updates the grid; positions outside the list, including the
     * add tile's own position, are ignored.
     */
    fun removeItemFromDrag(pos: Int) {
        if (pos < 0 || pos >= imageItems.size)
            return
        imageItems.removeAt(pos)
        notifyItemRemoved(pos)
        // Dropping below 3 brings the add tile back at the end.
        if (imageItems.size == 2) notifyItemInserted(imageItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_ADD_PICTURE) {
            // Both tile kinds take their height from getImageItemWidth with a 20 margin, while
            // their width fills the cell.
            var view = LayoutInflater.from(this.mContext).inflate(
                R.layout.item_add_camera,
                parent,
                false
            )
            view.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                getImageItemWidth(mContext, 20)
            )
            CameraViewHolder(view)
        } else {
            var view = LayoutInflater.from(this.mContext).inflate(
                R.layout.item_add_display,
                parent,
                false
            )
            view.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                getImageItemWidth(mContext, 20)
            )
            ImageViewHolder(view)
        }
    }

    /**
     * 获取图片Item的宽度
     */
    fun getImageItemWidth(activity: Activity, marginHorizontal: Int): Int {
        val widthPixels = activity.resources.displayMetrics.widthPixels
        // Screen pixels divided by dots per inch is the screen width in whole inches, raised to at
        // least 3; e.g. 1080 px at 480 dpi gives 2, so 3 columns are used.
        var columnCount = widthPixels / activity.resources.displayMetrics.densityDpi
        if (columnCount < 3) {
            columnCount = 3
        }
        val columnSpace = (2 * activity.resources.displayMetrics.density).toInt()
        // Width left after the gaps between columns and the margins on both sides, split evenly;
        // e.g. density 3 gives a 6 px gap, and if dp2px turns 20 into 60 the result is (1080 - 12
        // - 120) / 3 = 316, truncated by integer division.
        return (widthPixels - columnSpace * (columnCount - 1) - Utils.dp2px(
            activity,
            marginHorizontal
        ) * 2) / columnCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CameraViewHolder) {
            holder.bindCamera()
        } else if (holder is ImageViewHolder) {
            holder.bind(position)
        }
    }

    /**
     * An empty list shows only the add tile; at 3 or more images every row is an image; otherwise
     * only the row just past the last image is the add tile, so 2 images give image rows 0 and 1
     * and the add tile at 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (this.imageItems.size > 0) {
            if (this.imageItems.size >= 3) {
                return ITEM_TYPE_IMAGE
            } else if (position == this.imageItems.size) {
                return ITEM_TYPE_ADD_PICTURE
            }
        } else {
            return ITEM_TYPE_ADD_PICTURE
        }
        return ITEM_TYPE_IMAGE
    }

    override fun getItemCount(): Int {
        // While fewer than 3 images are held, one extra row holds the add tile, so 2 images give 3
        // rows, and so do 3 images.
        if (imageItems.size < 3) {
            return imageItems.size + 1
        } else {
            return imageItems.size
        }
    }

    interface OnImageDisplayListener {
        fun onAddPicture()
        fun deletePic(position: Int)
    }

    inner class CameraViewHolder(mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        internal var mItemView: View = mItemView

        internal fun bindCamera() {
            val cameraItemView = this.mItemView
            // Clears any tag left on a recycled view before the click listener is attached.
            cameraItemView.tag = null
            cameraItemView.setOnClickListener {
                onImageDisplayListener.onAddPicture()
            }

        }
    }

    inner class ImageViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var rootView: View = rootView
        internal var ivThumb: ImageView = rootView.findViewById(R.id.iv_thumb) as ImageView
        var delete: ImageView = rootView.findViewById<ImageView>(R.id.delete)

        internal fun bind(position: Int) {
            // position is always an image row here, because getItemViewType gives the image type
            // only to positions below imageItems.size.
            val path = imageItems[position]
            delete.setOnClickListener {
                // The row's position as laid out now: rows after a removed one are not rebound.
                onImageDisplayListener.deletePic(layoutPosition)
            }
            // Makes the tile visible on every bind, whatever state a recycled view was left in.
            itemView.visibility = View.VISIBLE
            // Glide loads the path asynchronously, showing default_image until the thumbnail is
            // ready.
            Glide.with(mContext)
                .load(path)
                .placeholder(R.drawable.default_image)
                .into(ivThumb)
        }
    }

    fun getImageContentUri(context: Context, path: String): Uri? {
        // Looks up the MediaStore row whose DATA column equals the path, asking only for its _ID.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID), MediaStore.Images.Media.DATA + "=? ",
            arrayOf(path), null
        )
        val uri: Uri?
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            uri = Uri.withAppendedPath(baseUri, "" + id)
        } else {
            // With no matching row, an existing file is registered as a new MediaStore row and
            // that row's URI is returned, which is null if the insert fails; a missing file gives
            // null.
            if (File(path).exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, path)
                uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            } else {
                uri = null
            }
        }
        // Closes the cursor on both paths, including when nothing matched.
        cursor?.close()
        return uri
    }

    override fun getItemId(position: Int): Long {
        // Row ids are positions, so an id stays with the slot, not with the image, when rows
        // shift.
        return position.toLong()
    }
}
