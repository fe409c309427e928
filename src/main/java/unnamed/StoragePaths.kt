/*
 * Resolves common storage directory paths. The three properties are read once, when the object is
 * first used.
 */
package unnamed

import android.content.Context
import android.os.Environment

object StoragePaths {

    val downloadCachePath: String = Environment.getDownloadCacheDirectory().absolutePath
    val externalStoragePath: String = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Unlike the other paths, this one ends with a slash.
     */
    val dcimPath: String = Environment.getExternalStorageDirectory()
            .toString() + "/" + Environment.DIRECTORY_DCIM + "/"

    fun getExternalFilesPath(context: Context)
            = context.getExternalFilesDir(null).absolutePath

}
