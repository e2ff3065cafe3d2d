/*
 * Measures and clears the app's internal and external cache directories. getTotalCacheSize walks
 * both trees with getFolderSize and turns the byte total into a megabyte string through
 * formatSize. clearAllCache removes both trees with deleteRecursive. The external directory is
 * only touched when external storage reports MEDIA_MOUNTED.
 */
package com.share.healthyproject.utils

import android.content.Context
import android.os.Environment
import java.io.File

object CacheManager {
    /**
     * Deletes children depth-first before the directory itself, because File.delete fails on a
     * non-empty directory. The first child that cannot be deleted stops the walk and returns
     * false, and the remaining entries stay in place.
     */
    private fun deleteRecursive(file: File?): Boolean {
        if (file != null && file.isDirectory) {
            for (child in file.list()) {
                if (!deleteRecursive(File(file, child))) {
                    return false
                }
            }
        }
        return file!!.delete()
    }

    /**
     * Sums file lengths recursively through subdirectories. Any exception while listing or walking
     * is printed, and the bytes counted up to that point are returned.
     */
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            for (aFileList in fileList) {
                size = if (aFileList.isDirectory) {
                    size + getFolderSize(aFileList)
                } else {
                    size + aFileList.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    private fun formatSize(size: Long): String {
        val MEGABYTE = (1024 * 1024).toLong()
        // Whole megabytes, then the remainder as thousandths of a megabyte after the dot:
        // 1,572,864 bytes gives "1.500M", and 1,049,600 bytes gives "1.000M".
        val megabytes = (size / MEGABYTE).toInt()
        val thousandths = ((size % MEGABYTE) * 1000 / MEGABYTE).toInt()
        return "$megabytes.${thousandths.toString().padStart(3, '0')}M"
    }

    /**
     * 清除整个数据应用缓存
     */
    fun clearAllCache(context: Context) {
        // The cache directories themselves are deleted along with their contents, and the Boolean
        // results are ignored.
        deleteRecursive(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteRecursive(context.externalCacheDir)
        }
    }

    /**
     * 获取缓存总大小
     */
    fun getTotalCacheSize(context: Context): String? {
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // Uses the same MEDIA_MOUNTED check as clearAllCache, so the external cache is counted
            // only when it would also be cleared.
            cacheSize += getFolderSize(context.externalCacheDir!!)
        }
        return formatSize(cacheSize)
    }
}
