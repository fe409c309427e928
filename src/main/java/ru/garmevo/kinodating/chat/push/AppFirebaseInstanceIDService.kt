package ru.garmevo.kinodating.chat.push

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class AppFirebaseInstanceIDService: FirebaseInstanceIdService () {

    override fun onTokenRefresh() {
        //For registration of token
        val refreshedToken = FirebaseInstanceId.getInstance().token as String

        sendRegistrationToServer(refreshedToken)
    }

    private fun sendRegistrationToServer(token: String) {
        // Not implemented: the token is not forwarded anywhere
    }
}
