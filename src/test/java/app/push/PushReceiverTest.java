package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void customMessageToTheRegisteredReceiverIsBroadcastToTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(pkg).setPackage(pkg)
                .putExtra("msgid", "m1").putExtra("appId", pkg).putExtra("senderId", "key-1")
                .putExtra("data", "{\"message\":\"hello\",\"title\":\"T\",\"extras\":\"{\\\"k\\\":1}\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            for (Intent it : shadowOf(app).getBroadcastIntents()) {
                if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(it.getAction())) sent = it;
            }
            Thread.sleep(50);
        }
        assertEquals("key-1", sent.getStringExtra("cn.jpush.android.APPKEY"));
        assertEquals("hello", sent.getStringExtra("cn.jpush.android.MESSAGE"));
        assertEquals("{\"k\":1}", sent.getStringExtra("cn.jpush.android.EXTRA"));
        assertTrue(sent.hasCategory(pkg));
    }
}
