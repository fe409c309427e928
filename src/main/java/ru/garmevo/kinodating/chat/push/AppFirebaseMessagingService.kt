/*
 * Turns incoming Firebase pushes into one system notification. onMessageReceived takes the
 * notification body and the user_id and user_uid data values, and showNotification builds a
 * notification that opens MainActivity with those ids as extras. The channel id and group come
 * from the package name via App.context, so App must already be constructed. notificationCount in
 * the companion is the only shared state, growing by one per push shown.
 */
package ru.garmevo.kinodating.chat.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.media.RingtoneManager
import android.support.v4.app.NotificationCompat
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.garmevo.kinodating.App
import ru.garmevo.kinodating.R
import ru.garmevo.kinodating.ui.activity.MainActivity

class AppFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The !! throws if the message is null, before anything is shown.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        //Displaying data in log
        //It is optional
        Log.d(ContentValues .TAG, "Message: " + remoteMessage!!.data)
        // A missing body or missing data key becomes an empty string, so a notification is still
        // shown.
        val messageHead = remoteMessage.notification?.body ?: ""
        val user_id = remoteMessage.data["user_id"] ?: ""
        val user_uid = remoteMessage.data["user_uid"] ?: ""

        //Calling method to generate notification
        showNotification(messageHead, user_id, user_uid);
    }

    //This method is only generating push notification
    private fun showNotification(messageHead: String, user_id: String, user_uid: String) {
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are finished and it
        // receives this intent.
        intent.addFlags(Intent .FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("user_uid", user_uid)
        intent.putExtra("user_id", user_id)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every push and
        // replaces its extras, so tapping opens MainActivity with the ids from the latest push.
        val pendingIntent = PendingIntent.getActivity(
                this,
                0, /* Request code */
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_dark_notification)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The package name serves as both the channel id and the group key.
        val channelId = App.context.packageName
        val notificationBuilder = NotificationCompat.Builder(this, channelId )
                .setSmallIcon(R.drawable.ic_dark_notification)
                .setLargeIcon(bitmap)
                .setContentTitle(resources.getString(R.string.title))
                .setContentText(messageHead)
                .setAutoCancel(true)
                .setColor(Color.parseColor("#4B8A08"))
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageHead))
                .setSound(soundUri)
                .setVibrate(longArrayOf(200, 200))
                .setLights(-0xff01, 500, 1000)
                .setNumber(++notificationCount)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setGroup(channelId)

        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating a channel with an existing id again does not
        // reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(
                NotificationChannel(channelId, resources.getString(R.string.title), NotificationManager.IMPORTANCE_DEFAULT))

        // The fixed id 1212 makes each push replace the previous notification. Only the number
        // from notificationCount grows.
        notificationManager.notify(1212 /* ID of notification */, notificationBuilder.build())
    }

    companion object {
        /**
         * Kept in the companion so the count carries across service instances; it starts again at
         * 0 when the process restarts.
         */
        var notificationCount: Int = 0;
    }
}
