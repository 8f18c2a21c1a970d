/*
 * Turns a reminder alarm broadcast into a notification. It reads the alarm id, target type, target
 * id and display name from string extras, treating missing ones as empty, and makes sure the
 * notification channel exists. It then posts a notification whose tap opens the app's gift ledger
 * action with the target type and id. The alarm id's hashCode serves as both the PendingIntent
 * request code and the notification id, so a repeat of the same alarm replaces its earlier
 * notification and intent.
 */
package tools.gift_ledger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import cn.ralroto.toolboxlib.R;

@StabilityInferred(parameters = 0)
public final class GiftLedgerReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getClass() on context and intent only throws early when either one is null.
        context.getClass();
        intent.getClass();
        // From API 33, posting needs POST_NOTIFICATIONS. Without it the reminder is dropped with
        // no notice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Missing extras become empty strings, so the code below never works on null values;
        // alarms with no id all share one request code and one notification id.
        String alarmId = intent.getStringExtra("gift_ledger_alarm_id");
        if (alarmId == null) {
            alarmId = "";
        }
        String targetType = intent.getStringExtra("gift_ledger_target_type");
        if (targetType == null) {
            targetType = "";
        }
        String targetId = intent.getStringExtra("gift_ledger_target_id");
        if (targetId == null) {
            targetId = "";
        }
        String displayNameExtra = intent.getStringExtra("gift_ledger_display_name");
        String displayName = displayNameExtra == null ? "" : displayNameExtra;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
        // Channels exist only from API 26. Creating the same id again only refreshes the name and
        // description, so repeating it on each alarm keeps the text current.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            NotificationChannel channel = new NotificationChannel("gift_ledger_reminders", context.getString(R.string.gift_ledger_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(context.getString(R.string.gift_ledger_reminder_channel_description));
            notificationManager.createNotificationChannel(channel);
        }
        // The intent is addressed by an action built from the package name and limited to this
        // package with setPackage. FLAG_UPDATE_CURRENT refreshes the extras of an existing
        // PendingIntent with the same request code, and FLAG_IMMUTABLE stops whoever receives it
        // from changing them.
        PendingIntent activity = PendingIntent.getActivity(context, alarmId.hashCode(), new Intent(context.getPackageName() + ".tools.gift_ledger").setPackage(context.getPackageName()).putExtra("gift_ledger_target_type", targetType).putExtra("gift_ledger_target_id", targetId), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // When the name is blank, the private body string is used in place of
        // the named one.
        String body = kotlin.text.StringsKt.isBlank(displayName) ? context.getString(R.string.gift_ledger_reminder_body_private) : context.getString(R.string.gift_ledger_reminder_body, displayName);
        body.getClass();
        // Auto-cancel removes the notification once it is tapped, and BigTextStyle lets a long
        // body expand past one line. The channel id must match the one created above.
        Notification notification = new NotificationCompat.Builder(context, "gift_ledger_reminders").setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(context.getString(R.string.gift_ledger_reminder_title)).setContentText(body).setStyle(new NotificationCompat.BigTextStyle().bigText(body)).setContentIntent(activity).setAutoCancel(true).build();
        notification.getClass();
        // Reusing the alarm's hash as the id replaces any notification still shown for the same
        // alarm instead of stacking a second one.
        NotificationManagerCompat.from(context).notify(alarmId.hashCode(), notification);
    }
}
