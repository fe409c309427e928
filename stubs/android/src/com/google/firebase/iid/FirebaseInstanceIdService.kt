// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService (support-era Firebase Instance ID,
// not served here). The push service is a host that isn't here: no token is ever refreshed, so
// this is a plain Service that the app's service extends.
package com.google.firebase.iid

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseInstanceIdService : Service() {

    open fun onTokenRefresh() {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
