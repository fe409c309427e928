// Stand-in for com.google.firebase.iid.FirebaseInstanceId (support-era Firebase Instance ID, not
// served here). The push service is a host that isn't here, so no token is ever issued: token is
// null, as the real one is before registration completes.
package com.google.firebase.iid

class FirebaseInstanceId private constructor() {

    val token: String? = null

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
