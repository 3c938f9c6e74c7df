/*
 * A base broadcast receiver. Its onReceive passes each intent, with the application context and
 * this receiver, to a MessageHelper ReceiveTask posted through the helper Logger's postTask. Each
 * forwarding method first calls init on the PushController singleton with the given context, and
 * then does nothing unless the controller's pushComponent is set. The notify methods rebroadcast a
 * NotificationMessage under a fixed action. sendCustomMessage and sendNotificationClickAction
 * build broadcasts that are limited to one package and guarded by a permission. The remaining
 * methods return fixed defaults or have empty bodies, so a subclass overrides only the ones it
 * needs.
 */
package app.push.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import app.push.sdk.log.LogUtil;
import app.push.sdk.model.CustomMessage;
import app.push.sdk.model.NotificationMessage;
import app.push.sdk.log.Logger;
import app.push.sdk.message.MessageHelper;
import app.push.sdk.callback.PushCallbackHandler;
import app.push.sdk.core.PushController;

public class PushReceiverBase extends BroadcastReceiver
{
  /**
   * Default values: no notification, zero channel and priority, and custom messages enabled.
   * Subclasses may override any of them.
   */
  public Notification createNotification()
  {
    return null;
  }

  public byte getChannel()
  {
    return 0;
  }

  public byte getPriority()
  {
    return 0;
  }

  public boolean isCustomEnabled()
  {
    return true;
  }

  /**
   * init runs before pushComponent is checked, so the check sees whatever state init leaves. When
   * there is no component, nothing is broadcast. The same pattern repeats in the three notify
   * methods below, which differ only in the action string.
   */
  public void notifyInAppMessageReceived(Context context, NotificationMessage notificationPushMessage) {
    PushController pushController = PushController.getInstance();
    pushController.init(context);
    if (pushController.pushComponent != null) {

		PushCallbackHandler pushMessageHandler = (PushCallbackHandler) pushController.pushComponent;
      MessageHelper.sendMessageBroadcast(context, notificationPushMessage, "cn.jpush.android.intent.IN_APP_MSG_RECEIVED");
    }
  }

  public void notifyInAppMessageClicked(Context context, NotificationMessage notificationPushMessage)
  {
    PushController pushController = PushController.getInstance();
    pushController.init(context);
    if (pushController.pushComponent != null) {

		PushCallbackHandler pushMessageHandler = (PushCallbackHandler) pushController.pushComponent;
      MessageHelper.sendMessageBroadcast(context, notificationPushMessage, "cn.jpush.android.intent.IN_APP_MSG_CLICK");
    }
  }

  public void notifyNotificationReceived(Context context, NotificationMessage notificationPushMessage)
  {
    PushController pushController = PushController.getInstance();
    pushController.init(context);
    if (pushController.pushComponent != null) {

		PushCallbackHandler pushMessageHandler = (PushCallbackHandler) pushController.pushComponent;
      MessageHelper.sendMessageBroadcast(context, notificationPushMessage, "cn.jpush.android.intent.NOTIFICATION_RECEIVED");
    }
  }

  public void notifyNotificationOpened(Context context, NotificationMessage notificationPushMessage)
  {
    PushController pushController = PushController.getInstance();
    pushController.init(context);
    if (pushController.pushComponent != null) {

      PushCallbackHandler pushMessageHandler = (PushCallbackHandler) pushController.pushComponent;
      MessageHelper.sendMessageBroadcast(context, notificationPushMessage, "cn.jpush.android.intent.NOTIFICATION_OPENED");
    }
  }

  /**
   * Empty lifecycle hooks for subclasses to override. The base class does nothing on these events.
   */
  public void onAliasChanged()
  {
  }

  public void onCleanup()
  {
  }

  public void onConnected()
  {
  }

  public void onDisconnected()
  {
  }

  public void onLoginFailed()
  {
  }

  public void onLoginSuccess()
  {
  }

  public void onMessageDeleted()
  {
  }

  public void onNotificationDismissed()
  {
  }

  public void onPushStarted()
  {
  }

  public void onPushStopped()
  {
  }

  public void onRegistered()
  {
  }

  public void onTagsChanged()
  {
  }

  public void onUnregistered()
  {
  }

  /**
   * onReceive is final, so subclasses change behaviour through the overridable methods rather than
   * by replacing this dispatch.
   */
  @Override
  public final void onReceive(Context context, Intent intent) {
    PushController pushController = PushController.getInstance();
    pushController.init(context);
    if (pushController.pushComponent != null) {

      PushCallbackHandler pushMessageHandler = (PushCallbackHandler) pushController.pushComponent;
      MessageHelper messageHelper = MessageHelper.getInstance();
      // The application context outlives this onReceive call, so the posted task can use it after
      // the method returns. The task also holds this receiver and the intent.
      Context applicationContext = context.getApplicationContext();
      app.push.sdk.helper.Logger.postTask(applicationContext, "JMessageReceiverHelper", messageHelper.new ReceiveTask(applicationContext, this, intent));
    }
  }

  public void sendCustomMessage(Context context, CustomMessage customMessage) {
    PushController pushController = PushController.getInstance();
    pushController.init(context);
    if (pushController.pushComponent != null) {

      PushCallbackHandler pushMessageHandler = (PushCallbackHandler) pushController.pushComponent;

      // A null context or message is logged and dropped without sending anything.
      if ((context == null) || (customMessage == null)) {
        Logger.debug("JMessageReceiverHelper", "Send custom message to app failed, param is invalid!");
        return;
      }

      Logger.debug("JMessageReceiverHelper", "not found user push message,use old action to user");
      // Each CustomMessage field goes into its own extra under the cn.jpush.android key prefix.
      Intent localIntent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
      localIntent.putExtra("cn.jpush.android.APPKEY", customMessage.senderId);
      localIntent.putExtra("cn.jpush.android.MESSAGE", customMessage.message);
      localIntent.putExtra("cn.jpush.android.CONTENT_TYPE", customMessage.contentType);
      localIntent.putExtra("cn.jpush.android.TITLE", customMessage.title);
      localIntent.putExtra("cn.jpush.android.EXTRA", customMessage.extras);
      localIntent.putExtra("cn.jpush.android.MSG_ID", customMessage.msgId);
      localIntent.putExtra("cn.jpush.android.TYPE_PLATFORM", customMessage.platform);
      // The category comes from the message's appId, while the target package is the running app's
      // own. A receiver must match both to get the intent.
      localIntent.addCategory(customMessage.appId);
      localIntent.setPackage(context.getPackageName());
      // Only receivers holding the permission built from appId get this broadcast. For example,
      // appId "a.b" gives "a.b.permission.JPUSH_MESSAGE". The same string is rebuilt for the log
      // line below.
      context.sendBroadcast(localIntent, String.format(Locale.ENGLISH, "%s.permission.JPUSH_MESSAGE", new Object[]{ customMessage.appId }));
      Logger.info("JMessageReceiverHelper", "Send broadcast to app: " + String.format(Locale.ENGLISH, "%s.permission.JPUSH_MESSAGE", new Object[]{ customMessage.appId }));
    }
  }


  /**
   * Forwards a clicked notification action's extras to the app as a NOTIFICATION_CLICK_ACTION
   * broadcast. The category, package and permission are all derived from this app's package name.
   */
  public void sendNotificationClickAction(Context context, Intent intent) {
    PushController pushController = PushController.getInstance();
    pushController.init(context);
    if (pushController.pushComponent != null) {

      PushCallbackHandler pushMessageHandler = (PushCallbackHandler) pushController.pushComponent;
      // A null intent or missing extras throws inside this try block. The error is caught and
      // logged, so the click is dropped instead of crashing the receiver.
      try {
        Logger.info("JMessageReceiverHelper", "Click notification action with extra: " + intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA"));
        Intent localIntent = new Intent("cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION");
        localIntent.putExtras(intent.getExtras());
        localIntent.addCategory(context.getPackageName());
        localIntent.setPackage(context.getPackageName());
        context.sendBroadcast(localIntent, context.getPackageName() + ".permission.JPUSH_MESSAGE");
      } catch (Throwable localThrowable) {
        LogUtil.logWithBuilder(localThrowable, LogUtil.newBuilder("Click notification sendBroadcast :"), "JMessageReceiverHelper");
      }
    }
  }

  /**
   * Both of these methods default to true, and subclasses may override them.
   */
  public boolean shouldHandleInAppMessage() {
    return true;
  }

  public boolean shouldShowNotification()
  {
    return true;
  }
}
