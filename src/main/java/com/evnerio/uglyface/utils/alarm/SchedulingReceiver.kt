/*
 * Turns each received broadcast into one reminder notification whose text is picked at random from
 * a fixed list. onReceive makes sure the notification channel exists on Android O and later. It
 * builds a notification that opens MainActivity when tapped and posts it under one fixed ID, so a
 * new reminder replaces the previous one. On Android 13 and later nothing is shown unless
 * POST_NOTIFICATIONS has been granted. The alarms registered in SetAlarm.kt all target this
 * receiver.
 */
package com.evnerio.uglyface.utils.alarm

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.baseandroid.baselibrary.utils.extension.isBuildLargerThan
import com.evnerio.uglyface.R
import com.evnerio.uglyface.ui.MainActivity
import timber.log.Timber

class SchedulingReceiver : BroadcastReceiver() {
    /**
     * One reminder text: title and content fill the notification, and content also fills the
     * expanded big-text view.
     */
    data class NotificationContent(val id: Int, val title: String, val content: String)
    override fun onReceive(context: Context?, intent: Intent?) {
        /**
         * Without a Context no system service can be reached, so the broadcast is ignored.
         */
        if (context == null) return
        Timber.e("SchedulingReceiver onReceive")
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Create the notification channel for Android O and above
        if (isBuildLargerThan(Build.VERSION_CODES.O)) {
            // Creating a channel that already exists keeps the user's settings for it, so
            // repeating this on every broadcast does not reset them.
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = CHANNEL_DESCRIPTION
            }
            notificationManager.createNotificationChannel(channel)
        }

        // Pick a random notification content
        val notificationContent = listNotificationContent.random()

        // Create an intent to launch the app when the notification is clicked
        val contentIntent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK discards any existing task of MainActivity, so a
            // tap starts it fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        /**
         * Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
         * PendingIntent, updated with the latest intent; FLAG_IMMUTABLE meets the mutability
         * requirement for apps targeting Android 12 and later.
         */
        val contentPendingIntent = PendingIntent.getActivity(
            context,
            0,
            contentIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        /**
         * The explicit sound and PRIORITY_DEFAULT only matter below Android O; on O and later the
         * channel's importance and sound decide how the notification alerts.
         */
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Build the notification
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(notificationContent.title)
            .setContentText(notificationContent.content)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationContent.content))
            .setContentIntent(contentPendingIntent)
            .build()

        // Show the notification

        val notificationManagerCompat = NotificationManagerCompat.from(context)

        /**
         * From Android 13, posting needs the runtime POST_NOTIFICATIONS permission; when it is
         * missing, the method returns silently without requesting it, and that reminder is lost.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // NOTIFICATION_ID is constant, so a reminder posted while an earlier one is still
            // showing replaces it instead of stacking.
            notificationManagerCompat.notify(NOTIFICATION_ID, notification)
        } else {
            notificationManagerCompat.notify(NOTIFICATION_ID, notification)
        }
    }

    /**
     * CHANNEL_ID must match between channel creation and the builder, and NOTIFICATION_ID keys the
     * single visible reminder.
     */
    companion object {
        private const val CHANNEL_ID = "ugly_face_channel"
        private const val CHANNEL_NAME = "UglyFace Channel Name"
        private const val CHANNEL_DESCRIPTION = "Notification for UglyFace"
        private const val NOTIFICATION_ID = 1312
    }

    /**
     * Thirteen entries with ids 0 to 12, so random() gives each a 1 in 13 chance per broadcast;
     * the list is built per receiver instance and must stay non-empty, since random() throws on an
     * empty list.
     */
    private val listNotificationContent = arrayListOf<NotificationContent>().apply {
        add(
            NotificationContent(
                0,
                "❗❗ Attention",
                "Take photo with hottest effects \uD83D\uDCF7"
            )
        )
        add(
            NotificationContent(
                1,
                "❗❗ Attention",
                "Make the best profile with these excellent effect\uD83E\uDD29"
            )
        )
        add(
            NotificationContent(
                2,
                "❗❗ Attention",
                "Everyone tried it, how about you? \uD83E\uDD14"
            )
        )
        add(NotificationContent(3, "\uD83D\uDD25 Hey", "Lead the trend with one tap \uD83D\uDD25\uD83D\uDD25\uD83D\uDD25"))
        add(NotificationContent(4, "\uD83D\uDD25 Hey", "Dare you to try this ugly face \uD83D\uDC7F"))
        add(NotificationContent(5, "\uD83D\uDD25 Hey", "Is it effect you're looking for?"))
        add(
            NotificationContent(
                6,
                "",
                "Try out baldness effect on your face \uD83D\uDD14"
            )
        )
        add(
            NotificationContent(
                7,
                "",
                "Hot funny effect just for you! ❗❗"
            )
        )
        add(
            NotificationContent(
                8,
                "",
                "Share funny things on your social media⚡"
            )
        )
        add(
            NotificationContent(
                9,
                "",
                "Stop working and try something fun  \uD83D\uDE0E\uD83D\uDE0E"
            )
        )
        add(
            NotificationContent(
                10,
                "",
                "Connect to your crush with this funny \uD83D\uDD25\uD83D\uDD25\uD83D\uDD25"
            )
        )
        add(
            NotificationContent(
                11,
                "",
                "Hey! Prank your friend by this ugly filter\uD83D\uDCA5"
            )
        )
        add(
            NotificationContent(
                12,
                "",
                "Your crush will laugh if you sent this \uD83D\uDE1D\uD83D\uDE1D"
            )
        )
    }
}
