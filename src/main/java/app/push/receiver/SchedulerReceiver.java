/*
 * A receiver that, for a delay_notify action, calls the helper Logger's sendBundle with the name
 * JPUSH, the action delay_notify and no bundle. Any other action is only logged.
 */
package app.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.push.sdk.log.LogUtil;
import app.push.sdk.log.Logger;

public class SchedulerReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    // A null intent makes getAction throw. That error, and any failure in sendBundle, is caught
    // and logged rather than rethrown.
    try
    {
      Logger.debug("SchedulerReceiver", "onReceive action=" + paramIntent.getAction());
      if ("delay_notify".equals(paramIntent.getAction()))
        app.push.sdk.helper.Logger.sendBundle(paramContext, "JPUSH", "delay_notify", (Bundle) null);
      return;
    }
    catch (Throwable localThrowable)
    {
      LogUtil.logWithPrefix("onReceive e:", localThrowable, "SchedulerReceiver");
    }
  }
}
