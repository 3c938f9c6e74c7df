/*
 * An activity that passes its launch intent, or any later intent, to the PushController singleton
 * and then finishes itself, whether handling succeeded or failed.
 */
package app.push.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.push.sdk.log.Logger;
import app.push.sdk.core.PushController;

public class NotifyRouteActivity extends Activity {
  public final void handleIntent(Intent intent) {
    if (intent == null) {
      finish();
      return;
    }
    try {
      PushController.getInstance().handleIntent(getApplicationContext(), intent);
    } catch (Throwable localThrowable) {
      // The early return skips the finish call at the end, so this finally block is what closes
      // the activity after a failure.
      try {
        Logger.error("JNotifyActivity", "handle intent failed:" + localThrowable.getMessage());
        return;
      } finally {
        finish();
      }
    }
    finish();
  }

  @Override
  public final void onCreate(Bundle paramBundle) {
    // Any throwable, including one from super.onCreate, is swallowed here. If super.onCreate
    // throws, handleIntent never runs and the activity is not finished.
    try {
      super.onCreate(paramBundle);
      handleIntent(getIntent());
      return;
    } catch (Throwable localThrowable) {
    }
  }

  @Override
  public final void onNewIntent(Intent paramIntent) {
    try {
      // This method swallows errors the same way as onCreate, so a new intent delivered to a live
      // instance is handled and then ends the activity.
      super.onNewIntent(paramIntent);
      handleIntent(paramIntent);
      return;
    } catch (Throwable localThrowable) {
    }
  }
}
