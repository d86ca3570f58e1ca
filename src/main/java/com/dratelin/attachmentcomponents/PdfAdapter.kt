package com.dratelin.attachmentcomponents

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.data.glide.GlideApp
import com.necistudio.pdfvigerengine.R
import com.necistudio.vigerpdf.utils.PhotoViewAttacher

/**
 * Shows the rendered pages of a pdf, one bitmap per item
 */
class PdfAdapter : RecyclerView.Adapter<PdfAdapter.ViewHolder>() {

    /**
     * Pages in the order they arrive, so position N shows the Nth bitmap added.
     */
    private val images = mutableListOf<Bitmap>()

    /**
     * Create viewHolder and the inflate the layout to the view holder
     *
     * @param parent On pass the parent view that we inflate our view
     * @param viewType On pass the type of the view
     * @return ViewHolder that contains the pages in the pdf
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.pdf_item, parent, false))
    }

    /**
     * Return size of items
     *
     * @return count of pages in the pdf
     */
    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Bind data of images to the view
     * @param holder parameter for our view holder class
     * @param position position of the item to bind
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imageView = holder.imageView
        // The holder always assigns imageView when it is built, so the non-null assertion holds.
        GlideApp.with(imageView!!)
                .load(images[position])
                .centerCrop()
                .into(imageView)
        //Attach imageView to PhotoViewAttacher
        PhotoViewAttacher(imageView)
    }

    /**
     * Add images to adapter
     * @param bitmap parameter for bitmap images
     */
    fun add(bitmap: Bitmap) {
        images.add(bitmap)
        // Rebinds every visible item each time one page is added.
        notifyDataSetChanged()
    }

    /**
     * Each position gets its own view type, so a holder is never reused for another page.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Our view holder
     *
     * @constructor Create view of item
     *
     * @param view View that getting inflate
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast throws if pdf_item has no ImageView with id imgData.
         */
        var imageView: ImageView? = itemView.findViewById<View>(R.id.imgData) as ImageView
    }
}
