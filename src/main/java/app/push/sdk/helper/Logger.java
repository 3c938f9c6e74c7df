/*
 * Static helpers for a push messaging client: routing incoming push and in-app payloads, building
 * notification channels, handling notification feedback actions, starting package installs,
 * caching in-app templates, reading location and reporting results. Payloads enter through
 * receivePushMessage or processInAppMessage, which choose a geofence, in-app or basic path. The
 * basic path in processBasicMessage ends in a custom-message broadcast or callback, or in a
 * notification that must first pass the stop-state and push-time checks. Outcomes go back through
 * reportMessageResult, which has ProxyInvoker wrap a JSON status and then forwards it with
 * reportOperation. Shared state sits in the cached config SharedPreferences in prefs: the save
 * methods write it, and the stop, time-window, location and geofence checks read it.
 */
package app.push.sdk.helper;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.core.bridge.ProxyInvoker;
import app.device.util.CommonUtils;
import app.push.sdk.animation.AnimationCallback;
import app.push.sdk.animation.SlideInListener;
import app.push.sdk.animation.SlideOutListener;
import app.push.sdk.animation.TemplateComparator;
import app.push.sdk.geofence.Geofence;
import app.push.sdk.geofence.GeofenceRegistry;
import app.push.sdk.inapp.InAppDispatcher;
import app.push.sdk.location.GeofenceEngine;
import app.push.sdk.message.MessageInterceptor;
import app.push.sdk.message.MessageWrapper;
import app.push.sdk.message.PushMessage;
import app.push.sdk.model.CustomMessage;
import app.push.sdk.net.HttpDownloader;
import app.push.sdk.notification.ChannelConfig;
import app.push.sdk.notification.MessageFilter;
import app.push.sdk.notification.NotificationDispatcher;
import app.push.sdk.platform.PlatformFlags;
import app.push.sdk.register.RegisterCallback;
import app.push.sdk.register.RegisterResult;
import app.push.sdk.request.PushRequest;
import app.push.sdk.request.PushRequestState;
import app.push.sdk.request.RequestSender;
import app.push.sdk.settings.PushSettings;
import app.push.sdk.status.StatusCodes;
import app.push.sdk.template.InAppTemplate;
import app.push.sdk.token.PushTokenStore;
import app.push.sdk.util.HashUtil;
import app.push.sdk.util.IoUtils;
import util.storage.TimeUtil;
import app.push.sdk.version.SdkVersion;
import app.push.sdk.log.LogUtil;

/**
 * Every member is static, so the only state shared between calls is prefs plus whatever the called
 * stores keep.
 */
public class Logger {
    /**
     * Config preferences shared by every caller. getConfigPrefs fills this from the first context
     * it receives and reuses it from then on, so the stop state, ups_state, push-time window,
     * location switch and geofence interval all read and write this one instance.
     */
    public static SharedPreferences prefs;

    /**
     * Rebuilds the template index from the private cache file that saveTemplateConfig writes. A
     * null context, a missing file or unparseable JSON gives an empty map. An entry without
     * tpl_id, tpl_file_name or a numeric tpl_recent_use_time is dropped on its own. A value that
     * is not a JSON object stops the loop through the outer catch, which returns the entries read
     * up to that point. Entries are keyed by their tpl_id field, not by the outer key, so a later
     * entry with the same id replaces an earlier one.
     */
    public static LinkedHashMap<String, InAppTemplate> loadInAppTemplates(Context ctx) {
        LinkedHashMap<String, InAppTemplate> templates = new LinkedHashMap<>();

        if (ctx == null) {
            logWarn("InAppTemplateHelper", "unexcepted , context is null");
            return templates;
        }

        FileInputStream inputStream = null;
        try {
            // When TimeUtil gives back no file, or the file does not exist, the map stays empty.
            File templateConfigFile = TimeUtil.getPrivateFile(ctx, "tpl.cfg.cache");
            if (templateConfigFile != null && templateConfigFile.exists()) {
                inputStream = new FileInputStream(templateConfigFile);
                byte[] bytes = TimeUtil.readStreamBytes(inputStream);
                // Decoded with the platform default charset.
                String content = new String(bytes);

                JSONObject templateJsonObj = new JSONObject(content);
                Iterator<String> iterator = templateJsonObj.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject templateInfoObj = templateJsonObj.getJSONObject(key);
                    InAppTemplate templateFile = null;
                    if (templateInfoObj != null) {
                        try {
                            templateFile = new InAppTemplate();
                            templateFile.id = templateInfoObj.getString("tpl_id");
                            templateFile.fileName = templateInfoObj.getString("tpl_file_name");
                            templateFile.recentUseTime = templateInfoObj.getLong("tpl_recent_use_time");
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            templateFile = null;
                        }
                    }

                    if (templateFile != null) {
                        templates.put(templateFile.id, templateFile);
                    }
                }
            }
        } catch (Throwable throwable) {
            logWarn("InAppTemplateHelper", "load objects error:" + throwable.getMessage());
        } finally {
            // Runs on every path, including when the file was absent and inputStream is still
            // null.
            IoUtils.closeQuietly(inputStream);
        }
        return templates;
    }

    /**
     * Sends analysis code 2025 with a fixed label. reportPushAnalysis throws
     * IllegalArgumentException for a null context; that exception and every other failure are
     * swallowed here, so reporting problems never reach the caller.
     */
    public static void reportClickNotification(Context context) {
        Logger.logDebug("JAnalytics", "sendClickNotificationMessage");
        try {
            Logger.reportPushAnalysis(context, 2025, "Click the notification bar message", null);
        } catch (Throwable e) {
        }
    }

    /**
     * Handles the plain not-like action. It re-parses the original payload using this package name
     * and the push id from queryPushId, lets NotificationDispatcher mark the message, then reports
     * 1094. A null context does nothing. If parse returns null, the prepare call throws, the catch
     * takes it and the failure is only logged.
     */
    public static void handleNotLikeAction(Context context, String orginalMsg) {
        LogUtil.logMessage("user click not like this notification,originmsg : ", orginalMsg, "NotificationFeedBackHelper");
        if (context != null) {
            try {
                // prepare runs before the dispatcher sees the message, in the same order the other
                // feedback handlers use.
                PushMessage pushEntity = PushMessage.parse(orginalMsg, context.getPackageName(), queryPushId(context), 0L);
                pushEntity.prepare(context);
                NotificationDispatcher.markNotLike(context, pushEntity);
                Logger.reportMessageResult(pushEntity.msgId, 1094, null, context);
            } catch (Throwable e) {
                LogUtil.logError(e, LogUtil.newBuilder("[handleNotLikeAction] failed, "), "NotificationFeedBackHelper");
            }
        }
    }

    /**
     * Returns true when any of three gates blocks delivery, checked in this order: a stored stop
     * state of 1 or more, ups_state set to false, or the token-registered flag not yet set. It
     * returns false only when the stop state is below 1, ups_state is true (also the default when
     * unset) and a token is registered. isServiceStopped runs the same checks but can skip each
     * one, and it logs at warning level instead of debug.
     */
    public static boolean isPushStopped(Context context) {
        if (Logger.getServiceStopState(context) >= 1) {
            Logger.logDebugPlain("PushConfig", "The service is stopped, it will give up all the actions until you call resumePush method to resume the service.");
            return true;
        } else if (!Logger.getConfigPrefs(context).getBoolean("ups_state", true)) {
            Logger.logDebugPlain("PushConfig", "The service is stopped, it will give up all the actions until you call JPushUPSManager.trunOn method to resume the service.");
            return true;
        } else if (ConfigStore.getBoolean(context, ConfigKeys.tokenRegistered()).booleanValue()) {
            return false;
        } else {
            Logger.logDebugPlain("PushConfig", "The service is stopped, it will give up all the actions until you call JPushUPSManager.registerToken method to resume the service.");
            return true;
        }
    }

    /**
     * The file is opened in mode 0 (private) on the first call only. Any context passed on later
     * calls is ignored, so every caller shares one instance.
     */
    public static SharedPreferences getConfigPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("cn.jpush.config", 0);
        }
        return prefs;
    }

    public static boolean installApkFile(Context context, String apkPath) {
        boolean started = false;
        if (Build.VERSION.SDK_INT >= 26) {
            if (context != null) {
                try {
                    boolean canRequestPackageInstalls;
                    if (Build.VERSION.SDK_INT >= 26) {
                        canRequestPackageInstalls = context.getPackageManager().canRequestPackageInstalls();
                    } else {
                        canRequestPackageInstalls = true;
                    }

                    if (!canRequestPackageInstalls) {
                        Logger.logWarn("InAppInstallApkUtils", "need grand permission");
                    }

                    started = startInstallViaProvider(context, apkPath);
                } catch (Throwable e) {
                }
            }
        } else if (Build.VERSION.SDK_INT >= 24) {
            started = startInstallViaProvider(context, apkPath);
        } else {
            try {
                if (makeApkUri(new File(apkPath)) != null && context != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse("file://" + apkPath), "application/vnd.android.package-archive");
                    // NEW_TASK is required to start an activity from a context that is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    started = true;
                }
            } catch (Throwable e) {
                LogUtil.logError(e, LogUtil.newBuilder("[startInstall] error, "), "InAppInstallApkUtils");
            }
        }
        return started;
    }

    /**
     * Entry point for a delivered push payload. The payload is dropped when appId is not this
     * package, when parse returns null, when MessageInterceptor claims it or when MessageFilter
     * reports it as a duplicate. Otherwise it goes to exactly one of three handlers. A geofence
     * object with a non-empty id comes first, then an inapp object, and anything else goes to
     * processBasicMessage. platform is set only after the duplicate check, so the interceptor sees
     * the entity without it.
     */
    public static void receivePushMessage(Context context, int source, String data, String appId, String senderId, long msgId, byte platform) {
        if (!appId.equals(context.getPackageName())) {
            Logger.logError("MessageHelper", LogUtil.concatBuilder("msg appId is not mine pkgname,appid:", appId, ",pkgname:").append(context.getPackageName()).toString());
            return;
        }
        Logger.logDebug("MessageHelper", "action:receivedPushMessage msgId = " + msgId);
        PushMessage pushEntity = PushMessage.parse(data, appId, senderId, msgId);
        if (pushEntity == null) {
            return;
        }
        // The interceptor runs before the duplicate filter, so a message it claims never reaches
        // the duplicate check.
        if (MessageInterceptor.intercept(context, new MessageWrapper(pushEntity))) {
            return;
        }
        if (MessageFilter.isDuplicate(context, pushEntity.msgId, pushEntity.filterKey)) {
            return;
        }
        pushEntity.platform = platform;
        Geofence geofence;
        try {
            // Any exception here, including a rawData that fails to parse, leaves geofence null,
            // and the message falls through to the other paths instead of being lost.
            geofence = Geofence.parse(new JSONObject(pushEntity.rawData).optJSONObject("geofence"));
            if (geofence != null) {
                // Links the entity to the fence so the payload travels with it into
                // GeofenceEngine.
                geofence.message = pushEntity;
            }
        } catch (Throwable e) {
            geofence = null;
        }
        PushMessage pushMessage;
        try {
            JSONObject inAppJson = new JSONObject(pushEntity.rawData).optJSONObject("inapp");
            if (inAppJson != null) {
                pushEntity.prepare(context);
                pushEntity.inAppTitle = pushEntity.title;
                pushEntity.inAppContent = pushEntity.content;
                // Defaults when a field is absent: delay 10, empty template URL, priority 2,
                // direct display off unless the value is exactly 1, position 0, threshold 5, empty
                // end time, max cache 10 and msg-to-user 1.
                pushEntity.inAppDelayDisplayTime = inAppJson.optInt("inapp_delay_display_time", 10);
                pushEntity.inAppTemplateUrl = inAppJson.optString("inapp_h5_tpl_url", "");
                pushEntity.inAppPriority = inAppJson.optInt("inapp_priority", 2);
                pushEntity.inAppDisplayDirect = inAppJson.optInt("inapp_display_direct", 0) == 1;
                pushEntity.inAppShowPosition = inAppJson.optInt("inapp_show_pos", 0);
                pushEntity.inAppShowThresholdTime = inAppJson.optInt("inapp_show_threshold_time", 5);
                String imagePath = pushEntity.imagePath;
                if (!TextUtils.isEmpty(imagePath)) {
                    // The notification image, if any, is appended to imageList and also stored as
                    // in_pic_path1 below.
                    pushEntity.imageList.add(imagePath);
                }

                pushEntity.inAppEndTime = inAppJson.optString("inapp_end_time", "");
                pushEntity.inAppMaxCacheNumber = inAppJson.optInt("inapp_max_cache_numb", 10);
                pushEntity.inAppMsgToUser = inAppJson.optInt("inapp_msg_to_user", 1);
                // The content JSON holds only title, body and first picture path, and it reuses
                // the notification title and content as the in-app text.
                JSONObject inAppContentJson = new JSONObject();
                inAppContentJson.put("in_title", pushEntity.inAppTitle);
                inAppContentJson.put("in_body_content", pushEntity.inAppContent);
                inAppContentJson.put("in_pic_path1", imagePath);
                pushEntity.inAppContentJson = inAppContentJson.toString();
                pushMessage = pushEntity;
            } else {
                pushMessage = null;
            }
        } catch (Throwable e) {
            pushMessage = null;
        }
        // Example: a payload that holds both a geofence with a non-empty id and an inapp object is
        // handed to GeofenceEngine only, and the in-app branch is not dispatched.
        if (geofence != null && !TextUtils.isEmpty(geofence.geofenceId)) {
            // makes sure the geofence manager is set up before the geofence is handed over
            GeofenceRegistry.getInstance(context);
            Logger.logDebugPlain("GeofenceManager", "recv geofence...");
            GeofenceEngine.getInstance().addGeofence(geofence);
        } else if (pushMessage != null) {
            // Type 201 marks an in-app entity built from a push payload. processInAppMessage sets
            // 200 for a dedicated in-app message.
            pushMessage.msgType = 201;
            pushMessage.inAppSource = source;
            InAppDispatcher dispatcher = InAppDispatcher.getInstance();
            dispatcher.dispatch(context, dispatcher.buildItem(context, pushMessage));
        } else {
            processBasicMessage(context, pushEntity);
        }
    }

    /**
     * Variant of isPushStopped in which checkLevel skips one gate: 0 skips the stop-state check, 1
     * skips the ups_state check and 2 skips the token check. Any other value applies all three.
     * Example: checkLevel 2 with stop state 0 and ups_state true returns false without reading the
     * token flag. checkLevel 0 with stop state 1 ignores that state and goes on to the ups_state
     * and token checks.
     */
    public static boolean isServiceStopped(Context context, int checkLevel) {
        if (checkLevel != 0 && Logger.getServiceStopState(context) >= 1) {
            Logger.logWarnPlain("PushConfig", "The service is stopped, it will give up all the actions until you call resumePush method to resume the service.");
            return true;
        } else if (checkLevel != 1 && !Logger.getConfigPrefs(context).getBoolean("ups_state", true)) {
            Logger.logWarnPlain("PushConfig", "The service is stopped, it will give up all the actions until you call JPushUPSManager.trunOn method to resume the service.");
            return true;
        } else if (checkLevel == 2 || ConfigStore.getBoolean(context, ConfigKeys.tokenRegistered()).booleanValue()) {
            return false;
        } else {
            Logger.logWarnPlain("PushConfig", "The service is stopped, it will give up all the actions until you call JPushUPSManager.registerToken method to resume the service.");
            return true;
        }
    }

    /**
     * Returns true only when all of these hold: the app has fine-location permission, PushSettings
     * allows running in the background, the user has not turned push_lbs_enable off (default on),
     * a LocationManager is given, and at least one of the gps, network or passive providers is
     * enabled. Checking stops at the first failure, and any exception from the provider queries
     * gives false.
     */
    public static boolean canGetLocation(Context context, LocationManager locationManager) {
        if (!HashUtil.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            logWarn("GeoLocHelper", "Require the permission" + "android.permission.ACCESS_FINE_LOCATION");
            logDebugPlain("GeoLocHelper", "No location permission!");
            return false;
        } else if (!PushSettings.canRunInBackground(context)) {
            Logger.logWarnPlain("GeoLocHelper", "can not get lbs in background");
            return false;
        } else if (!Logger.getConfigPrefs(context).getBoolean("push_lbs_enable", true)) {
            Logger.logWarnPlain("GeoLocHelper", "lbs is disable by user");
            return false;
        } else if (locationManager == null) {
            return false;
        } else {
            try {
                // Providers are tried in order and the first enabled one is enough.
                // getLastLocation still reads all three.
                if (locationManager.isProviderEnabled("gps")) {
                    return true;
                }
                if (locationManager.isProviderEnabled("network")) {
                    return true;
                }
                if (locationManager.isProviderEnabled("passive")) {
                    return true;
                }
                return false;
            } catch (SecurityException e) {
                Logger.logWarnPlain("GeoLocHelper", "No suitable permission is present when get GPS_PROVIDER!");
                return false;
            } catch (IllegalArgumentException e) {
                Logger.logWarnPlain("GeoLocHelper", "The provider [gps] is illegal argument!");
                return false;
            } catch (Throwable e) {
                Logger.logWarnPlain("GeoLocHelper", "Check GPS enable failed:" + e);
                return false;
            }
        }
    }

    /**
     * Dispatches a feedback action carried in the bundle that buildFeedbackIntent builds. The
     * plain not-like action marks the message and the cancel action removes that mark. The four
     * numbered variants report codes 1090 to 1093 and dismiss the notification. Any other action
     * type is ignored. A null bundle or context does nothing, and failures are only logged.
     */
    public static void handleNotifyFeedback(Context context, Bundle bundle) {
        if (bundle != null && context != null) {
            try {
                String actionType = bundle.getString("ssp_fb_action_type");
                // A missing notification_id reads as 0, and that is then the id
                // handleNotLikeReport cancels.
                int notificationId = bundle.getInt("notification_id", 0);
                String fbName = bundle.getString("feedback_name");
                String messageData = bundle.getString("message_data");
                logDebug("NotificationFeedBackHelper", "handleNotifyFbAction action: " + actionType + ", notification_id: " + notificationId + ", fbName: " + fbName + ", subStr: " + messageData);
                if ("cn.jpush.android.action.fb_no_like".equals(actionType)) {
                    handleNotLikeAction(context, messageData);
                } else if ("cn.jpush.android.action.fb_no_like_cancle".equals(actionType)) {
                    try {
                        // Same parse and prepare steps as handleNotLikeAction, but this calls
                        // cancelNotLike and reports nothing.
                        PushMessage message = PushMessage.parse(messageData, context.getPackageName(), queryPushId(context), 0L);
                        message.prepare(context);
                        NotificationDispatcher.cancelNotLike(context, message);
                    } catch (Throwable e) {
                        logWarn("NotificationFeedBackHelper", "[handleNotLikeCancelAction] failed, " + e.getMessage());
                    }
                } else if ("cn.jpush.android.action.fb_no_like_01".equals(actionType)) {
                    // The numbered variants differ only in the code passed: the first reports 1090
                    // and the fourth 1093.
                    handleNotLikeReport(context, notificationId, messageData, 1090, fbName);
                } else if ("cn.jpush.android.action.fb_no_like_02".equals(actionType)) {
                    handleNotLikeReport(context, notificationId, messageData, 1091, fbName);
                } else if ("cn.jpush.android.action.fb_no_like_03".equals(actionType)) {
                    handleNotLikeReport(context, notificationId, messageData, 1092, fbName);
                } else if ("cn.jpush.android.action.fb_no_like_04".equals(actionType)) {
                    handleNotLikeReport(context, notificationId, messageData, 1093, fbName);
                }
            } catch (Throwable e) {
                LogUtil.logError(e, LogUtil.newBuilder("handle notify fb action failed, "), "NotificationFeedBackHelper");
            }
        }
    }

    /**
     * Delivers a payload that is neither a geofence nor an in-app message. deliveryType is
     * recomputed as a bit set: bit 2 is a custom message for the app and bit 1 is a notification.
     * A payload with a notification gets 1, or 3 when notificationMode is 4; one without a
     * notification gets 2. For 3 the custom message goes out first and the notification second.
     * The stop-state and push-time gates below apply only to the notification part.
     */
    public static void processBasicMessage(Context context, PushMessage pushEntity) {
        int i;
        Logger.logDebug("MessageHelper", LogUtil.newBuilder("processBasicEntity type:").append(pushEntity.deliveryType).toString());

        if (pushEntity.hasNotification) {
            i = pushEntity.notificationMode == 4 ? 3 : 1;
        } else {
            i = 2;
        }

        // Overwrites any deliveryType already on the entity; the log line above prints the earlier
        // value.
        pushEntity.deliveryType = i;
        if ((pushEntity.deliveryType & 2) != 0) {
            Logger.logDebug("MessageHelper", "processBasicEntity user-defined message.");
            String message = pushEntity.message;
            // Nothing is sent when both message and extras are empty, and no delivery code is
            // reported in that case.
            if (TextUtils.isEmpty(message) && TextUtils.isEmpty(pushEntity.extras)) {
                Logger.logWarnPlain("MessageHelper", "no message or extra send to user");
            } else {
                try {
                    // When a custom receiver class is configured, the full raw payload goes
                    // straight to that class. A registered message callback takes precedence over
                    // the broadcast.
                    String customServiceIsSet = PushSettings.getCustomReceiverClass(context);
                    if (!TextUtils.isEmpty(customServiceIsSet)) {
                        Intent intent = new Intent(context, Class.forName(customServiceIsSet));
                        intent.setAction(HashUtil.buildAction(context, "custom_msg"));
                        intent.putExtra("data", pushEntity.rawData);
                        intent.putExtra("msgid", pushEntity.msgId);
                        intent.putExtra("appId", pushEntity.appId);
                        intent.putExtra("senderId", pushEntity.senderId);
                        intent.putExtra("platform", pushEntity.platform);
                        intent.putExtra("_j_data_", pushEntity.jData);

                        if (PushSettings.getMessageCallback(context) != null) {
                            // parseMessageIntent rebuilds a CustomMessage from the extras set just
                            // above, so the callback and the broadcast carry the same fields.
                            PushSettings.getMessageCallback(context).onMessage(context, Logger.parseMessageIntent(intent));
                        } else {
                            context.sendBroadcast(intent);
                        }
                    } else {
                        Logger.logDebugPlain("MessageHelper", "not found user push message,use old action to user");
                        // Without a custom receiver, a fixed-action broadcast is limited to this
                        // package and categorised by appId. Receivers must hold the permission
                        // named from appId plus a fixed suffix.
                        Intent intent1 = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");

                        intent1.putExtra("cn.jpush.android.APPKEY", pushEntity.senderId);
                        intent1.putExtra("cn.jpush.android.MESSAGE", message);
                        intent1.putExtra("cn.jpush.android.CONTENT_TYPE", pushEntity.contentType);
                        intent1.putExtra("cn.jpush.android.TITLE", pushEntity.messageTitle);
                        intent1.putExtra("cn.jpush.android.EXTRA", pushEntity.extras);
                        intent1.putExtra("cn.jpush.android.MSG_ID", pushEntity.msgId);
                        intent1.putExtra("cn.jpush.android.TYPE_PLATFORM", pushEntity.platform);
                        intent1.addCategory(pushEntity.appId);
                        intent1.setPackage(context.getPackageName());
                        context.sendBroadcast(intent1, String.format(Locale.ENGLISH, "%s.permission.JPUSH_MESSAGE", pushEntity.appId));
                        Logger.logInfo("MessageHelper", "Send broadcast to app: " + String.format(Locale.ENGLISH, "%s.permission.JPUSH_MESSAGE", pushEntity.appId));
                    }

                    // Payloads from another platform report through reportThirdSdkMsg with an
                    // empty third-party id; payloads from this client's own channel use
                    // reportMessageResult. Both report 1106 after the hand-over, and this includes
                    // the callback path.
                    if (pushEntity.platform != 0) {
                        Logger.reportThirdSdkMsg(pushEntity.msgId, "", pushEntity.platform, 1106, context);
                    } else {
                        Logger.reportMessageResult(pushEntity.msgId, 1106, null, context);
                    }
                } catch (Throwable e) {
                    // A class that Class.forName cannot find, or a failed broadcast, lands here.
                    // The report above is then skipped because it follows the send inside the same
                    // try.
                    Logger.logError("MessageHelper", LogUtil.newBuilder("sendBroadcastToApp error:").append(e.getMessage()).toString());
                }
            }
        }

        if ((pushEntity.deliveryType & 1) != 0) {
            Logger.logDebug("MessageHelper", "processBasicEntity notification");
            // Only the notification part passes through the stop checks. A type-3 payload has
            // already delivered its custom message by this point.
            if (Logger.isPushStopped(context)) {
                Logger.logInfo("MessageHelper", "Service is stoped, give up all the message");
                return;
            }

            // prepare runs before the time-window check, so it runs even for a notification that
            // is then blocked.
            pushEntity.prepare(context);
            boolean validPushTime = true;
            // setting_push_time has the form "<days>_<startHour>^<endHour>"
            checkTime:
            try {
                // The labeled try lets break checkTime leave the block once a matching day and
                // hour are found, which keeps validPushTime true. Example: "0123456_8^22" on a
                // Tuesday (DAY_OF_WEEK 3) at 21:00 matches digit 2, and 8 ≤ 21 ≤ 22, so the
                // notification passes. At 23:00 no hour range matches and it is blocked. Digits
                // count from 0 for Sunday because DAY_OF_WEEK starts at 1. The hour range is
                // inclusive at both ends.
                if (!Logger.getConfigPrefs(context).getBoolean("notification_enabled", true)) {
                    Logger.logInfoPlain("NotificationHelper", "Notification was disabled by JPushInterface.setPushTime !");
                    validPushTime = false;
                } else {
                    String pushTime = Logger.getConfigPrefs(context).getString("setting_push_time", "");
                    if (TextUtils.isEmpty(pushTime)) {
                        Logger.logInfo("NotificationHelper", "no time limited");
                    } else {
                        Logger.logInfo("NotificationHelper", "push time is \uff1a" + pushTime);
                        String[] parts = pushTime.split("_");
                        String dayPart = parts[0];
                        String hourPart = parts[1];
                        char[] days = dayPart.toCharArray();
                        String[] hours = hourPart.split("\\^");
                        Calendar calendar = Calendar.getInstance();
                        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                        for (char day : days) {
                            // Each character is parsed as one digit. A non-digit, a missing part
                            // or a bad hour throws, and the empty catch below leaves validPushTime
                            // true.
                            if (dayOfWeek == Integer.valueOf(String.valueOf(day)).intValue() + 1) {
                                int startHour = Integer.valueOf(hours[0]);
                                int endHour = Integer.valueOf(hours[1]);
                                if (hourOfDay >= startHour && hourOfDay <= endHour) {
                                    break checkTime;
                                }
                            }
                        }
                        Logger.logInfoPlain("NotificationHelper", "Current time is out of the push time - " + pushTime);
                        validPushTime = false;
                    }
                }
            } catch (Exception e) {
            }

            // A blocked notification reports 986 and is not recorded in MessageFilter.
            if (!validPushTime) {
                Logger.reportMessageResult(pushEntity.msgId, 986, null, context);
                Logger.logInfoPlain("MessageHelper", "push is invalidPushTime\uff0cIntercept the message");
                return;
            }

            // Recorded with MessageFilter just before the dispatcher shows the notification.
            MessageFilter.record(context, pushEntity.msgId);
            NotificationDispatcher.showNotification(context, pushEntity);
        }
    }

    /**
     * Resolves the final channel settings into channelConfig and creates the channel when needed.
     * Results come back through its fields, and created tells whether a usable channel exists.
     * During silence time the requested channel is dropped and the config is forced silent.
     * Otherwise, on API 26+, an existing channel with the requested id is adopted as it is. If
     * there is none, priority, defaults and sound are normalised and an id is generated when none
     * was given. An existing channel with that id is reused, and only after that is a new channel
     * created.
     */
    public static void setupNotificationChannel(Context context, ChannelConfig channelConfig) {
        if (NotificationDispatcher.isSilenceTime(context)) {
            // Clearing channelId makes the code below generate an id. With defaults 0 and no
            // sound, a priority of 0 or more is then lowered to -1, so silent-time notifications
            // end up in a low-importance channel.
            Logger.logDebug("ChannelHelper", "in silence push time,change defaults to 0");
            channelConfig.channelId = "";
            channelConfig.defaults = 0;
            channelConfig.soundName = null;

        } else if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel findNotificationChannel = findNotificationChannel(context, channelConfig.channelId);
            if (findNotificationChannel != null) {
                // Priority is read back from the existing channel's importance, so that channel's
                // current settings decide the notification priority.
                channelConfig.channelId = findNotificationChannel.getId();
                channelConfig.channelName = findNotificationChannel.getName();
                channelConfig.importance = findNotificationChannel.getImportance();
                channelConfig.priority = importanceToPriority(channelConfig.importance);
                Uri sound = findNotificationChannel.getSound();
                channelConfig.soundUri = sound;
                if (sound != null) {
                    channelConfig.soundName = sound.getPath();
                }
                channelConfig.created = true;
                return;
            }
        }

        // Low and minimum priority never carry sound or other defaults. A request at default
        // priority or higher with no defaults and no sound is lowered to -1. Example: priority 0,
        // defaults 0 and no soundName becomes -1, which maps to importance 2 below.
        if (channelConfig.priority == -2 || channelConfig.priority == -1) {
            channelConfig.defaults = 0;
            channelConfig.soundName = null;
        } else if (channelConfig.priority >= 0 && channelConfig.defaults == 0 && TextUtils.isEmpty(channelConfig.soundName)) {
            channelConfig.priority = -1;
        }

        // Only the bits 1, 2 and 4 survive, which createChannel reads as sound, vibration and
        // lights.
        channelConfig.defaults = channelConfig.defaults & 7;
        // Priority 2 is folded into 1; both map to importance 4 anyway.
        if (channelConfig.priority == 2) {
            channelConfig.priority = 1;
        }

        // Going through importance and back limits priority to -2..1. Example: an unknown 5
        // becomes importance 3 and then priority 0.
        channelConfig.importance = priorityToLevel(channelConfig.priority);
        channelConfig.priority = importanceToPriority(channelConfig.importance);
        Uri uri = null;
        String soundRawName = channelConfig.soundName;
        try {
            if (!TextUtils.isEmpty(soundRawName)) {
                // The sound name is looked up as a raw resource of this app. A name without such a
                // resource leaves uri null, and soundName is then cleared below.
                int identifier = context.getResources().getIdentifier(soundRawName, "raw", context.getPackageName());
                if (identifier != 0) {
                    uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundRawName);
                    Logger.logDebug("NotificationHelper", "found sound uri=" + uri);
                } else {
                    Logger.logDebug("NotificationHelper", "not found sound=" + soundRawName);
                }
            }
        } catch (Throwable e) {
            LogUtil.logLabeledThrowable("find sound e:", e, "NotificationHelper");
            uri = null;
        }

        channelConfig.soundUri = uri;
        if (channelConfig.soundUri != null) {
            // With a custom sound, the default-sound bit 1 is cleared so the channel uses only the
            // custom file. Example: defaults 7 becomes 6.
            channelConfig.defaults = channelConfig.defaults & -2;
        } else {
            channelConfig.soundName = null;
        }

        if (TextUtils.isEmpty(channelConfig.channelId)) {
            // Generated ids encode importance, defaults and the sound name, so configurations that
            // differ in any of them get separate channels. Example: importance 3, defaults 6 and
            // sound ding give the fixed prefix followed by _3_6_ding.
            String channelId = LogUtil.newBuilder("JPush_").append(channelConfig.importance).append("_").append(channelConfig.defaults).toString();
            if (channelConfig.soundUri != null) {
                channelId = LogUtil.appendBuilder(channelId, "_").append(channelConfig.soundName).toString();
            }

            channelConfig.channelId = channelId;
            NotificationChannel findNotificationChannel2;

            if (Build.VERSION.SDK_INT >= 26) {
                // A channel already created with the generated id is reused as it is, without
                // creating it again.
                findNotificationChannel2 = findNotificationChannel(context, channelId);
                if (findNotificationChannel2 != null) {
                    channelConfig.channelId = findNotificationChannel2.getId();
                    channelConfig.channelName = findNotificationChannel2.getName();
                    channelConfig.created = true;
                    return;
                }
            }

        }

        if (TextUtils.isEmpty(channelConfig.channelName)) {
            // A name the caller supplied is kept. Otherwise, one specific channel id in one
            // specific package gets a fixed literal name, and every other case gets a name from
            // getChannelName based on the final priority.
            channelConfig.channelName = "KG_channel_normal".equals(channelConfig.channelId) && "com.tencent.karaoke".equals(context.getPackageName()) ? "普通_K歌" : getChannelName(context, channelConfig.priority);
        }

        Logger.logDebug("ChannelHelper", LogUtil.newBuilder("create channelId:").append(channelConfig.channelId).append(",channelName:").append((Object) channelConfig.channelName).append(" soundUri:").append(channelConfig.soundUri).toString());
        // createChannel returns false below API 26 or when the app targets an SDK below 26.
        // created then stays false even though the config is fully filled in.
        channelConfig.created = createChannel(context, channelConfig.channelId, channelConfig.channelName, channelConfig.importance, channelConfig.defaults, channelConfig.soundUri);
    }

    /**
     * Starts token registration for a 24-character appId and reports through callback, which may
     * be null. An empty or wrong-length appId gives code 1008 at once. A stored token gives code 0
     * with that token and sends no request. Otherwise a request is sent, and the callback is
     * registered with RequestSender under the request name and id. Exceptions on the request path
     * are only printed, and the callback is not called.
     */
    public static void registerPushAppId(Context context, String appId, RegisterCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            app.push.sdk.log.Logger.error("PushPlatformManager", "appId is empty");
            if (callback != null) {
                RegisterResult result = new RegisterResult(1008, "", "appId is empty");
                callback.onResult(result);
            }
        } else if (appId.length() != 24) {
            app.push.sdk.log.Logger.error("PushPlatformManager", "Invalid appId : " + appId + ", Please check your appId again!");
            if (callback != null) {
                RegisterResult result = new RegisterResult(1008, "", "Invalid appId");
                callback.onResult(result);
            }
        } else {
            try {
                String token = PushTokenStore.getToken(context);
                if (!TextUtils.isEmpty(token)) {
                    app.push.sdk.log.Logger.info("PushPlatformManager", "has register,token:" + token);
                    if (callback != null) {
                        RegisterResult result = new RegisterResult(0, token, "has register");
                        callback.onResult(result);
                    }
                    return;
                }
                PushRequestState.appKey = appId;
                app.push.sdk.log.Logger.debug("PushPlatformManager", "register: appId - " + appId);
                JSONObject jSONObject = new JSONObject();

                jSONObject.put("JPUSH_APPKEY", appId);
                PushTokenStore.init(context);
                SharedPreferences tokenPrefs = PushTokenStore.preferences;
                // Reads first_request (true when the preferences are missing or the flag is unset)
                // and then clears it. Only the first attempt that finds the preferences reports
                // true; while they are missing, every attempt reports true.
                jSONObject.put("FIRST_REQUESTA", tokenPrefs == null || tokenPrefs.getBoolean("first_request", true));
                PushTokenStore.init(context);
                SharedPreferences tokenPrefsForUpdate = PushTokenStore.preferences;
                if (tokenPrefsForUpdate != null) {
                    SharedPreferences.Editor editor = tokenPrefsForUpdate.edit();
                    editor.putBoolean("first_request", false);
                    editor.apply();
                }
                // Request ids come from a shared counter. When it reaches Long.MAX_VALUE, that
                // value is still used for this request and the counter is reset, so the next id is
                // 1.
                long incrementAndGet = PushRequestState.requestId.incrementAndGet();
                if (incrementAndGet == Long.MAX_VALUE) {
                    PushRequestState.requestId.set(0L);
                }

                // The callback is registered before send, so it is already in place when the
                // request goes out.
                RequestSender.addCallback(new PushRequest("ups.register", incrementAndGet), callback);
                PushRequestState.send(context, "ups.register", incrementAndGet, jSONObject);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens url for a downloaded package and reports whether an activity started: 1275 on success,
     * 1274 on failure. An empty url or a null context fails without trying anything. The stock
     * browser package is tried first. When it is absent, or starting it throws, url is parsed as
     * an intent URI and launched as a browsable intent. On success, a save_config bundle with the
     * message id and package name is passed on through sendBundle.
     */
    public static void openInBrowser(Context context, String url, String messageId, String packageName) {
        boolean started = true;
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(url)) {
                    boolean hasBrowser = HashUtil.isAppInstalled(context, "com.android.browser");
                    if (hasBrowser) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                        intent.putExtra("infoProvider", "JPush");
                        context.startActivity(intent);
                    } else {
                        Logger.logDebugPlain("InAppInstallApkUtils", "install apk not found com.android.browser,user will choose other browser");
                        // Throwing here sends control to the general fallback in the catch below.
                        throw new Throwable("not found com.android.browser,user will choose other browser");
                    }
                } else {
                    started = false;
                }
            } catch (Throwable e) {
                try {
                    // parseUri accepts both plain URLs and intent: URIs. The BROWSABLE category
                    // and the cleared component and selector limit the launch to activities that
                    // accept browsable links, not a class named inside the URI.
                    Intent parseUri = Intent.parseUri(url, 0);
                    parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
                    parseUri.setComponent(null);
                    parseUri.setSelector(null);
                    parseUri.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    parseUri.putExtra("infoProvider", "JPush");
                    context.startActivity(parseUri);
                } catch (Throwable e2) {
                    LogUtil.logError(e2, LogUtil.newBuilder("[installByWeb] start install apk fail by web error:"), "InAppInstallApkUtils");
                    started = false;
                }
            }
        } else {
            started = false;
        }
        reportMessageResult(messageId, started ? 1275 : 1274, null, context);
        if (started) {
            System.currentTimeMillis();
            Logger.logDebug("DyPushConstants", "[saveApkInstallPkgInfo]. messageId: " + messageId + ", packageName: " + packageName);
            Bundle bundle = new Bundle();
            bundle.putString("type", "config_pkg_info");
            bundle.putString("message_id", messageId);
            bundle.putString("app_pkg_name", packageName);
            sendBundle(context, "JPUSH", "save_config", bundle);
        }
    }

    /**
     * Entry point for a dedicated in-app message. A null parse result is dropped without a report.
     * Otherwise a wrong appId reports 1282, an interceptor claim reports 1309 and a stopped
     * service reports 1265, and each of these ends processing. Messages that pass get msgType 200
     * and go to InAppDispatcher. appId is checked after parsing, which gives the rejection report
     * a message id.
     */
    public static void processInAppMessage(Context context, String messageContent, String appId, String appKey, long msgId) {
        try {
            Logger.logDebug("MessageHelper", "[processInAppMessage] received in-app message, msgId = " + msgId + ", appId: " + appId + ", appKey: " + appKey);
            PushMessage inAppMsgEntity = PushMessage.parseInApp(messageContent, appId, appKey, msgId);
            if (inAppMsgEntity == null) {
                return;
            }

            if (!appId.equals(context.getPackageName())) {
                Logger.logError("MessageHelper", "[processInAppMessage] msg appId is not mine pkgname,appid:" + appId + ",pkgname:" + context.getPackageName());
                Logger.reportMessageResult(inAppMsgEntity.msgId, 1282, null, context);
                return;
            } else if (MessageInterceptor.intercept(context, new MessageWrapper(inAppMsgEntity))) {
                Logger.reportMessageResult(inAppMsgEntity.msgId, 1309, null, context);
                return;
            } else if (isPushStopped(context)) {
                Logger.logInfo("MessageHelper", "Service is stopped, give up all the message");
                Logger.reportMessageResult(inAppMsgEntity.msgId, 1265, null, context);
                return;
            }

            inAppMsgEntity.msgType = 200;
            InAppDispatcher dispatcher = InAppDispatcher.getInstance();
            dispatcher.dispatch(context, dispatcher.buildItem(context, inAppMsgEntity));
        } catch (Throwable e) {
            LogUtil.logThrowable(e, LogUtil.newBuilder("[processInAppMessage] process in app message failed, error: "), "MessageHelper");
        }
    }

    /**
     * Reports a status code for one message; a null context does nothing. The log line pairs the
     * code with its text from StatusCodes.messages, or with empty text for an unknown code, and
     * unknown codes are still sent. The payload carries msg_id and result, plus data when content
     * is non-empty and _j_data_ when jDataMap has an entry. requestJsonReport wraps it, and
     * reportOperation sends it with type msg_status. Any JSON or send failure is swallowed.
     */
    public static void reportMessageResult(String messageId, int code, String content, Context context) {
        if (context == null) {
            Logger.logDebug("JPushReportHelper", "context did not init, return");
            return;
        }

        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder builder = new StringBuilder().append("action:reportActionResult - messageId: ").append(messageId).append(", code: ").append(code).append("-");
        String codeMessage;
        if (StatusCodes.messages.get(code) == null) {
            LogUtil.logWithCode("Unknown report code - ", code, "StatusCode");
            codeMessage = "";
        } else {
            codeMessage = StatusCodes.messages.get(code);
        }
        stringBuffer.append(builder.append(codeMessage).toString());

        if (!TextUtils.isEmpty(content)) {
            stringBuffer.append("， report content: " + content);
        }

        String jData;
        // A missing map and a missing entry both leave jData empty or null, and in either case
        // _j_data_ is left out.
        if (PushMessage.jDataMap != null) {
            jData = PushMessage.jDataMap.get(messageId);
        } else {
            jData = "";
        }

        if (!TextUtils.isEmpty(jData)) {
            stringBuffer.append("， report jData:" + jData);
        }

        Logger.logDebug("JPushReportHelper", stringBuffer.toString());

        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("msg_id", messageId);
            jSONObject.put("result", code);
            if (!TextUtils.isEmpty(content)) {
                jSONObject.put("data", content);
            }

            if (!TextUtils.isEmpty(jData)) {
                jSONObject.put("_j_data_", jData);
            }

            JSONObject requestJsonReport = requestJsonReport(context, jSONObject, "msg_status");
            // A null wrapper stops the report with only a warning. The type field goes on the
            // wrapper, not on the inner object.
            if (requestJsonReport == null) {
                Logger.logWarnPlain("JPushReportHelper", "report msg json is null, code: " + code);
                return;
            }

            requestJsonReport.put("type", "msg_status");
            Logger.reportOperation(context, requestJsonReport);
        } catch (Throwable e) {
        }
    }

    /**
     * Same reporting flow for a message that arrived through another push platform. It adds
     * tmsg_id and sdk_type, skips the StatusCodes lookup and sends with type third_msg_status.
     * When jDataMap has nothing for the message, _j_data_ is read from the custom message JSON
     * passed as the last argument, and a parse failure there is only logged.
     */
    public static void reportThirdSdkMsgResult(String jpushMsgId, String thirdMsgId, byte sdkType, int responseCode, Context ctx, String jpushCustomMessage) {
        if (ctx == null) {
            Logger.logDebug("JPushReportHelper", "context did not init, return");
            return;
        }

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(new StringBuilder().append("action:reportThirdSDKMsgActionResult - messageId: ").append(jpushMsgId).append(", code: ").append(responseCode).toString());

        String jData;
        if (PushMessage.jDataMap != null) {
            jData = PushMessage.jDataMap.get(jpushMsgId);
        } else {
            jData = "";
        }

        if (TextUtils.isEmpty(jData) && !TextUtils.isEmpty(jpushCustomMessage)) {
            try {
                jData = new JSONObject(jpushCustomMessage).optString("_j_data_", "");
                Logger.logDebug("JPushReportHelper", "get jdata from third push msg:" + jData);
            } catch (Throwable e) {
                Logger.logDebug("JPushReportHelper", new StringBuilder().append("get jdata from third push msg error:").append(e.getMessage()).toString());
            }
        }

        if (!TextUtils.isEmpty(jData)) {
            stringBuffer.append("， report jData:" + jData);
        }

        Logger.logDebug("JPushReportHelper", stringBuffer.toString());

        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("msg_id", jpushMsgId);
            jSONObject.put("tmsg_id", thirdMsgId);
            jSONObject.put("result", responseCode);
            jSONObject.put("sdk_type", (int) sdkType);
            if (!TextUtils.isEmpty(jData)) {
                jSONObject.put("_j_data_", jData);
            }

            JSONObject requestJsonReport = requestJsonReport(ctx, jSONObject, "third_msg_status");
            if (requestJsonReport == null) {
                Logger.logWarnPlain("JPushReportHelper", "report third sdk msg json is null, code: " + responseCode);
                return;
            }

            requestJsonReport.put("type", "third_msg_status");
            Logger.reportOperation(ctx, requestJsonReport);
        } catch (Throwable e) {
        }
    }

    /**
     * Returns the saved geofence interval, or defaultInterval when none is stored. The config file
     * is read first. If it holds nothing, a value from the user profile file is copied into the
     * config file and returned. Example: config unset and profile 900 gives 900 and saves it; both
     * unset gives defaultInterval. -1 means unset, so a stored -1 also gives the default.
     */
    public static long getGeofenceInterval(Context context, long defaultInterval) {
        long interval = -1;
        long savedInterval = Logger.getConfigPrefs(context).getLong("geofence_interval", -1);

        if (savedInterval != -1) {
            interval = savedInterval;
        } else {
            long profileInterval = context.getSharedPreferences("cn.jpush.android.user.profile", 0).getLong("geofence_interval", -1);
            if (profileInterval != -1) {
                Logger.getConfigPrefs(context).edit().putLong("geofence_interval", profileInterval).apply();
                interval = profileInterval;
            }
        }

        if (interval != -1) {
            defaultInterval = interval;
        }
        return defaultInterval;
    }

    /**
     * Asks ProxyInvoker for operation 25 with no context. Any result that is not an Integer,
     * including null, becomes 0.
     */
    public static int queryStatusCode() {
        Object invoke = ProxyInvoker.invoke(null, null, 25, null, null);
        if (invoke instanceof Integer) {
            return ((Integer) invoke).intValue();
        }
        return 0;
    }

    /**
     * Maps a notification priority (-2..2) to a channel importance (1..4); unknown values become
     * 3. Example: -1 gives 2 and 2 gives 4. importanceToPriority reverses this on 1..4, so
     * priority 2 comes back as 1.
     */
    public static int priorityToLevel(int i) {
        switch (i) {
            case -2:
                return 1;
            case -1:
                return 2;
            case 0:
            default:
                return 3;
            case 1:
            case 2:
                return 4;
        }
    }

    /**
     * Returns a status code for package-install capability, and 0 below API 24. When
     * PlatformFlags.useRuntimeInstallCheck is off, only the manifest declaration is checked: 1280
     * if declared, 1281 if not. When it is on, API 26+ asks the package manager at runtime: 1286
     * if allowed, 1285 if not allowed, on error or with a null context. On API 24–25 with the flag
     * on, the result stays 0.
     */
    public static int checkInstallPermission(Context context) {
        int i = 0;
        if (Build.VERSION.SDK_INT >= 24) {
            if (!PlatformFlags.useRuntimeInstallCheck) {
                boolean declared = HashUtil.isPermissionDeclared(context, "android.permission.REQUEST_INSTALL_PACKAGES");
                if (!declared) {
                    i = 1281;
                } else {
                    i = 1280;
                }
            } else if (Build.VERSION.SDK_INT >= 26) {
                boolean allowed = false;
                if (context != null) {
                    try {
                        allowed = context.getPackageManager().canRequestPackageInstalls();

                        if (!allowed) {
                            Logger.logWarn("InAppInstallApkUtils", "user not grant the permission of installing app from unknown source");
                        } else {
                            Logger.logDebug("InAppInstallApkUtils", "user grant the permission of installing app from unknown source");
                        }
                    } catch (Throwable e) {
                        Logger.logWarn("InAppInstallApkUtils", LogUtil.newBuilder("get can request package install failed, sdk version: ").append(Build.VERSION.SDK_INT).append(", error: ").append(e.getMessage()).toString());
                    }
                }

                i = allowed ? 1286 : 1285;
            }
        }

        return i;
    }

    /**
     * Looks up an existing channel by id. Returns null below API 26, for an empty id, when the
     * notification service is unavailable, when the channel does not exist or when the lookup
     * throws. setupNotificationChannel treats null as the signal to build its own channel.
     */
    public static NotificationChannel findNotificationChannel(Context context, String channelId) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                if (!TextUtils.isEmpty(channelId)) {
                    NotificationManager systemService = (NotificationManager) context.getSystemService("notification");
                    NotificationChannel notificationChannel = null;

                    if (systemService != null) {
                        notificationChannel = systemService.getNotificationChannel(channelId);
                    }

                    if (notificationChannel != null) {
                        Logger.logDebugPlain("ChannelHelper", "channel has created: " + channelId);
                        return notificationChannel;
                    }
                    Logger.logDebugPlain("ChannelHelper", "not found channed id from user set,will use sdk default channel ID");
                }
            }
        } catch (Throwable e) {
            Logger.logError("ChannelHelper", "config channelID error,will use sdk default channel ID:" + e);
        }
        return null;
    }

    /**
     * Builds the PendingIntent for a feedback button. It targets the common service class that
     * HashUtil finds, with action "a3" and a bundle that handleNotifyFeedback reads back. Returns
     * null when there is no such service class or when building fails.
     */
    public static PendingIntent buildFeedbackIntent(Context context, int notificationId, String actionType, String fbName, PushMessage pushEntity) {
        try {
            String serviceClazz = HashUtil.getCommonServiceClass(context);
            Intent intent = null;
            if (!TextUtils.isEmpty(serviceClazz)) {
                Logger.logInfo("NotificationFeedBackHelper", "found commonServiceClass（JCommonService), " + serviceClazz + ", action: " + actionType);
                intent = new Intent();
                intent.setClass(context, Class.forName(serviceClazz));
                intent.setAction("a3");

                Bundle bundle = new Bundle();
                bundle.putString("sdk_type", "JPUSH");
                bundle.putString("internal_action", "ssp_neg_fb");
                bundle.putString("ssp_fb_action_type", actionType);
                bundle.putInt("notification_id", notificationId);
                bundle.putString("message_data", pushEntity.rawData);
                bundle.putString("feedback_name", fbName);
                intent.putExtras(bundle);
                // Using the action type as the data makes intents that differ only in action type
                // unequal under Intent.filterEquals. Each button therefore gets its own
                // PendingIntent, even with the same request code.
                intent.setData(Uri.parse(actionType));
            } else {
                Logger.logWarn("NotificationFeedBackHelper", "not found commonServiceClass");
            }

            if (intent != null) {
                // notificationId is the request code, and FLAG_UPDATE_CURRENT refreshes the extras
                // of a matching intent. FLAG_IMMUTABLE is added from API 23, where it exists.
                return PendingIntent.getService(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
            }
        } catch (Throwable e) {
            LogUtil.logLabeledThrowable("[NotificationFeedBackHelper] getServiceIntent error:", e, "NotificationFeedBackHelper");
        }

        return null;
    }

    /**
     * Returns the translation offset for a slide, based on the view's own size: 0 is one height
     * down, 1 is one width left, 2 is one width right and 3 is one height up. A null view or any
     * other position gives (0, -420). Example: a 300×120 view at position 1 gives (-300, 0).
     */
    public static Point getSlidePoint(Context context, int startPos, View view) {
        if (view != null) {
            // Measures the view so the measured width and height below are filled in.
            view.measure(-2, -2);
            int viewWidth = view.getMeasuredWidth();
            int viewHeight = view.getMeasuredHeight();
            Logger.logDebug("InAppAnimator", "animation getPoint, viewWidth: " + viewWidth + ", viewHeight: " + viewHeight + ", startPos: " + startPos);
            if (startPos == 0) {
                return new Point(0, viewHeight);
            }
            if (startPos == 1) {
                return new Point(-viewWidth, 0);
            }
            if (startPos == 2) {
                return new Point(viewWidth, 0);
            }
            if (startPos == 3) {
                return new Point(0, -viewHeight);
            }
        }
        return new Point(0, -420);
    }

    /**
     * Returns the most recent last-known fix among the gps, network and passive providers. Returns
     * null when canGetLocation refuses or no provider has a fix. A missing fix counts as time 0.
     * On equal times the later provider wins: equal gps and network go on to the
     * network-versus-passive comparison, and a passive time equal to the best one returns the
     * passive fix. Example: gps 100, network 200, passive 150 returns the network fix.
     */
    @SuppressLint({"MissingPermission"})
    public static Location getLastLocation(Context context, LocationManager locationManager) {
        if (locationManager != null && canGetLocation(context, locationManager)) {
            Location gpsLocation = locationManager.getLastKnownLocation("gps");
            Location netLocation = locationManager.getLastKnownLocation("network");
            Location passiveLocation = locationManager.getLastKnownLocation("passive");

            logVerbose("GeoLocHelper", "gpsLocation:" + gpsLocation);
            logVerbose("GeoLocHelper", "netLocation:" + netLocation);
            logVerbose("GeoLocHelper", "passLocation:" + passiveLocation);

            long gpsTime = gpsLocation == null ? 0 : gpsLocation.getTime();
            long netTime = netLocation == null ? 0 : netLocation.getTime();
            long passiveTime = passiveLocation == null ? 0 : passiveLocation.getTime();

            if (gpsTime > netTime) {
                if (gpsTime > passiveTime) {
                    return gpsLocation;
                }
            } else if (netTime > passiveTime) {
                return netLocation;
            }
            return passiveLocation;
        }
        return null;
    }

    public static Uri makeApkUri(File file) {
        Uri uri = null;
        if (file != null) {
            try {
                ProcessBuilder processBuilder = new ProcessBuilder(new String[]{"chmod", "644", file.toString()});
                processBuilder.start();
                uri = Uri.fromFile(file);
            } catch (Throwable e) {
                LogUtil.logError(e, LogUtil.newBuilder("get apk uri error: "), "InAppInstallApkUtils");
            }
        }
        return uri;
    }

    /**
     * Picks a display name for a priority: first a string resource named after the level in lower
     * case, then a built-in Chinese or English name. Example: priority 2 looks up the resource for
     * high; if there is none, a zh locale gets the Chinese word for important and any other locale
     * gets HIGH. -2 and -1 look up different resources but share one built-in name.
     */
    public static String getChannelName(Context context, int priority) {
        String level;
        boolean isChinese;
        switch (priority) {
            case -2:
                level = "MIN";
                break;
            case -1:
                level = "LOW";
                break;
            case 1:
            case 2:
                level = "HIGH";
                break;
            default:
                level = "DEFAULT";
                break;
        }

        String channelName = "";
        try {
            String concat = "jg_channel_name_p_".concat(level.toLowerCase());
            int identifier = context.getResources().getIdentifier(concat, "string", context.getPackageName());
            if (identifier != 0) {
                channelName = context.getResources().getString(identifier);
                logDebugPlain("ChannelHelper", "found " + channelName + " from resource by name:" + concat);
            } else {
                logDebugPlain("ChannelHelper", "not found string value from resource by name:" + concat);
            }
        } catch (Throwable e) {
            LogUtil.logThrowable(e, LogUtil.newBuilder("get resource channel ID failed:"), "ChannelHelper");
        }

        if (TextUtils.isEmpty(channelName)) {
            try {
                isChinese = Locale.getDefault().getLanguage().contains("zh");
            } catch (Throwable e) {
                LogUtil.logThrowable(e, LogUtil.newBuilder("get language failed:"), "ChannelHelper");
                // If the locale cannot be read, the Chinese names are used.
                isChinese = true;
            }

            switch (priority) {
                case -2:
                case -1:
                    channelName = isChinese ? "不重要" : "LOW";
                    break;
                case 1:
                case 2:
                    channelName = isChinese ? "重要" : "HIGH";
                    break;
                default:
                    channelName = isChinese ? "普通" : "NORMAL";
                    break;
            }
        }
        return channelName;
    }

    /**
     * Creates a channel whose id is built from importance and the vibration value, and returns
     * that id, or "" when createChannel fails or is skipped below API 26. No sound is attached,
     * and vibration is used unchanged as the defaults bits. Example: priority 1 and vibration 2
     * create the fixed prefix followed by _4_2, with importance 4.
     */
    public static String createChannelId(Context context, int priority, int vibration) {
        int priorityToLevel = priorityToLevel(priority);
        String channelId = "JPush_" + priorityToLevel + "_" + vibration;
        String channelName = getChannelName(context, priority);
        Logger.logDebug("ChannelHelper", "channelId:" + channelId + ",channelName:" + channelName);
        return createChannel(context, channelId, channelName, priorityToLevel, vibration, null) ? channelId : "";
    }

    /**
     * Downloads each template image, caches it under h5_tpl_imgs and returns the local paths
     * written. Relative names are joined to templateName, which must be a valid URL. Absolute http
     * and https names are fetched as they are and renamed with CommonUtils.toFileName. Returns
     * null if any download fails, a path leaves the image folder or a write throws. When a
     * precondition fails (invalid templateName, null context, empty list or empty templateDir),
     * nothing is downloaded and an empty list is returned.
     */
    public static ArrayList<String> downloadTemplateImages(ArrayList<String> imagePaths, Context context, String templateName, String templateDir) {
        boolean succeeded = false;
        ArrayList<String> arrayList = new ArrayList<>();
        logVerbose("InAppTemplateHelper", "action:loadH5TemplateImageResources - urlPrefix:" + templateName);
        try {
            boolean allDownloaded = true;
            if (HashUtil.isValidUrl(templateName) && context != null && imagePaths.size() > 0 && !TextUtils.isEmpty(templateDir)) {
                for (String image : imagePaths) {
                    // A relative name such as a.png is appended directly to templateName, so the
                    // prefix must supply its own trailing slash. An empty name is passed on
                    // unchanged.
                    String imageUrl = (TextUtils.isEmpty(image) || image.startsWith("http://") || image.startsWith("https://")) ? image : templateName + image;
                    byte[] downloadImg = HttpDownloader.download(imageUrl, 3, 1048576);
                    if (downloadImg != null) {
                        try {
                            logDebug("InAppTemplateHelper", "download image resource success, path: " + image);
                            String tempImgName = image;
                            if (image.startsWith("http://") || image.startsWith("https://")) {
                                tempImgName = CommonUtils.toFileName(image);
                            }
                            String imageDir = CommonUtils.getDirPath(context, "h5_tpl_imgs", 0);
                            String imagePath = imageDir + tempImgName;
                            // The containment check rejects names such as ../x.png that would
                            // resolve outside imageDir. A rejected image falls through and marks
                            // the batch as failed.
                            if (isInsideDir(imageDir, imagePath)) {
                                boolean writeBytesIfNotEmpty = CommonUtils.writeBytesIfNotEmpty(imagePath, downloadImg);
                                if (writeBytesIfNotEmpty) {
                                    arrayList.add(imagePath);
                                    logDebug("InAppTemplateHelper", "download image resource cache to local success, path: " + imagePath);
                                }
                                logVerbose("InAppTemplateHelper", "Succeed to load image - " + imagePath + ", cache local status: " + writeBytesIfNotEmpty);
                                // continue skips the failure flag below. A path is added to the
                                // list only when the write reported success.
                                continue;
                            }
                            logWarn("InAppTemplateHelper", "image resource path is outside the image folder, path: " + image);
                        } catch (Throwable e) {
                            logWarnThrowable("InAppTemplateHelper", "Write storage error,  create img file fail.", e);
                        }
                    } else {
                        logWarn("InAppTemplateHelper", "download image resource failed, path: " + imageUrl);
                    }
                    // Reached after a failed download, a path outside the folder or a write
                    // exception. The loop keeps going, so the remaining images are still tried.
                    allDownloaded = false;
                }
                logInfo("InAppTemplateHelper", "template image resource download completed. local image list: " + arrayList.toString());
            }
            succeeded = allDownloaded;
        } catch (Throwable e) {
            LogUtil.logError(e, LogUtil.newBuilder("load h5 template image resource failed, "), "InAppTemplateHelper");
        }
        if (!succeeded) {
            return null;
        }
        return arrayList;
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. A separator is
     * appended to the base so a sibling folder such as imgs2 is not accepted as inside imgs.
     * Example: base /data/imgs and file /data/imgs/../x resolve to /data/x, which fails.
     * IOException from canonicalisation goes to the caller.
     */
    private static boolean isInsideDir(String dirPath, String filePath) throws IOException {
        String base = new File(dirPath).getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Returns a copy of map in the order TemplateComparator gives. If sorting throws, the error is
     * logged and the returned map is empty.
     */
    public static LinkedHashMap<String, InAppTemplate> sortTemplates(LinkedHashMap<String, InAppTemplate> map) {
        LinkedHashMap<String, InAppTemplate> linkedHashMap = new LinkedHashMap<>();
        try {
            Set<Map.Entry<String, InAppTemplate>> entrySet = map.entrySet();
            ArrayList arrayList = new ArrayList(entrySet);
            Collections.sort(arrayList, new TemplateComparator());

            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                linkedHashMap.put((String) entry.getKey(), (InAppTemplate) entry.getValue());
            }
        } catch (Throwable e) {
            LogUtil.logError(e, LogUtil.newBuilder("sort template file map filed. error: "), "InAppTemplateHelper");
        }
        return linkedHashMap;
    }

    /**
     * Asks ProxyInvoker operation 26 to wrap a report body for the given type. Returns null when
     * the result is not a JSONObject, and both report methods then skip the send.
     */
    public static JSONObject requestJsonReport(Context context, JSONObject jSONObject, String type) {
        Object invoke = ProxyInvoker.invoke(context, "JPUSH", 26, "", null, jSONObject, type);
        if (invoke instanceof JSONObject) {
            return (JSONObject) invoke;
        }
        return null;
    }

    /**
     * Rebuilds a CustomMessage from an intent like the one processBasicMessage builds for a custom
     * receiver. Id, app id and sender come from extras; message, content type, title and extras
     * come from the raw JSON in data, each "" when absent. The _j_data_ extra is stored under the
     * message id through PushMessage.saveJData. On failure the partly filled object is returned,
     * or null when the intent itself is null.
     */
    public static CustomMessage parseMessageIntent(Intent intent) {
        CustomMessage customMessage = null;
        try {
            String stringExtra = intent.getStringExtra("msgid");
            customMessage = new CustomMessage();
            customMessage.msgId = stringExtra;
            customMessage.appId = intent.getStringExtra("appId");
            customMessage.senderId = intent.getStringExtra("senderId");
            String data = intent.getStringExtra("data");
            if (data != null) {
                JSONObject jSONObject = new JSONObject(data);
                customMessage.message = jSONObject.optString("message", "");
                customMessage.contentType = jSONObject.optString("content_type", "");
                customMessage.title = jSONObject.optString("title", "");
                customMessage.extras = jSONObject.optString("extras", "");
            }
            // A missing platform reads as 0, the value processBasicMessage treats as its own
            // channel when choosing how to report.
            customMessage.platform = intent.getByteExtra("platform", (byte) 0);
            PushMessage.saveJData(stringExtra, intent.getStringExtra("_j_data_"));
        } catch (Throwable e) {
            LogUtil.logError(e, LogUtil.newBuilder("processMessage failed:"), "MessageHelper");
        }
        return customMessage;
    }

    /**
     * All the logX helpers except logRaw call this. level follows android.util.Log numbering, from
     * 2 (verbose) to 6 (error). The Plain variants and logWarnThrowable pass false for flag, and
     * the others pass true. ProxyInvoker operation 18 produces the output.
     */
    public static void writeLog(int level, boolean flag, String tag, String message, Throwable throwable) {
        ProxyInvoker.invoke(null, "JPush", 18, tag, null, level, flag, message, throwable);
    }

    /**
     * Writes the stop state that getServiceStopState reads; 1 or more makes isPushStopped block.
     * apply writes asynchronously, but later reads through the same preferences see the new value
     * at once.
     */
    public static void saveServiceStopped(Context context, int stopState) {
        Logger.getConfigPrefs(context).edit().putInt("service_stoped", stopState).apply();
    }

    /**
     * Handles a numbered not-like choice. It reports feedbackCode with a JSON body holding fbName
     * when one is given (otherwise an empty object), then cancels notificationId so the
     * notification is removed. A null context does nothing. A parse or prepare failure skips both
     * the report and the cancel.
     */
    public static void handleNotLikeReport(Context context, int notificationId, String orginalMsg, int feedbackCode, String feedbackName) {
        if (context != null) {
            try {
                PushMessage pushEntity = PushMessage.parse(orginalMsg, context.getPackageName(), queryPushId(context), 0L);
                pushEntity.prepare(context);
                JSONObject jSONObject = new JSONObject();
                try {
                    if (!TextUtils.isEmpty(feedbackName)) {
                        jSONObject.put("fbName", feedbackName);
                    }
                } catch (Throwable e) {
                    Logger.logWarn("NotificationFeedBackHelper", "json add fbname error" + e);
                }

                Logger.reportMessageResult(pushEntity.msgId, feedbackCode, jSONObject.toString(), context);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancel(notificationId);
                }
            } catch (Throwable e) {
                LogUtil.logError(e, LogUtil.newBuilder("[handleNotLikeReportAction] failed, "), "NotificationFeedBackHelper");
            }
        }
    }

    /**
     * Sends an analysis event through ProxyInvoker operation 87, with code and msg in a bundle and
     * json passed alongside. Throws IllegalArgumentException for a null context, so callers that
     * must not fail wrap the call, as reportClickNotification does.
     */
    public static void reportPushAnalysis(Context context, int code, String msg, JSONObject json) {
        if (context == null) {
            throw new IllegalArgumentException("NULL context");
        }

        Logger.logDebug("JPushReportHelper", "reportPushAnylysis code:" + code + ", msg:" + msg + ", jsonExtra:" + json);

        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("msg", msg);
        ProxyInvoker.invoke(context, "JPUSH", 87, null, bundle, json);
    }

    /**
     * Makes the view transparent (alpha 0) and animates it over duration to the offset
     * getSlidePoint gives for startPos. SlideInListener, built with the view, duration and
     * callback, receives the animation events. A null context or view does nothing, and failures
     * are logged.
     */
    public static void slideIntoView(Context context, View view, int startPos, long duration, AnimationCallback animationCallback) {
        if (context != null && view != null) {
            try {
                view.setAlpha(0.0f);
                Point slidePoint = getSlidePoint(context, startPos, view);
                Logger.logInfo("InAppAnimator", "[slideIntoView] start position, point: " + slidePoint.toString() + ", showElapseTime: " + duration);
                view.animate().translationX((float) slidePoint.x).translationY((float) slidePoint.y).setDuration(duration).setListener(new SlideInListener(view, duration, animationCallback));
            } catch (Throwable e) {
                LogUtil.logError(e, LogUtil.newBuilder("in-app message slideIntoView error. "), "InAppAnimator");
            }
        }
    }

    /**
     * Forwards the command with alternative set to true.
     */
    public static void sendCommand(Context context, String targetSdkType, int cmd, int ver, long rid, long timeout, byte[] body) {
        sendCommandRaw(context, targetSdkType, cmd, ver, rid, timeout, body, true);
    }

    /**
     * Packs command, version, request id, timeout and body into a bundle for targetSdkType.
     * alternative selects ProxyInvoker operation 17 instead of 16.
     */
    public static void sendCommandRaw(Context context, String targetSdkType, int cmd, int ver, long rid, long timeout, byte[] body, boolean alternative) {
        Bundle bundle = new Bundle();
        bundle.putInt("cmd", cmd);
        bundle.putInt("ver", ver);
        bundle.putLong("rid", rid);
        bundle.putLong("timeout", timeout);
        bundle.putByteArray("body", body);
        ProxyInvoker.invoke(context, targetSdkType, alternative ? 17 : 16, null, bundle);
    }

    /**
     * Hands task to ProxyInvoker operation 11 under the name cmd. The other postTask methods fall
     * back to this when SdkVersion.versionCode is below 238.
     */
    public static void postTask(Context context, String cmd, Runnable task) {
        ProxyInvoker.invoke(context, "JPUSH", 11, cmd, null, task);
    }

    /**
     * key is appended directly to the fixed prefix with no separator, so key 1 is stored as the
     * prefix immediately followed by 1.
     */
    public static void saveCustomBuilder(Context context, String key, String value) {
        Logger.getConfigPrefs(context).edit().putString("jpush_save_custom_builder" + key, value).apply();
    }

    /**
     * Passes a named action and bundle to targetSdkType through ProxyInvoker operation 3.
     * openInBrowser uses it for save_config.
     */
    public static void sendBundle(Context context, String targetSdkType, String action, Bundle bundle) {
        ProxyInvoker.invoke(context, targetSdkType, 3, action, bundle);
    }

    /**
     * Writes the template index that loadInAppTemplates reads back, keeping at most 20 entries.
     * With more than 20, the map is first put in order by sortTemplates; the first 20 are saved
     * and the files of the rest are deleted from disk. Example: 23 templates save 20 and delete 3
     * files. With 20 or fewer, the given order is kept and nothing is deleted. If there is no
     * private file, nothing is saved.
     */
    public static void saveTemplateConfig(Context ctx, LinkedHashMap<String, InAppTemplate> templateFiles) {
        try {
            File templateConfigFile = TimeUtil.getPrivateFile(ctx, "tpl.cfg.cache");
            if (templateConfigFile != null) {
                JSONObject templateJsonObject = new JSONObject();
                if (templateFiles.size() > 20) {
                    templateFiles = sortTemplates(templateFiles);
                }

                int count = 0;
                for (Map.Entry<String, InAppTemplate> item : templateFiles.entrySet()) {
                    InAppTemplate inAppTemplate = item.getValue();
                    if (count < 20) {
                        templateJsonObject.put(item.getKey(), inAppTemplate.toJson());
                    } else {
                        String templatePath = inAppTemplate.fileName;
                        File file = new File(templatePath);
                        if (file.exists() && file.isFile()) {
                            file.delete();
                            logDebug("InAppTemplateHelper", "exceed max template cache count, delete old template file: " + templatePath + ", maxCacheCount: 20");
                        }
                    }
                    count++;
                }

                // templateSize counts every entry passed in, including those dropped above.
                logDebug("InAppTemplateHelper", "[saveTemplateConfig] template config info: " + templateJsonObject.toString() + ", templateSize: " + templateFiles.values().size());
                TimeUtil.saveStringToFile(templateConfigFile, templateJsonObject.toString());
            }
        } catch (Throwable e) {
            LogUtil.logError(e, LogUtil.newBuilder("save template config to file failed. error: "), "InAppTemplateHelper");
        }
    }

    /**
     * Sends a prepared report JSON through ProxyInvoker operation 14. Throws
     * IllegalArgumentException for a null context and does nothing for a null or empty object.
     */
    public static void reportOperation(Context context, JSONObject json) {
        if (context == null) {
            throw new IllegalArgumentException("NULL context");
        } else if (json != null && json.length() > 0) {
            Logger.logDebug("JPushReportHelper", LogUtil.newBuilder("action:reportOperation - content:").append(json.toString()).toString());
            ProxyInvoker.invoke(context, "JPUSH", 14, null, null, json);
        }
    }

    /**
     * Writes ups_state, which isPushStopped and isServiceStopped read with a default of true.
     * false blocks delivery until it is set back to true.
     */
    public static void saveUpsState(Context ctx, boolean upsEnabled) {
        Logger.getConfigPrefs(ctx).edit().putBoolean("ups_state", upsEnabled).apply();
    }

    /**
     * Debug level 3 with flag true; logDebugPlain sends the same level with false.
     */
    public static void logDebug(String tag, String message) {
        Logger.writeLog(3, true, tag, message, null);
    }

    /**
     * Convenience form without a custom message, so jData comes only from jDataMap.
     */
    public static void reportThirdSdkMsg(String jpushMsgId, String thirdMsgId, byte sdkType, int responseCode, Context ctx) {
        reportThirdSdkMsgResult(jpushMsgId, thirdMsgId, sdkType, responseCode, ctx, null);
    }

    /**
     * Writes straight to android.util.Log under the tag with a fixed prefix, as "[message]
     * content". Levels 2 to 6 use v, d, i, w and e, and any other level prints nothing. Example:
     * level 3 with debug off prints nothing, while level 5 prints a warning either way.
     */
    public static void logRaw(String tag, String message, int level, String content) {
        try {
            // below warning level, output only happens in debug mode
            if (PushRequestState.debugEnabled || level >= 5) {
                boolean z = level >= 2;
                if (z) {
                    switch (level) {
                        case 2:
                            Log.v("JIGUANG-" + tag, "[" + message + "] " + content);
                            return;
                        case 3:
                            Log.d("JIGUANG-" + tag, "[" + message + "] " + content);
                            return;
                        case 4:
                            Log.i("JIGUANG-" + tag, "[" + message + "] " + content);
                            return;
                        case 5:
                            Log.w("JIGUANG-" + tag, "[" + message + "] " + content);
                            return;
                        case 6:
                            Log.e("JIGUANG-" + tag, "[" + message + "] " + content);
                            return;
                        default:
                            return;
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Warning with an attached throwable, passing flag false like the Plain variants.
     */
    public static void logWarnThrowable(String tag, String message, Throwable throwable) {
        Logger.writeLog(5, false, tag, message, throwable);
    }

    /**
     * Returns true when pkgName declares a service whose class name matches one fixed name,
     * ignoring case. Flag 4 is PackageManager.GET_SERVICES, which fills the services array. An
     * unknown package, or one with no services, returns false.
     */
    public static boolean hasPushService(Context ctx, String pkgName) {
        ServiceInfo[] serviceInfoArr = null;
        PackageManager packageManager = ctx.getPackageManager();
        try {
            serviceInfoArr = packageManager.getPackageInfo(pkgName, 4).services;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (serviceInfoArr == null) {
            app.push.sdk.log.Logger.verbose("ConnectionFactory", "not found service by:" + pkgName);
            return false;
        }

        for (int i = 0; i < serviceInfoArr.length; i++) {
            app.push.sdk.log.Logger.verbose("ConnectionFactory", "serviceInfos:" + serviceInfoArr[i].name);
            if ("cn.jpush.android.service.PushManagerService".equalsIgnoreCase(serviceInfoArr[i].name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Creates or updates a channel on API 26+ for apps that also target 26+, returning true on
     * success and false otherwise. For an existing channel with this id, the code only sets the
     * new name before submitting it again. A new channel joins a shared channel group, which is
     * created when absent. The config bits select lights (4) and vibration (2), and, when no
     * soundUri is given, whether the default sound stays (1). Example: config 6 with no soundUri
     * gives lights and vibration but no sound.
     */
    public static boolean createChannel(Context context, String channelId, CharSequence name, int importance, int config, Uri soundUri) {
        boolean z;
        if (Build.VERSION.SDK_INT < 26 || context.getApplicationInfo().targetSdkVersion < 26) {
            logDebug("ChannelHelper", "sdkversion < 26, no need use notificationChannel!");
            return false;
        }
        boolean keepSound = true;
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager == null) {
                logErrorPlain("ChannelHelper", "NotificationManager is null!");
                return false;
            }
            logDebugPlain("ChannelHelper", "prepare NotificationChannel, channelId=" + channelId);

            try {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                if (notificationChannel != null) {
                    notificationChannel.setName(name);
                    notificationManager.createNotificationChannel(notificationChannel);
                    return true;
                }
            } catch (Throwable e) {
                logWarn("ChannelHelper", "check channelID failed:" + e.getMessage());
            }

            NotificationChannel notificationChannel2 = new NotificationChannel(channelId, name, importance);
            try {
                // getNotificationChannelGroup is only available from API 28, so earlier versions
                // always call createNotificationChannelGroup.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (notificationManager.getNotificationChannelGroup("JIGUANG_CHANNEL_GROUP") != null) {
                        z = false;
                    } else {
                        z = true;
                    }
                } else {
                    z = true;
                }

                if (z) {
                    // The group is named after the app, using HashUtil.getAppName.
                    notificationManager.createNotificationChannelGroup(new NotificationChannelGroup("JIGUANG_CHANNEL_GROUP", HashUtil.getAppName(context)));
                }

                notificationChannel2.setGroup("JIGUANG_CHANNEL_GROUP");
            } catch (Throwable e) {
                logWarnPlain("ChannelHelper", "config channel group failed:" + e.getMessage());
            }

            try {
                if ((config & 4) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                notificationChannel2.enableLights(z);
            } catch (Throwable e) {
                logWarnPlain("ChannelHelper", "enableLights fail:" + e);
            }

            try {
                if ((config & 2) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                notificationChannel2.enableVibration(z);
            } catch (Throwable e) {
                logWarnPlain("ChannelHelper", "enableVibration fail:" + e);
            }

            try {
                if (soundUri != null) {
                    notificationChannel2.setSound(soundUri, null);
                } else {
                    // Without a custom URI, a clear bit 1 makes the channel silent. With bit 1
                    // set, the channel keeps the platform default sound.
                    if ((config & 1) == 0) {
                        keepSound = false;
                    }
                    if (!keepSound) {
                        notificationChannel2.setSound(null, null);
                    }
                }
            } catch (Throwable e) {
                logWarnPlain("ChannelHelper", "setSound fail:" + e);
            }

            // Each setter above has its own try, so one failing setter does not stop the channel
            // from being created.
            notificationManager.createNotificationChannel(notificationChannel2);
            return true;
        } catch (Throwable e) {
            logErrorPlain("ChannelHelper", "new NotificationChannel fail:" + e);
            return false;
        }
    }

    /**
     * Maps a channel importance to a notification priority: 1 gives -2, 2 gives -1, 4 and 5 give
     * 1, and anything else gives 0. setupNotificationChannel uses it to read priority back from
     * existing channels and to normalise priority.
     */
    public static int importanceToPriority(int i) {
        switch (i) {
            case 1:
                return -2;
            case 2:
                return -1;
            case 3:
            default:
                return 0;
            case 4:
            case 5:
                return 1;
        }
    }

    /**
     * Animates the view over duration to the offset getSlidePoint gives for endPosition.
     * SlideOutListener holds only the callback. Alpha is not changed here. A null context or view
     * does nothing.
     */
    public static void slideOutOfView(Context context, View view, int endPosition, long duration, AnimationCallback animationCallback) {
        if (context != null && view != null) {
            try {
                Point slidePoint = getSlidePoint(context, endPosition, view);
                SlideOutListener slideOutListener = new SlideOutListener(animationCallback);
                view.animate().translationX((float) slidePoint.x).translationY((float) slidePoint.y).setDuration(duration).setListener(slideOutListener);
            } catch (Throwable e) {
                LogUtil.logError(e, LogUtil.newBuilder("in-app message slideOutOfView error. "), "InAppAnimator");
            }
        }
    }

    /**
     * Uses ProxyInvoker operation 76 when SdkVersion.versionCode is 238 or higher, otherwise
     * postTask with cmd; cmd matters only on that fallback.
     */
    public static void postTaskCompat(Context context, String cmd, Runnable task) {
        if (SdkVersion.versionCode >= 238) {
            ProxyInvoker.invoke(context, "JPUSH", 76, null, null, task);
        } else {
            Logger.postTask(context, cmd, task);
        }
    }

    /**
     * Writes notification_enabled. When false, processBasicMessage blocks every notification with
     * code 986 before it looks at the push-time window.
     */
    public static void saveNotificationEnabled(Context context, boolean isEnabled) {
        getConfigPrefs(context).edit().putBoolean("notification_enabled", isEnabled).apply();
    }

    public static void logDebugPlain(String tag, String message) {
        Logger.writeLog(3, false, tag, message, null);
    }

    /**
     * Reads the stop state, preferring the preferences ConfigStore returns for the config file and
     * otherwise using the cached prefs. A missing value (-1) is taken from the user profile file,
     * defaulting to 0, and saved through saveServiceStopped into the cached config preferences.
     * Example: nothing stored anywhere gives 0 and writes 0 back.
     */
    public static int getServiceStopState(Context context) {
        int stopState;
        SharedPreferences preferences = ConfigStore.getPreferences(context, "cn.jpush.config");
        if (preferences == null) {
            preferences = Logger.getConfigPrefs(context);
        }

        int savedState = preferences.getInt("service_stoped", -1);
        if (savedState < 0) {
            stopState = context.getSharedPreferences("cn.jpush.android.user.profile", 0).getInt("service_stoped", 0);
            Logger.saveServiceStopped(context, stopState);
        } else {
            stopState = savedState;
        }
        return stopState;
    }

    /**
     * Same version fallback as postTaskCompat, with operation 75.
     */
    public static void postTaskDelayed(Context context, String cmd, Runnable task) {
        if (SdkVersion.versionCode >= 238) {
            ProxyInvoker.invoke(context, "JPUSH", 75, null, null, task);
        } else {
            Logger.postTask(context, cmd, task);
        }
    }

    /**
     * Writes push_lbs_enable, which canGetLocation reads with a default of true.
     */
    public static void saveLbsEnabled(Context context, boolean isEnabled) {
        getConfigPrefs(context).edit().putBoolean("push_lbs_enable", isEnabled).apply();
    }

    public static void logError(String tag, String message) {
        Logger.writeLog(6, true, tag, message, null);
    }

    /**
     * Asks ProxyInvoker operation 82 for a Boolean; any other result becomes false.
     */
    public static Boolean queryBooleanFlag(Context context) {
        Object invoke = ProxyInvoker.invoke(context, "JPUSH", 82, null, null);
        if (invoke instanceof Boolean) {
            return (Boolean) invoke;
        }
        return false;
    }

    /**
     * Same version fallback as postTaskCompat, with operation 77.
     */
    public static void postTaskImmediate(Context context, String cmd, Runnable task) {
        if (SdkVersion.versionCode >= 238) {
            ProxyInvoker.invoke(context, "JPUSH", 77, null, null, task);
        } else {
            Logger.postTask(context, cmd, task);
        }
    }

    public static void logErrorPlain(String tag, String message) {
        Logger.writeLog(6, false, tag, message, null);
    }

    /**
     * Builds a content URI through the app's file provider and starts the installer with it,
     * returning true once the activity is started. getUriForFile is called by reflection as a
     * static method on the provider class named in the ProviderInfo from HashUtil, using that
     * entry's authority. An empty path, a null context, no provider or any failure returns false.
     */
    public static boolean startInstallViaProvider(Context context, String apkPath) {
        boolean started = false;
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(apkPath)) {
                    ProviderInfo providerInfo = HashUtil.getFileProviderInfo(context);
                    if (providerInfo != null) {
                        Method method = Class.forName(providerInfo.name).getMethod("getUriForFile", Context.class, String.class, File.class);
                        String authority = providerInfo.authority;
                        Uri uri = (Uri) method.invoke(null, context, authority, new File(apkPath));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // installer read the content URI.
                        intent.addFlags(1);
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        context.startActivity(intent);
                        started = true;
                        logDebug("InAppInstallApkUtils", "[startInstallN] method: " + method.getName() + ", authority: " + authority + ", className: " + providerInfo.name);
                    }
                }
            } catch (Throwable e) {
                LogUtil.logError(e, LogUtil.newBuilder("[startInstallN] FileProvider start install failed, error: "), "InAppInstallApkUtils");
            }
        }
        return started;
    }

    /**
     * Stores the string under push_ssp_last_state in the shared config preferences; apply writes
     * asynchronously.
     */
    public static void saveSspLastState(Context context, String state) {
        getConfigPrefs(context).edit().putString("push_ssp_last_state", state).apply();
    }

    public static void logInfo(String tag, String message) {
        Logger.writeLog(4, true, tag, message, null);
    }

    /**
     * Asks ProxyInvoker operation 7 for the push id that the feedback handlers pass when they
     * re-parse a message. Any result that is not a String becomes "".
     */
    public static String queryPushId(Context context) {
        Object invoke = ProxyInvoker.invoke(context, null, 7, null, null);
        if (invoke instanceof String) {
            return (String) invoke;
        }
        return "";
    }

    /**
     * Stores the string under push_inapp_last_info in the shared config preferences.
     */
    public static void saveInAppLastInfo(Context context, String info) {
        getConfigPrefs(context).edit().putString("push_inapp_last_info", info).apply();
    }

    public static void logInfoPlain(String tag, String message) {
        Logger.writeLog(4, false, tag, message, null);
    }

    /**
     * Operation 4 on the push component; any result that is not a String becomes "".
     */
    public static String queryPushToken(Context context) {
        Object invoke = ProxyInvoker.invoke(context, "JPUSH", 4, null, null);
        if (invoke instanceof String) {
            return (String) invoke;
        }
        return "";
    }

    public static void logVerbose(String tag, String message) {
        Logger.writeLog(2, true, tag, message, null);
    }

    /**
     * Operation 20 with no context; any result that is not a Long, including null, becomes 0.
     */
    public static long queryLongConfig(Context context) {
        Object invoke = ProxyInvoker.invoke(context, null, 20, null, null, null);
        if (invoke instanceof Long) {
            return (Long) invoke;
        }
        return 0L;
    }

    public static void logWarn(String tag, String message) {
        Logger.writeLog(5, true, tag, message, null);
    }

    public static void logWarnPlain(String tag, String message) {
        Logger.writeLog(5, false, tag, message, null);
    }
}
