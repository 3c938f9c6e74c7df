/*
 * Sends the JPush RECEIVE_MESSAGE intent to the app's own package, with the package as category,
 * and checks what the app does with it. A custom message, whose data holds "message", must come
 * back as a MESSAGE_RECEIVED broadcast carrying the app key, the text and the extras. A
 * notification message, whose data holds "n_content", must post a notification with the launcher
 * icon. Tapping it must go through NotifyRouteActivity to SplashActivity with the extras and
 * message id, and must broadcast NOTIFICATION_OPENED.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.push.receiver.NotifyRouteActivity;
import app.res2.ExtraDrawableIds;
import com.ca.cleaneating.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void customMessageToTheRegisteredReceiverIsBroadcastToTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        // senderId is what comes back as APPKEY. extras is a JSON string nested inside the data
        // JSON, so its quotes are escaped twice.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(pkg).setPackage(pkg)
                .putExtra("msgid", "m1").putExtra("appId", pkg).putExtra("senderId", "key-1")
                .putExtra("data", "{\"message\":\"hello\",\"title\":\"T\",\"extras\":\"{\\\"k\\\":1}\"}"));
        // Idles the main looper once; the poll below then allows up to 5 s for any further work.
        shadowOf(Looper.getMainLooper()).idle();

        Intent sent = null;
        // Checks up to 100 times, 50 ms apart. If several MESSAGE_RECEIVED broadcasts exist, the
        // last one in the list is kept.
        for (int i = 0; i < 100 && sent == null; i++) {
            for (Intent it : shadowOf(app).getBroadcastIntents()) {
                if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(it.getAction())) sent = it;
            }
            Thread.sleep(50);
        }
        assertEquals("key-1", sent.getStringExtra("cn.jpush.android.APPKEY"));
        assertEquals("hello", sent.getStringExtra("cn.jpush.android.MESSAGE"));
        // The nested extras arrive decoded once, as {"k":1}.
        assertEquals("{\"k\":1}", sent.getStringExtra("cn.jpush.android.EXTRA"));
        // The broadcast must keep the package category.
        assertTrue(sent.hasCategory(pkg));
    }

    @Test
    public void notificationMessageShowsWithTheIconAndItsTapOpensTheAppWithTheExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        // The message id 20001 is what the opened activity must receive as MSG_ID.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(pkg).setPackage(pkg)
                .putExtra("msgid", "20001").putExtra("appId", pkg).putExtra("senderId", "key-1")
                .putExtra("data", "{\"n_content\":\"Class starts\",\"title\":\"T\",\"extras\":\"{\\\"k\\\":2}\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Waits up to 5 s for the manager to hold at least one notification.
        for (int i = 0; i < 100 && shadowOf(manager).size() == 0; i++) Thread.sleep(50);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Class starts", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ExtraDrawableIds.ic_launcher, shown.getSmallIcon().getResId());

        // Firing the content intent records a start of NotifyRouteActivity. Creating that activity
        // from the recorded intent lets it open SplashActivity in turn.
        shown.contentIntent.send();
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyRouteActivity.class.getName(), route.getComponent().getClassName());
        Robolectric.buildActivity(NotifyRouteActivity.class, route).create();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("{\"k\":2}", opened.getStringExtra("cn.jpush.android.EXTRA"));
        assertEquals("20001", opened.getStringExtra("cn.jpush.android.MSG_ID"));
        // Opening the notification must also be reported as a NOTIFICATION_OPENED broadcast.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(it -> "cn.jpush.android.intent.NOTIFICATION_OPENED".equals(it.getAction())));
    }
}
