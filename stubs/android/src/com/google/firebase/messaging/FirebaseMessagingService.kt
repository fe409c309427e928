// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (support-era Firebase Cloud
// Messaging, not served here). The push service is a host that isn't here: nothing delivers
// messages, so this is a plain Service that the app's service extends.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage?) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
