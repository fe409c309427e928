/*
 * Uploads the parameter File through MediaRepository, using File("") when none is set, composed
 * with applySchedulersIoToMain; UploadFileInteractor aliases it.
 */
package unnamed

import java.io.File
import okhttp3.ResponseBody
import io.reactivex.Flowable

class UploadMediaInteractor(
        private val mediaRepositoryI: MediaRepository
) : UseCase<ResponseBody, File>() {
    override fun createObservable(): Flowable<ResponseBody> {
        return mediaRepositoryI.uploadFile(parameter ?: File("")).compose(applySchedulersIoToMain())
    }
}

typealias UploadFileInteractor = UploadMediaInteractor
