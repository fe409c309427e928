package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import ru.garmevo.kinodating.App

/**
 * Every call targets the same file name, so each pick reuses one path.
 */
internal class UriToFileMapper(private val context: Context?): bph<Uri, boa<File>> {

	override fun apply(uri: Uri): boa<File> {
		val tempFile = File(StoragePaths.getExternalFilesPath(App.contextHolder.getContext()), "file")
		return bfd.a(context, uri, tempFile)
	}
}
