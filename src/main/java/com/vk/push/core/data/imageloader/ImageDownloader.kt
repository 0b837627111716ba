/*
 * Contract for a suspending download of a URL into a decoded Bitmap.
 */
package com.vk.push.core.data.imageloader

import android.graphics.Bitmap

interface ImageDownloader {
    suspend fun download(url: String): Bitmap
}
