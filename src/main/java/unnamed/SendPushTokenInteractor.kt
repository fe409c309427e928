/*
 * Sends this device's push token through sendPushToken, pairing it with an identifier derived from
 * the device's ANDROID_ID, and logs the token after each response.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import java.util.UUID

class SendPushTokenInteractor(private val context: Context,
                              private val userRepositoryI: UserRepository) : UseCase<ApiResponse, Void>() {

    @SuppressLint("MissingPermission", "HardwareIds")
    override fun createObservable(): Flowable<ApiResponse> {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always yields the same UUID
        // string across calls.
        val deviceIdUUID = UUID.nameUUIDFromBytes(deviceId.toByteArray()).toString()
        val pushToken = FirebaseInstanceId.getInstance().token

        // A null token is sent as an empty string, while the logger still receives the original,
        // possibly null, value.
        return userRepositoryI.sendPushToken(pushToken ?: "", deviceIdUUID)
                .doOnNext(PushTokenLogger(pushToken))
                .compose(applySchedulersIoToMain())
    }

    class PushTokenLogger(private val token : String?) : Consumer<ApiResponse> {
        override fun accept(t: ApiResponse?) {
            logPushToken(t)
        }

        fun logPushToken(response : ApiResponse?) {
            Log.i("Token", " Push token = $token")
        }

    }
}

typealias SendPushTokenUseCase = SendPushTokenInteractor
