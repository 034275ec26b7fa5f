/*
 * Keeps blurred copies of bitmaps, keyed by the hash of a string key. loadImage fetches a URL into
 * a view with Glide. Once the bitmap is ready, it passes it to scheduleBlur, which queues a
 * downscale-and-blur job through MainThreadPoster. showCached later puts the stored blur into a
 * view. The pending set stops the same key from being queued twice while a job is outstanding.
 */
package com.syvetor.drama.innerbuy

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.annotation.FloatRange

import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.syvetor.vipgift.StringDecoder

import kotlin.math.roundToInt

import unnamed.MainThreadPoster

class BitmapBlurCache constructor(
    @param:FloatRange(
        from = 0.0,
        fromInclusive = false,
        to = 25.0
    ) val radius: Float,
    @param:FloatRange(
        from = 0.0,
        fromInclusive = false,
        to = 1.0
    ) val scale: Float
) {

    val prefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Keyed by String.hashCode, so two different keys with equal hashes share one entry.
     */
    private val bitmaps: MutableMap<Int, Bitmap> = mutableMapOf<Int, Bitmap>()
    /**
     * Hashes of keys whose blur job is queued but not yet finished; each is removed at the end of
     * blurAndStore.
     */
    private val pending: MutableSet<Int> = mutableSetOf<Int>()

    /**
     * Leaves pending untouched, so a job already queued still stores its result after the clear.
     */
    fun clearCache() {
        bitmaps.clear()
    }

    fun scheduleBlur(bitmap: Bitmap, key: String) {
        if (pending.contains(key.hashCode())) {
            val s = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
            return
        }
        // A key that is already blurred is skipped, so a new bitmap under a cached key is not
        // re-blurred until clearCache runs.
        if (!bitmaps.containsKey(key.hashCode())) {
            val s = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
            pending.add(key.hashCode())
            MainThreadPoster.post { blurAndStore(bitmap, key) }
        }
    }

    private fun blurAndStore(source: Bitmap, key: String) {
        var bitmap: Bitmap? = source
        // The 1/8 factor is fixed; for example, 800x600 becomes 100x75. If scaling throws, the
        // full-size source is blurred instead.
        try {
            // Downscale to 1/8 before blurring
            val scaledSource: Bitmap? = Bitmap.createScaledBitmap(
                bitmap!!,
                bitmap.getWidth().times(0.125f).roundToInt(), bitmap.getHeight().times(0.125f).roundToInt(), false
            )
            if (scaledSource != null) {
                bitmap = scaledSource
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null blur stores nothing, but the key still leaves pending below, so a later
        // scheduleBlur can try again.
        val bitmapBlur: Bitmap? = ImageUtils.renderScriptBlur(bitmap, radius)
        if (bitmapBlur != null) {
            bitmaps.put(key.hashCode(), bitmapBlur) // 存储，后续快速查询
        }
        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
        pending.remove(key.hashCode())
    }

    fun loadImage(context: Context, view: ImageView, url: String) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .addListener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource != null) {
                        scheduleBlur(resource, url)
                    }
                    // Returning false lets Glide still put the loaded bitmap into the view while
                    // the blur is queued.
                    return false
                }
            })
            .into(view)
    }

    /**
     * Does nothing when no blur is stored for the key, so the view keeps its current image.
     */
    fun showCached(view: ImageView, key: String) {
        val blurBitmap: Bitmap? = bitmaps.get(key.hashCode()) // 获取缓存高斯
        if (blurBitmap != null) {
            view.setImageBitmap(blurBitmap) // 显示模糊效果
        }
    }
}
