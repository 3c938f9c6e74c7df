/*
 * Reuses one Toast built from the application context for every message, setting short duration
 * and new text before each show. On Android 7.1 (N_MR1) only, a static initializer looks up
 * Toast's internal mTN and mHandler fields by reflection. getToast then swaps that handler for a
 * SafeHandler once, when the Toast is first made.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastUtil {

    public static Toast toast;

    @SuppressLint("ShowToast")
    public static Toast getToast(Context context) {
        if (toast == null) {
            // The application context keeps the cached static Toast from holding an Activity.
            toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                // If the fields were not found, tnField is null and get throws. The catch logs the
                // exception and the Toast works unpatched.
                try {
                    Object tn = tnField.get(toast);
                    Handler handler = (Handler) handlerField.get(tn);
                    handlerField.set(tn, new SafeHandler(handler));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return toast;
    }



    public static Field tnField;
    public static Field handlerField;

    static {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);
                handlerField = tnField.getType().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 兼容 Android 7.1：吞掉 Toast 内部 Handler 分发消息时抛出的异常
     */
    public static class SafeHandler extends Handler {
        public Handler impl;

        public SafeHandler(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Exceptions thrown while the wrapped handler processes a toast message are logged
            // instead of crashing the main thread.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // super.dispatchMessage calls this method, which forwards to the original handler so
            // toast behavior is unchanged.
            impl.handleMessage(msg);
        }
    }

    public static void show(Context context, CharSequence msg) {
        Toast toast = getToast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    public static void show(Context context, int msg) {
        Toast toast = getToast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }
}
