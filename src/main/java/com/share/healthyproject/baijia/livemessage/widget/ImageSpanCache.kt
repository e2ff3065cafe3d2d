/*
 * Keeps one shared cache of ImageSpan objects in three separate tables: by string key, by integer
 * index, and by index and key joined as "index_key". Each get returns null on a miss, and each put
 * replaces any earlier span under the same key. clearKeyed empties only the combined table, while
 * clearAll empties all three.
 */
package com.share.healthyproject.baijia.livemessage.widget

import android.text.style.ImageSpan
import android.util.SparseArray

/**
 * 自定义ImageSpan缓存
 */
class ImageSpanCache private constructor() {
    private val spansByKey = hashMapOf<String, ImageSpan>()
    private val spansByIndex = SparseArray<ImageSpan>()

    //不用SparseArray是因为它必须是Int类型的key
    private val spansByIndexAndKey = hashMapOf<String, ImageSpan>()

    companion object {
        // The cache is built once, on first access, and the lock covers only this creation.
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ImageSpanCache()
        }
    }

    fun clearAll() {
        spansByKey.clear()
        spansByIndex.clear()
        spansByIndexAndKey.clear()
    }

    fun clearKeyed() {
        spansByIndexAndKey.clear()
    }

    fun getSpanByIndex(index: Int): ImageSpan? {
        return spansByIndex.get(index)
    }

    fun getSpanByIndexAndKey(index: Int, keyString: String): ImageSpan? {
        return spansByIndexAndKey["${index}_${keyString}"]
    }

    fun getSpanByKey(key: String):ImageSpan? {
        return spansByKey[key]
    }

    fun putSpanByIndex(index: Int, imageSpan: ImageSpan) {
        spansByIndex.put(index, imageSpan)
    }

    fun putSpanByIndexAndKey(index: Int, keyString: String, imageSpan: ImageSpan) {
        // Index 3 with key "smile" gives "3_smile", the same form getSpanByIndexAndKey builds for
        // lookup.
        val key = "${index}_${keyString}"
        spansByIndexAndKey[key] = imageSpan
    }

    fun putSpanByKey(key: String, imageSpan: ImageSpan) {
        spansByKey[key] = imageSpan
    }
}
