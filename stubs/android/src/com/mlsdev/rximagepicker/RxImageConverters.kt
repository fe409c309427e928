// Stand-in for the image picker library com.mlsdev.rximagepicker (not served): an ACTION_GET_CONTENT request and a content copy.
package com.mlsdev.rximagepicker

import android.content.Context
import android.net.Uri
import io.reactivex.Observable
import java.io.File

/**
 * Stand-in for the image picker library (com.mlsdev.rximagepicker, not served): copies the content
 * behind a Uri into a file.
 */
object RxImageConverters {
    fun uriToFile(context: Context?, uri: Uri, file: File): Observable<File> = Observable.fromCallable {
        context!!.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        file
    }
}
