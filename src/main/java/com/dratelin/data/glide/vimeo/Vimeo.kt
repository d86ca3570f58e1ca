/*
 * Glide model holding a video URL; the url also forms the disk-cache key.
 */
package com.dratelin.data.glide.vimeo

data class Vimeo(val url: String)
