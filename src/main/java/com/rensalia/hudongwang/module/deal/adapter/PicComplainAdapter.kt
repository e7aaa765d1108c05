/*
 * Shows a grid of up to 9 picked complaint images, with an add-picture cell after them while fewer
 * than 9 are held. Clicks on a cell's delete icon or on the add cell go to OnImageDisplayListener;
 * this adapter does not change the list on those clicks. Local paths load through a media store
 * uri from getImageContentUri, and http strings go straight to Glide.
 */
package com.rensalia.hudongwang.module.deal.adapter

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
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

class PicComplainAdapter(
    private var mContext: Activity,
    private var imageItems: ArrayList<String>,
    var onImageDisplayListener: OnImageDisplayListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Returns the backing list itself, so changes made through it show after the next notify call.
     */
    val list: ArrayList<String>
        get() = imageItems

    fun removeItemFromDrag(pos: Int) {
        if (pos >= 0 && pos < imageItems.size) {
            imageItems.removeAt(pos)
            notifyItemRemoved(pos)
            // Removing one image from a full list of 9 brings back the add cell at position 8, so
            // that cell is announced as inserted.
            if (imageItems.size == 8) notifyItemInserted(imageItems.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_ADD_PICTURE) {
            val mItemView =
                LayoutInflater.from(mContext).inflate(R.layout.item_add_camera, parent, false)
            mItemView.layoutParams =
                AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getImageItemWidth(mContext, 20))
            CameraViewHolder(mItemView)
        } else {
            val mItemView =
                LayoutInflater.from(mContext).inflate(R.layout.item_add_display, parent, false)
            mItemView.layoutParams =
                AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getImageItemWidth(mContext, 20))
            ImageViewHolder(mItemView)
        }
    }

    // Item width for a grid of at least 3 columns, with 2dp gaps and the given horizontal margin
    fun getImageItemWidth(activity: Activity, marginHorizontal: Int): Int {
        val displayMetrics = activity.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        var AllWidth = widthPixels
        // For example, 1080 px at 480 dpi gives 2 columns, which is raised to 3; at density 3 the
        // spacing is 6 px.
        var spanCount = widthPixels / activity.resources.displayMetrics.densityDpi
        if (spanCount < 3) {
            spanCount = 3
        }
        val columnSpacing = (2 * activity.resources.displayMetrics.density).toInt()
        val horizontalMargins = Utils.dp2px(activity, marginHorizontal) * 2
        // Continuing the example, if dp2px gives 60 px for 20 dp, then 1080 - 12 - 120 = 948 px,
        // and 948 / 3 = 316 px per cell.
        AllWidth = AllWidth - columnSpacing * (spanCount - 1) - horizontalMargins
        return AllWidth / spanCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CameraViewHolder) {
            holder.bindCamera()
        } else if (holder is ImageViewHolder) {
            holder.bind(position)
        }
    }

    // The add-picture slot follows the images while there are fewer than 9
    override fun getItemViewType(position: Int): Int {
        // An empty list yields only the add cell at position 0; a list of 9 has no add cell, so
        // every position is an image.
        if (imageItems.size > 0) {
            if (imageItems.size < 9) {
                return if (position == imageItems.size) {
                    ITEM_TYPE_ADD_PICTURE
                } else {
                    ITEM_TYPE_IMAGE
                }
            }
            return ITEM_TYPE_IMAGE
        }
        return ITEM_TYPE_ADD_PICTURE
    }

    override fun getItemCount(): Int {
        // Below 9 images there is one extra slot for the add cell; at 9 or more the count is just
        // the list size.
        return if (imageItems.size < 9) {
            imageItems.size + 1
        } else {
            imageItems.size
        }
    }

    inner class ImageViewHolder(var rootView: View) : RecyclerView.ViewHolder(rootView) {
        internal var ivThumb: ImageView = rootView.findViewById(R.id.iv_thumb) as ImageView
        var delete: ImageView = rootView.findViewById<ImageView>(R.id.delete)

        internal fun bind(position: Int) {
            val image =  imageItems[position]
            val url: Any = image
            delete.setOnClickListener {
                // Uses layoutPosition at click time rather than the bound position, so the index
                // stays right after earlier cells were removed.
                onImageDisplayListener.deletePic(layoutPosition)
            }
            itemView.visibility = View.VISIBLE
            // Non-http strings are treated as file paths and loaded by content uri, which is null
            // when the file does not exist.
            Glide.with(mContext)
                .load(if (Integer.parseInt(Build.VERSION.SDK) > 2 && !image.startsWith("http")) getImageContentUri(
                    mContext,
                    image
                ) else url)
                .into(ivThumb)
        }
    }

    inner class CameraViewHolder(internal var mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        internal fun bindCamera() {
            // Clears any tag left on the recycled view before attaching the add-picture click.
            mItemView.tag = null
            mItemView.setOnClickListener {
                onImageDisplayListener.onAddPicture()
            }
        }

    }

    // Looks up the media store uri of a local image, registering the file if it is not there yet
    fun getImageContentUri(context: Context, path: String): Uri? {
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(path), null
        )
        val uri: Uri?
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            uri = Uri.withAppendedPath(baseUri, "" + id)
        } else {
            val imageFile = File(path)
            // A file that exists but is not yet in the media store is inserted with its path in
            // DATA, and the new row's uri is returned.
            if (imageFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, path)
                uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                uri = null
            }
        }
        cursor?.close()
        return uri
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        private val ITEM_TYPE_ADD_PICTURE = 0
        private val ITEM_TYPE_IMAGE = 1
    }

    interface OnImageDisplayListener {
        fun onAddPicture()
        fun deletePic(pos: Int)
    }
}
