/*
 * Drives the profile screen by setting a parameter and a connection check on one interactor,
 * executing it with a subscriber, and reporting loading, errors and results to ProfileView. The
 * subscribers share one pattern: an error whose message equals the no-network text shows a
 * connection error, and any other error shows a string resource. A response carrying errors shows
 * the first message of the first error. Image, avatar and favorite edits end by calling
 * loadProfile with an empty id, which reloads the user's own profile and stores and posts its
 * user. Adding a photo chains the gallery pick, UriToFileMapper, uploadImage and addImage in that
 * order.
 */
package unnamed

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mlsdev.rximagepicker.RxImagePicker
import com.mlsdev.rximagepicker.Sources
import java.io.File
import okhttp3.ResponseBody
import org.json.JSONObject
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.ui_model.profile.ProfileUiModel
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.subscribers.DisposableSubscriber

class UserProfilePresenter(
	private val loadProfileDataModelInteractor: LoadProfileDataModelInteractor,
	private val removeImageIdInteractor: RemoveImageIdInteractor,
	private val addImageInteractor: AddImageInteractor,
	private val setProfileAvatarInteractor: SetProfileAvatarInteractor,
	private val uploadFileInteractor: UploadFileInteractor,
	private val performActionInteractor: SendPerformActionInteractor,
	private val setPaymentStatusInteractor: PaymentStatusInteractor,
	private val removeDesiredMovieInteractor: RemoveDesiredMovieInteractor,
	private val removeFavoriteMovieInteractor: RemoveFavoriteMovieInteractor,
	private val removeFavoriteCinemaInteractor: RemoveFavoriteCinemaInteractor,
	private val userRepository: UserRepository,
	private val performActionBus: PerformActionBus,
	private val userStateBus: UserStateBus) : MvpPresenter<ProfileView>() {

	private var disposable: Disposable? = null

	/**
	 * Calls dispose first, so the load interactor is disposed before it is reused for a new
	 * request; an empty userId asks for the user's own profile.
	 */
	fun loadProfile(userId: String) {
		dispose()
		view.showLoading()
		loadProfileDataModelInteractor.setParameter(userId)
		loadProfileDataModelInteractor.setCheckConnection(true)
		loadProfileDataModelInteractor.execute(object : DisposableSubscriber<ProfileUiModel>() {
			override fun onError(e: Throwable?) {
				// The match is on the exact message text; any other wording, or a null error,
				// falls to the generic branch, where printStackTrace is skipped through the safe
				// call.
				if (e?.message == "no network connection") {
					view.noNetworkConnectionError()
				} else {
					e?.printStackTrace()
					view.showError(R.string.error_profile_loading)
				}
			}

			override fun onNext(t: ProfileUiModel) {
				handleProfile(t)
			}

			private fun handleProfile(profileData: ProfileUiModel) {
				view.showProfileData(profileData)
				view.hideLoading()
				// an empty id means the current user's own profile
				if (userId.isEmpty()) {
					// The repository is updated before the bus post, so the stored user already
					// matches the user that is posted.
					userRepository.setUser(profileData.user)
					userStateBus.post(profileData.user)
				}
			}

			override fun onComplete() {}
		})
	}

	/**
	 * On success the own profile is reloaded through loadProfile(""), so the photo list comes back
	 * from the server rather than being edited locally.
	 */
	fun removeImageId(photoId: String) {
		view.showLoading()
		removeImageIdInteractor.setParameter(photoId)
		removeImageIdInteractor.setCheckConnection(true)
		removeImageIdInteractor.execute(object : DisposableSubscriber<ApiResponse>() {
			override fun onError(e: Throwable?) {
				if (e?.message == "no network connection") {
					view.noNetworkConnectionError()
				} else {
					e?.printStackTrace()
					view.showError(R.string.error_photo_removing)
				}
			}

			override fun onNext(t: ApiResponse?) {
				handleResponse(t)
			}

			private fun handleResponse(apiResponse: ApiResponse?) {
				// A null response or null errors list reaches the cast as null and throws; when
				// errors has entries, only messages[0] of errors[0] is shown, so two errors still
				// show one message.
				if ((apiResponse?.errors?.size as Int) > 0) {
					view.showError(apiResponse.errors[0].messages[0])
				} else {
					view.hideLoading()
					loadProfile("")
				}
			}

			override fun onComplete() {}
		})
	}

	/**
	 * Uploading a file is the first of two requests for a new photo: the returned image id is
	 * passed to addImage, which hides the loading and reloads the profile.
	 */
	fun uploadImage(file: File) {
		view.showLoading()
		uploadFileInteractor.setParameter(file)
		uploadFileInteractor.setCheckConnection(true)
		uploadFileInteractor.execute(object : DisposableSubscriber<ResponseBody>() {
			override fun onError(e: Throwable?) {
				if (e?.message == "no network connection") {
					view.noNetworkConnectionError()
				} else {
					e?.printStackTrace()
					view.showError(R.string.error_profile_add_photo)
				}
			}

			override fun onNext(t: ResponseBody?) {
				handleResponse(t)
			}

			private fun handleResponse(t: ResponseBody?) {
				// A body such as {"image":{"id":"42"}} yields "42"; getJSONObject and getString
				// throw JSONException when a key is missing, and string() consumes the response
				// body.
				val imageId = JSONObject(t?.string())
					.getJSONObject("image")
					.getString("id")
				// An empty id ends the chain here, so addImage is not called and nothing further
				// is shown.
				if (imageId.length > 0) {
					addImage(imageId)
				}
			}

			override fun onComplete() {}
		})
	}

	/**
	 * Attaches an already uploaded image id to the profile; it does not call showLoading, because
	 * uploadImage has already done so before calling it.
	 */
	fun addImage(imageId: String) {
		addImageInteractor.setParameter(imageId)
		addImageInteractor.setCheckConnection(true)
		addImageInteractor.execute(object : DisposableSubscriber<ApiResponse>() {
			override fun onNext(t: ApiResponse?) {
				handleResponse(t)
			}

			private fun handleResponse(apiResponse: ApiResponse?) {
				if ((apiResponse?.errors?.size as Int) > 0) {
					view.showError(apiResponse.errors[0].messages[0])
				} else {
					view.hideLoading()
					loadProfile("")
				}
			}

			override fun onError(e: Throwable?) {
				if (e?.message == "no network connection") {
					view.noNetworkConnectionError()
				} else {
					e?.printStackTrace()
					view.showError(R.string.error_profile_add_photo)
				}
			}

			override fun onComplete() {}

		})
	}

	/**
	 * Changes paymentStatus on the user object returned by getUser before the request is sent, and
	 * writes that user back to the repository only when the response has no errors.
	 */
	fun setPaymentStatus(status: Int) {
		val user = userRepository.getUser()
		// If the stored status is 3 and status is 3, nothing is sent; going from 3 to 4 sends the
		// user with paymentStatus 4.
		if (user.paymentStatus == status) { return }
		user.paymentStatus = status
		setPaymentStatusInteractor.setParameter(user)
		setPaymentStatusInteractor.setCheckConnection(true)
		setPaymentStatusInteractor.execute(object: DisposableSubscriber<ApiResponse>() {
			override fun onNext(t: ApiResponse?) {
				handleResponse(t)
			}

			private fun handleResponse(apiResponse: ApiResponse?) {
				if ((apiResponse?.errors?.size as Int) > 0) {
					view.showError(apiResponse.errors[0].messages[0])
				} else {
					view.hideLoading()
					userRepository.setUser(user)
				}
			}

			override fun onError(e: Throwable?) {
				if (e?.message == "no network connection") {
					view.noNetworkConnectionError()
				} else {
					e?.printStackTrace()
					view.showError(R.string.profle_update_error)
				}
			}


			override fun onComplete() {}

		})
	}

	/**
	 * Sends an action on another user; the result decides between opening the mutual screen and
	 * closing the fragment.
	 */
	fun performAction(userId: String, action: Int) {
		view.showLoading()
		val params = SendPerformActionInteractor.Params(
			userId,
			action)
		performActionInteractor.setParameter(params)
		performActionInteractor.setCheckConnection(true)
		performActionInteractor.execute(object : DisposableSubscriber<PerformActionResult>() {
			override fun onNext(t: PerformActionResult?) {
				handleResponse(t)
			}

			private fun handleResponse(result: PerformActionResult?) {
				if ((result?.errors?.size as Int) > 0) {
					view.showError(result.errors[0].messages[0])
				} else {
					view.hideLoading()
					// A mutual like opens the mutual screen for its chat and shows the chat
					// button. Otherwise the fragment is closed with the action.
					if (result.isMutual) {
						view.showMutualFragment(result.chatId)
						view.showChatBtn()
					} else {
						view.closeFragmentAfterPerformAction(result.action)
					}
					// Posted after either branch, so subscribers of performActionBus learn which
					// userId was acted on.
					performActionBus.post(userId)
				}
			}

			override fun onError(e: Throwable?) {
				if (e?.message == "no network connection") {
					view.noNetworkConnectionError()
				} else {
					e?.printStackTrace()
					view.showError(R.string.error_credit_performing)
				}
			}

			override fun onComplete() {}

		})
	}

	/**
	 * Disposes only the profile load interactor; the subscriptions of the other interactors are
	 * not touched here.
	 */
	fun dispose() {
		loadProfileDataModelInteractor.dispose()
	}

	/**
	 * The picked Uri passes through UriToFileMapper, which copies it to the fixed file, then to
	 * uploadImage; the context passed here reaches the mapper, whose !! needs it non-null.
	 */
	fun pickImage(context: Context?) {
		RxImagePicker.with(context)
			.requestImage(Sources.GALLERY)
			.flatMap(UriToFileMapper(context))
			.subscribe(object : DisposableObserver<File>() {
				override fun onError(e: Throwable) {
					e.printStackTrace()
					view.showError(R.string.error_profile_add_photo)
				}

				override fun onComplete() {}

				override fun onNext(t: File) {
					handleFile(t)
				}

				private fun handleFile(file: File) {
					// When the copy leaves no file on disk, the file is dropped and no error is
					// shown.
					if (file.exists()){
						uploadImage(file)
					}
				}

			})
	}

	/**
	 * Inflates one status card 240dp wide and as tall as its parent, restyles it for statuses 1, 3
	 * and 4, and hands it to the view; with attachToRoot false the parent only supplies the
	 * context and layout params.
	 */
	fun createPaymentItemView(parent: ViewGroup, status: Int) {
		val layout = (LayoutInflater.from(parent.context).inflate(R.layout.profile_background_payment_status_item, parent, false) as ViewGroup)
			.apply {
				val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(ScreenUtils.dpToPx(240f), ViewGroup.LayoutParams.MATCH_PARENT)
				layoutParams = params
				// other status codes keep the layout's default look
				when (status) {
					// Each branch sets the same three things, text color, text and container
					// background, from matching color, string and drawable resources; only the
					// resource ids differ.
					1 -> {
						val statusTextView = findViewById<AppCompatTextView>(R.id.profilePaymentItemTextView)
						statusTextView.setTextColor(context.resources.getColor(R.color.paymentStatusNone))
						statusTextView.setText(R.string.profile_payment_none)
						val itemContainer = findViewById<FrameLayout?>(R.id.profilePaymentItemContainer)
						// The container lookup is typed nullable, so a layout without that id
						// keeps its background instead of throwing.
						itemContainer?.background = context.resources?.getDrawable(R.drawable.bg_payment_item_none)
					}
					3 -> {
						val statusTextView = findViewById<AppCompatTextView>(R.id.profilePaymentItemTextView)
						statusTextView.setTextColor(context.resources.getColor(R.color.paymentStatusAnonim))
						statusTextView.setText(R.string.profile_payment_anonim)
						val itemContainer = findViewById<FrameLayout?>(R.id.profilePaymentItemContainer)
						itemContainer?.background = context.resources?.getDrawable(R.drawable.bg_payment_item_anonim)
					}
					4 -> {
						val statusTextView = findViewById<AppCompatTextView>(R.id.profilePaymentItemTextView)
						statusTextView.setTextColor(context.resources.getColor(R.color.paymentStatusLite))
						statusTextView.setText(R.string.profile_payment_normal)
						val itemContainer = findViewById<FrameLayout?>(R.id.profilePaymentItemContainer)
						itemContainer?.background = context.resources?.getDrawable(R.drawable.bg_payment_item_normal)
					}
				}
			}
		view.showSinglePaymentStatus(layout)
	}

	/**
	 * Removes the movie by movie.id and reloads the own profile on success; unlike the image
	 * methods, the stack trace is printed for every error, network ones included.
	 */
	fun removeFavoriteMovie(movie: Movie) {
		view.showLoading()
		removeFavoriteMovieInteractor.setParameter(movie.id)
		removeFavoriteMovieInteractor.setCheckConnection(true)
		removeFavoriteMovieInteractor.execute(object: DisposableSubscriber<ApiResponse>() {
			override fun onComplete() {}

			override fun onError(e: Throwable?) {
				if (e?.message == "no network connection") {
					view.noNetworkConnectionError()
				} else {
					view.showError(R.string.error_physic_remove)
				}
				e?.printStackTrace()
			}

			override fun onNext(t: ApiResponse?) {
				handleResponse(t)
			}

			private fun handleResponse(apiResponse: ApiResponse?) {
				if ((apiResponse?.errors?.size as Int) > 0) {
					view.showError(apiResponse.errors[0].messages[0])
				} else {
					view.hideLoading()
					loadProfile("")
				}
			}

		})
	}


	/**
	 * Follows the same flow as removeFavoriteMovie against the desired-movies interactor, and
	 * shares its error string.
	 */
	fun removeDesiredMovie(movie: Movie) {
		view.showLoading()
		removeDesiredMovieInteractor.setParameter(movie.id)
		removeDesiredMovieInteractor.setCheckConnection(true)
		removeDesiredMovieInteractor.execute(object: DisposableSubscriber<ApiResponse>() {
			override fun onComplete() { }

			override fun onError(e: Throwable?) {
				if (e?.message == "no network connection") {
					view.noNetworkConnectionError()
				} else {
					view.showError(R.string.error_physic_remove)
				}
				e?.printStackTrace()
			}

			override fun onNext(t: ApiResponse?) {
				handleResponse(t)
			}

			private fun handleResponse(apiResponse: ApiResponse?) {
				if ((apiResponse?.errors?.size as Int) > 0) {
					view.showError(apiResponse.errors[0].messages[0])
				} else {
					view.hideLoading()
					loadProfile("")
				}
			}

		})
	}

	/**
	 * Makes an existing photo the avatar by its id, then reloads the own profile so the view gets
	 * the new avatar from the server.
	 */
	fun setProfileAvatar(photoId: String) {
		view.showLoading()
		setProfileAvatarInteractor.setParameter(photoId)
		setProfileAvatarInteractor.setCheckConnection(true)
		setProfileAvatarInteractor.execute(object: DisposableSubscriber<ApiResponse>() {
			override fun onComplete() { }

			override fun onNext(t: ApiResponse?) {
				handleResponse(t)
			}

			override fun onError(e: Throwable?) {
				if (e?.message == "no network connection") {
					view.noNetworkConnectionError()
				} else {
					view.showError(R.string.profle_update_error)
				}
				e?.printStackTrace()
			}

			private fun handleResponse(apiResponse: ApiResponse?) {
				if ((apiResponse?.errors?.size as Int) > 0) {
					view.showError(apiResponse.errors[0].messages[0])
				} else {
					view.hideLoading()
					loadProfile("")
				}
			}

		})
	}

	/**
	 * Takes the cinema id directly rather than an object; otherwise it follows the removal flow
	 * above, ending in loadProfile("").
	 */
	fun removeFavoriteCinema(cinemaId: String) {
		view.showLoading()
		removeFavoriteCinemaInteractor.setParameter(cinemaId)
		removeFavoriteCinemaInteractor.setCheckConnection(true)
		removeFavoriteCinemaInteractor.execute(object: DisposableSubscriber<ApiResponse>() {
			override fun onComplete() { }

			override fun onError(e: Throwable?) {
				if (e?.message == "no network connection") {
					view.noNetworkConnectionError()
				} else {
					view.showError(R.string.error_physic_remove)
				}
				e?.printStackTrace()
			}

			override fun onNext(t: ApiResponse?) {
				handleResponse(t)
			}

			private fun handleResponse(apiResponse: ApiResponse?) {
				if ((apiResponse?.errors?.size as Int) > 0) {
					view.showError(apiResponse.errors[0].messages[0])
				} else {
					view.hideLoading()
					loadProfile("")
				}
			}

		})
	}
}
