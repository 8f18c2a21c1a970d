package tools.gift_ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GiftLedgerReminderReceiverTest {

    private Intent alarm(String id, String name) {
        return new Intent().putExtra("gift_ledger_alarm_id", id)
                .putExtra("gift_ledger_target_type", "event").putExtra("gift_ledger_target_id", "e1")
                .putExtra("gift_ledger_display_name", name);
    }

    @Test
    public void reminderPostsNamedOrPrivateNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        GiftLedgerReminderReceiver receiver = new GiftLedgerReminderReceiver();

        // Without the notification permission the reminder is dropped.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receiver.onReceive(app, alarm("a1", "Wedding of Li"));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        receiver.onReceive(app, alarm("a1", "Wedding of Li"));
        receiver.onReceive(app, alarm("a2", "  "));
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(2, posted.size());
        Notification named = shadowOf(nm).getNotification("a1".hashCode());
        assertEquals(app.getString(cn.ralroto.toolboxlib.R.string.gift_ledger_reminder_body, "Wedding of Li"),
                named.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Notification blank = shadowOf(nm).getNotification("a2".hashCode());
        assertEquals(app.getString(cn.ralroto.toolboxlib.R.string.gift_ledger_reminder_body_private),
                blank.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("gift_ledger_reminders", named.getChannelId());
    }
}
