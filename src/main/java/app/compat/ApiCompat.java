/*
 * Groups static one-call wrappers over Android notification, content-query, vibration,
 * broadcast-receiver and java.nio file APIs, each forwarding its arguments along with fixed extra
 * values. The methods share no state and can be called in any order.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.provider.MediaStore;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.util.concurrent.TimeUnit;

public abstract class ApiCompat {
    public static long toEpochSeconds(FileTime time) {
        // Converts to whole seconds and drops any finer precision, so 1.9 s gives 1.
        return time.to(TimeUnit.SECONDS);
    }

    public static NotificationChannel createNotificationChannel(final String groupId) {
        // The caller's id becomes the channel id, while the visible name is a fixed string; high
        // importance lets notifications on this channel make sound and peek.
        return new NotificationChannel(groupId, "com.luck.picture.lib", NotificationManager.IMPORTANCE_HIGH);
    }

    public static Cursor queryContent(ContentResolver contentResolver, Uri uri, Bundle queryArgs) {
        // A null projection requests every column; this Bundle form of query carries selection,
        // sort and paging in queryArgs, and the last argument leaves the query without a
        // cancellation signal.
        return contentResolver.query(uri, null, queryArgs, null);
    }

    public static Cursor queryImages(ContentResolver contentResolver, Bundle queryArgs) {
        return contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, queryArgs, null);
    }

    public static VibrationEffect createShortVibration() {
        // A single 12 ms pulse at the device's default strength.
        return VibrationEffect.createOneShot(12, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void setLightColorBlue(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(Color.BLUE);
    }

    public static void registerReceiverWithPermission(Context context, BroadcastReceiver receiver,
                                                      IntentFilter filter, String permission) {
        // Only senders holding the given permission are delivered; a null scheduler runs onReceive
        // on the main thread, and RECEIVER_EXPORTED admits broadcasts from other apps.
        context.registerReceiver(receiver, filter, permission, null, Context.RECEIVER_EXPORTED);
    }

    public static void registerExportedReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void createSymlink(Path link, Path target, FileAttribute<?>[] attributes) throws IOException {
        Files.createSymbolicLink(link, target, attributes);
    }

    public static void checkCanBypassDnd(final NotificationChannel channel) {
        channel.canBypassDnd();
    }

    public static void enableBypassDnd(final NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void setLockscreenPrivate(final NotificationChannel channel) {
        // Private visibility shows the notification on a secure lock screen with its sensitive
        // content hidden.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }
}
