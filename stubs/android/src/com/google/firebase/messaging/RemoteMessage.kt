// Stand-in for com.google.firebase.messaging.RemoteMessage (support-era Firebase Cloud Messaging,
// not served here): the data payload and the notification body that the app's service reads.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>, val notification: Notification?) {

    class Notification(val body: String?)
}
