// Stand-in for com.google.firebase.iid.FirebaseInstanceId (support-era Firebase Instance ID, not
// served here). The push service is a host that isn't here, so it issues no token by itself: token
// is null, as the real one is before registration completes, until the host sets the token issued.
package com.google.firebase.iid

class FirebaseInstanceId private constructor() {

    var token: String? = null

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
