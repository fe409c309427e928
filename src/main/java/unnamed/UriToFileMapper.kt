/*
 * Copies the image behind a picked content Uri into one fixed file under the external files path
 * and emits it as an Observable; `context` must be non-null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import com.mlsdev.rximagepicker.RxImageConverters
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class UriToFileMapper(private val context: Context?): Function<Uri, Observable<File>> {

	override fun apply(uri: Uri): Observable<File> {
		val tempFile = File(StoragePaths.getExternalFilesPath(context!!), "file")
		return RxImageConverters.uriToFile(context, uri, tempFile)
	}
}
