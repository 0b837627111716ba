/*
 * Groups unrelated helpers that share three untyped slots, primary, secondary and tertiary, and
 * the constructor used decides what each slot holds: a JSON writer registry, an encoder set, a
 * push notification renderer, a settings response parser, a document signature mapper, network
 * error mappers, a class file attribute writer and a token result builder. Each instance method
 * casts the slots to the types it expects, so it works only on an instance built by the matching
 * constructor; any other instance fails with ClassCastException. Error handling runs from
 * mapException or toResult into parseApiError, which decodes the body with the Moshi held in
 * tertiary. The static helpers use no slots and write into header maps, info maps and class file
 * output.
 */
package app.messaging;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import apierror.ApiErrorWrapper;

import app.auth.AuthMappers;
import app.cache4.CacheFactory;
import app.cache4.CacheHolder;
import app.error.ApiError;
import app.error.CircuitBreaker;
import app.error.ConnectionError;
import app.error.InternalFailure;
import app.error.NetworkConnectionError;
import app.error.ServerError;
import app.error.SessionExpired;
import app.error.TooManyRequests;
import app.error.UnknownError;
import app.feature.cache.FeatureCacheRegistry;
import app.home.modules.ValbeLioApi;
import net.minidev.json.JSONArray;
import net.minidev.json.JSONAware;
import net.minidev.json.JSONAwareEx;
import net.minidev.json.writer.JsonReaderI;
import app.mapping.PushSdkAdapter;
import app.model.ApiErrorModel;
import retrofit2.HttpException;
import retrofit2.Call;
import app.signin.CallAdapter;
import app.signin.ExecutorCall;
import retrofit2.Response;
import app.support.AppUtilsKt;
import app.tasks.DispatchTask;
import app.util2.ImageDownloader;
import app.util2.NotificationUtils;
import app.utils.DataUtils;

import logging.AppLogger;

import bytes.ByteVector;

import circuit.CircuitOpenException;

import classfile.ConstantPool;

import color.ColorDefaults;

import com.google.android.gms.tasks.zzw;
import com.google.firebase.installations.remote.TokenResult;
import com.vk.push.common.AppInfo;

import concurrency.Types;

import connectivity.ConnectivityInfo;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import dictionary.mapper.DataSource2;

import encoding.Encoder;
import encoding.EncodingException;
import encoding.ObjectEncoder;

import errormapping.ResponseAdapter;

import fallback.DefaultFallbackEncoder;

import http.HeaderBuilder;

import installations.InstallationWrapper;

import com.squareup.moshi.Moshi;

import jsonutil.Util;

import logging.CrashlyticsLogger;


import network.ApiErrorMapper;
import network.BodyHolder;

import okhttp3.ResponseBody;

import news.network.NewsApi;

import notification.AudioAttributesHelper;
import notification.BigPictureStyle;
import notification.BigTextStyle;
import notification.NotificationBuilder;

import org.json.JSONObject;

import camera.PlatformCompatHelper;

import push.RemoteMessage;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.core.Failure;

import signatures.SignatureProviderMapping;

import streamencoding.EncodingContext;

import support.tickets.api.TicketApi;

import taskutil.TaskSource;

import ticket.mapping.ValueHolder;

import tokens.InstallationTokenResult;

import writers.ArrayEncoders;
import writers.DateEncoders;
import writers.ReflectiveEncoder;

import ru.selvotec.core.data.api.error.ApiErrorResp;
import ru.selvotec.core.data.api.error.ApiErrorWrapperResp;
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities;
import ru.selvotec.feature_documents_api.domain.model.Signature;
import ru.selvotec.feature_documents_api.domain.model.SignatureProvider;
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;
import ru.selvotec.feature_documents_api.domain.model.SigningStatus;
import ru.selvotec.feature_documents_api.domain.model.UserModel;
import ru.selvotec.feature_documents_impl.documents.data.model.DocActionAbilitiesRes;
import ru.selvotec.feature_documents_impl.documents.data.model.SignatureProviderRes;
import ru.selvotec.feature_documents_impl.documents.data.model.SignatureRes;
import ru.selvotec.feature_documents_impl.documents.data.model.SigningStatusRes;
import ru.selvotec.feature_documents_impl.documents.data.model.UserRes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLException;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.ContextCompat;

/**
 * As a call adapter, getType reads primary as the response type and adapt reads secondary as an
 * optional executor, so both need an instance whose slots hold those values or null.
 */
public final class MessageHandler implements CallAdapter, ResponseAdapter, DataSource2 {
    /**
     * The first constructor argument. Its type depends on the constructor, for example the writer
     * map for kind 7 or the object encoders for the encoder set.
     */
    public Object primary;
    /**
     * The second constructor argument, cast by each method to what it expects, such as an Executor
     * in adapt or a Context in showNotification.
     */
    public Object secondary;
    /**
     * The third constructor argument; count also follows it as a link to another MessageHandler.
     */
    public Object tertiary;

    /**
     * All three slots stay null: count returns 1, adapt returns the call unchanged and getType
     * returns null.
     */
    public MessageHandler() {}

    // Kind 5 holds a lock, a queue and a reference; kind 7 registers value writers by class
    public MessageHandler(int kind) {
        // Any kind other than 5 or 7 returns at once and leaves all three slots null.
        if (kind != 5) {
            if (kind != 7) {
                return;
            }
            // The map is stored in primary before any entry is added.
            ConcurrentHashMap writers = new ConcurrentHashMap<>(100);
            primary = writers;
            writers.put(Date.class, DateEncoders.DATE);
            JsonReaderI intArray = ArrayEncoders.INT_ARRAY;
            writers.put(int[].class, intArray);
            JsonReaderI boxedIntArray = ArrayEncoders.BOXED_INT_ARRAY;
            writers.put(Integer[].class, boxedIntArray);
            // Short arrays reuse the int array writers, so one writer covers both primitive widths
            // and another covers both boxed forms.
            writers.put(short[].class, intArray);
            writers.put(Short[].class, boxedIntArray);
            writers.put(long[].class, ArrayEncoders.LONG_ARRAY);
            writers.put(Long[].class, ArrayEncoders.BOXED_LONG_ARRAY);
            writers.put(byte[].class, ArrayEncoders.BYTE_ARRAY);
            writers.put(Byte[].class, ArrayEncoders.BOXED_BYTE_ARRAY);
            writers.put(char[].class, ArrayEncoders.CHAR_ARRAY);
            writers.put(Character[].class, ArrayEncoders.BOXED_CHAR_ARRAY);
            writers.put(float[].class, ArrayEncoders.FLOAT_ARRAY);
            writers.put(Float[].class, ArrayEncoders.BOXED_FLOAT_ARRAY);
            writers.put(double[].class, ArrayEncoders.DOUBLE_ARRAY);
            writers.put(Double[].class, ArrayEncoders.BOXED_DOUBLE_ARRAY);
            writers.put(boolean[].class, ArrayEncoders.BOOLEAN_ARRAY);
            writers.put(Boolean[].class, ArrayEncoders.BOXED_BOOLEAN_ARRAY);
            // Variant 0 goes into secondary and serves all four JSON-aware types registered below.
            // Variant 1 goes into tertiary and gets no entry in this map.
            ReflectiveEncoder awareWriter = (ReflectiveEncoder) (secondary = new ReflectiveEncoder(this, 0));
            tertiary = new ReflectiveEncoder(this, 1);
            writers.put(JSONAwareEx.class, awareWriter);
            writers.put(JSONAware.class, (JsonReaderI) secondary);
            writers.put(JSONArray.class, (JsonReaderI) secondary);
            writers.put(net.minidev.json.JSONObject.class, (JsonReaderI) secondary);
            return;
        }
        primary = new Object();
        secondary = new ArrayDeque<>();
        tertiary = new AtomicReference<>();
    }

    /**
     * Only primary is set; secondary and tertiary stay null.
     */
    public MessageHandler(String activityClassName) {
        super();
        this.primary = activityClassName;
    }

    /**
     * The cast only succeeds when primary holds a Type or null, so this works only on instances
     * built for call adaptation.
     */
    @Override
    public final Type getType() {
        return (Type) primary;
    }

    /**
     * A null secondary returns the call unchanged. Otherwise each adapted call is wrapped in an
     * ExecutorCall bound to that executor.
     */
    @Override
    public final Object adapt(Call call) {
        Executor executor = (Executor) secondary;
        return executor != null ? new ExecutorCall(executor, call) : call;
    }

    /**
     * Counts this node plus every node reached through tertiary. For a chain A to B whose tertiary
     * is null, the result is 2. Each tertiary along the way must be a MessageHandler or null, and
     * the chain must end in null for the loop to finish.
     */
    public final int count() {
        int n = 0;
        for (MessageHandler e = this; e != null; e = (MessageHandler) e.tertiary) n++;
        return n;
    }

    /**
     * Object encoders keyed by class go in primary, value encoders in secondary and the fallback
     * in tertiary; encode reads all three.
     */
    public MessageHandler(HashMap objectEncoders, HashMap valueEncoders, DefaultFallbackEncoder fallbackEncoder) {
        this.primary = objectEncoders;
        this.secondary = valueEncoders;
        this.tertiary = fallbackEncoder;
    }

    /**
     * A null parentArgument ends the chain that count walks. Only the descriptor and the argument
     * list are null-checked.
     */
    public MessageHandler(ClassifierDescriptor classifierDescriptor, List arguments, MessageHandler parentArgument) {
        AppUtilsKt.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        AppUtilsKt.checkNotNullParameter(arguments, "arguments");
        this.primary = classifierDescriptor;
        this.secondary = arguments;
        this.tertiary = parentArgument;
    }

    /**
     * Builds a new context for each call around the given stream, sharing the three encoder slots,
     * and then hands the value to the encoder found for its class.
     */
    public final void encode(Object value, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Map objectEncoders;
        EncodingContext context = new EncodingContext(byteArrayOutputStream, objectEncoders = (Map) primary,
                (Map) secondary, (ObjectEncoder) tertiary);
        // A null value writes nothing and throws nothing.
        if (value != null) {
            // The lookup uses the exact runtime class as the key, so a value matches only when its
            // own class is registered; a registered superclass or interface does not match.
            Encoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
            if (encoder == null) {
                // A missing encoder throws before anything is handed to the context, naming the
                // unmatched class.
                throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
            }
            encoder.encode(value, context);
        }
    }

    /**
     * Only the range is null-checked; the getter array and the setter may be null.
     */
    public MessageHandler(IntRange argumentRange, Method[] getterMethods, Method setterMethod) {
        super();
        AppUtilsKt.checkNotNullParameter(argumentRange, "argumentRange");
        this.primary = argumentRange;
        this.secondary = getterMethods;
        this.tertiary = setterMethod;
    }

    /**
     * Returns true when the message is handled here, either because it asks for no UI or because a
     * notification was posted. Returns false only when the screen is not locked and this process
     * is in the foreground, which leaves display to the caller. primary must hold an
     * ExecutorService, secondary a Context and tertiary a RemoteMessage.
     */
    public final boolean showNotification() {
        // The no-UI flag returns before anything is built, so no notification is shown.
        if (((RemoteMessage) tertiary).hasFlag("gcm.n.noui")) return true;

        Object context = secondary;
        // The foreground check runs only when the keyguard is not restricting input; on a locked
        // screen the app counts as background and the notification is built.
        if (!((KeyguardManager) ((Context) context).getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()) {
            Object systemService = ((Context) context).getSystemService(Context.ACTIVITY_SERVICE);
            int pid = android.os.Process.myPid();
            // A null process list, or a list with no entry for this pid, also counts as
            // background.
            List<ActivityManager.RunningAppProcessInfo> list = ((ActivityManager) systemService).getRunningAppProcesses();
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo appProcInfo : list) {
                    if (appProcInfo.pid == pid) {
                        if (appProcInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return false;
                        }
                        // Stops at this process's entry. Any importance other than foreground
                        // falls through to building the notification.
                        break;
                    }
                }
            }
        }

        String imgUrl = ((RemoteMessage) tertiary).getString("gcm.n.image");
        ImageDownloader downloader = null;

        if (!TextUtils.isEmpty(imgUrl)) {
            try {
                // A malformed URL is logged and leaves downloader null, so the notification is
                // built without a picture.
                downloader = new ImageDownloader(new URL(imgUrl));
            } catch (MalformedURLException ex) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imgUrl);
            }
        }

        if (downloader != null) {
            ExecutorService executor = (ExecutorService) primary;
            TaskSource taskSource = new TaskSource();
            // The download is submitted before the rest of the notification is built, so it runs
            // while that work goes on; its task is awaited near the end.
            downloader.future = executor.submit(new DispatchTask(downloader, 21, taskSource));
            downloader.task = taskSource.task;
        }

        Context ctx = (Context) secondary;
        RemoteMessage message = (RemoteMessage) tertiary;
        // A shared counter whose incremented values become PendingIntent request codes. Distinct
        // codes keep each PendingIntent from matching an earlier one.
        AtomicInteger atomicInteger = NotificationUtils.requestCodes;

        PackageManager pm = ctx.getPackageManager();
        String pkgName = ctx.getPackageName();
        Bundle resBundle;
        try {
            ApplicationInfo info2 = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            // If metadata is missing or the package lookup fails, Bundle.EMPTY is used, so later
            // getString and getInt calls return null or the given default instead of failing.
            resBundle = (info2 == null || info2.metaData == null) ? Bundle.EMPTY : info2.metaData;
        } catch (PackageManager.NameNotFoundException e1) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e1);
            resBundle = Bundle.EMPTY;
        }

        // The channel is chosen in this order: the message's channel if the app has created it,
        // then the manifest default if created, then a fallback channel created here when needed.
        String channelId = message.getString("gcm.n.android_channel_id");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean check = false;
            try {
                // Channels are used only when both the device and the app's target SDK are at
                // least O; a failed package lookup leaves check false, and the channel id becomes
                // null.
                if (ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), 0).targetSdkVersion >= Build.VERSION_CODES.O) {
                    check = true;
                }
            } catch (PackageManager.NameNotFoundException ignored) {}
            if (check) {
                NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
                boolean requestedExists = false;
                if (!TextUtils.isEmpty(channelId)) {
                    if (notificationManager.getNotificationChannel(channelId) != null) {
                        requestedExists = true;
                    } else {
                        Log.w("FirebaseMessaging", "Notification Channel requested (" + channelId + ") has not been created by the app. Manifest configuration, or default, value will be used.");
                    }
                }
                if (!requestedExists) {
                    channelId = resBundle.getString("com.google.firebase.messaging.default_notification_channel_id");
                    if (TextUtils.isEmpty(channelId) || notificationManager.getNotificationChannel(channelId) == null) {
                        if (!TextUtils.isEmpty(channelId)) {
                            Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
                        } else {
                            Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
                        }
                        // The fallback channel is created only when getFallbackChannel returns
                        // null; every failed lookup above then uses the fallback id.
                        if (PlatformCompatHelper.getFallbackChannel(notificationManager) == null) {
                            int fallbackChName = ctx.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", ctx.getPackageName());
                            String chLabel;
                            // getIdentifier returns 0 for a missing resource, so the label falls
                            // back to the fixed name "Misc".
                            if (fallbackChName == 0) {
                                Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                                chLabel = "Misc";
                            } else {
                                chLabel = ctx.getString(fallbackChName);
                            }
                            notificationManager.createNotificationChannel(PlatformCompatHelper.createFallbackChannel(chLabel));
                        }
                        channelId = "fcm_fallback_notification_channel";
                    }
                }
            } else {
                // An app whose target SDK is below O gets no channel id.
                channelId = null;
            }
        } else {
            channelId = null;
        }

        String pkg2 = ctx.getPackageName();
        Resources resources = ctx.getResources();
        PackageManager pm2 = ctx.getPackageManager();

        NotificationBuilder builder = new NotificationBuilder(ctx, channelId);
        // An empty or missing localized title leaves contentTitle unset, and the same holds for
        // the body below.
        String title = message.getLocalizedString(resources, pkg2, "gcm.n.title");
        if (!TextUtils.isEmpty(title)) builder.contentTitle = NotificationBuilder.limit(title);

        String body = message.getLocalizedString(resources, pkg2, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            builder.contentText = NotificationBuilder.limit(body);
            // The body also becomes a big text style. If an image downloads, setStyle is called
            // again later with a big picture style.
            BigTextStyle bigText = new BigTextStyle();
            bigText.bigText = NotificationBuilder.limit(body);
            builder.setStyle(bigText);
        }

        // The icon is chosen in this order: the named drawable, the named mipmap, the manifest
        // default, the app icon, and finally the platform default icon. Each candidate must be
        // nonzero and pass isValidResource. For example, a name found in neither drawable nor
        // mipmap logs a warning and moves on to the manifest default.
        String iconName = message.getString("gcm.n.icon");
        int icon = 0;
        if (!TextUtils.isEmpty(iconName)) {
            icon = resources.getIdentifier(iconName, "drawable", pkg2);
            if (icon == 0 || !NotificationUtils.isValidResource(resources, icon)) {
                icon = resources.getIdentifier(iconName, "mipmap", pkg2);
                if (icon == 0 || !NotificationUtils.isValidResource(resources, icon)) {
                    Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
                    icon = 0;
                }
            }
        }
        if (icon == 0) {
            icon = resBundle.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (icon == 0 || !NotificationUtils.isValidResource(resources, icon)) {
                try {
                    // If the package lookup fails, icon keeps the manifest value, which the next
                    // check may still reject.
                    icon = pm2.getApplicationInfo(pkg2, 0).icon;
                } catch (PackageManager.NameNotFoundException e2) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e2);
                }
            }
            if (icon == 0 || !NotificationUtils.isValidResource(resources, icon)) {
                icon = android.R.drawable.sym_def_app_icon;
            }
        }
        builder.notification.icon = icon;

        // sound2 takes precedence, and sound is read only when sound2 is empty.
        String soundName = message.getString("gcm.n.sound2");
        if (TextUtils.isEmpty(soundName)) {
            soundName = message.getString("gcm.n.sound");
        }
        Uri soundUri;
        if (TextUtils.isEmpty(soundName)) {
            soundUri = null;
        } else {
            soundUri = ("default".equals(soundName)
                    || resources.getIdentifier(soundName, "raw", pkg2) == 0)
                    ? RingtoneManager.getDefaultUri(2)
                    : Uri.parse("android.resource://" + pkg2 + "/raw/" + soundName);
        }
        if (soundUri != null) {
            Notification n = builder.notification;
            n.sound = soundUri;
            n.audioStreamType = -1;
            // Usage 5 is notification and content type 4 is sonification.
            n.audioAttributes = AudioAttributesHelper.build(
                    AudioAttributesHelper.setContentType(
                            AudioAttributesHelper.setUsage(
                                    AudioAttributesHelper.newBuilder(),
                                    5
                            ),
                            4
                    )
            );
        }

        // The click target is chosen in this order: the explicit action, then link_android or link
        // as a VIEW intent, then the app's launch intent. The first two are limited to this
        // package.
        String clickAction = message.getString("gcm.n.click_action");
        Intent intent = null;
        if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(pkg2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            String link = message.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = message.getString("gcm.n.link");
            }
            Uri uri = !TextUtils.isEmpty(link) ? Uri.parse(link) : null;
            if (uri != null) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setPackage(pkg2);
                intent.setData(uri);
            } else {
                // With no launch intent, contentIntent stays null.
                intent = pm2.getLaunchIntentForPackage(pkg2);
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
            }
        }
        PendingIntent contentIntent = null;
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The extras copy the message data but drop the google.c., gcm.n. and
            // gcm.notification. keys, so the opened activity receives only the payload keys.
            Bundle bundle = new Bundle((Bundle) message.data);
            for (String key : ((Bundle) message.data).keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                    bundle.remove(key);
                }
            }
            intent.putExtras(bundle);
            if (message.hasFlag("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", message.getAnalyticsData());
            }
            // Every call takes a fresh request code from the shared counter.
            contentIntent = PendingIntent.getActivity(ctx, atomicInteger.incrementAndGet(), intent, 1140850688);
        }
        builder.contentIntent = contentIntent;

        PendingIntent deleteIntent = null;
        if (message.hasFlag("google.c.a.e")) {
            // When the analytics flag is set, the dismiss intent is wrapped inside a RECEIVE
            // broadcast to this package and becomes the delete intent.
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS")
                    .putExtras(message.getAnalyticsData());
            deleteIntent = PendingIntent.getBroadcast(ctx, atomicInteger.incrementAndGet(),
                    new Intent("com.google.android.c2dm.intent.RECEIVE")
                            .setPackage(ctx.getPackageName())
                            .putExtra("wrapped_intent", dismissIntent),
                    1140850688);
        }
        if (deleteIntent != null) {
            builder.notification.deleteIntent = deleteIntent;
        }

        // The message color takes precedence. An unparseable string such as "blue-ish" is logged
        // and falls back to the manifest color resource; a zero resource id or a missing resource
        // leaves the color unset.
        Integer colorInt = null;
        String colorStr = message.getString("gcm.n.color");
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                colorInt = Color.parseColor(colorStr);
            } catch (IllegalArgumentException e3) {
                Log.w("FirebaseMessaging", "Color is invalid: " + colorStr + ". Notification will use default color.");
            }
        }
        if (colorInt == null) {
            int colorFromMeta = resBundle.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorFromMeta != 0) {
                try {
                    Object id = ColorDefaults.DEFAULT;
                    colorInt = ContextCompat.getColor(ctx, colorFromMeta);
                } catch (Resources.NotFoundException e4) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                }
            }
        }
        if (colorInt != null) {
            builder.color = colorInt;
        }

        // Sticky messages turn off auto cancel; all others turn it on.
        builder.setAutoCancel(!message.hasFlag("gcm.n.sticky"));
        builder.localOnly = message.hasFlag("gcm.n.local_only");

        String tickerText = message.getString("gcm.n.ticker");
        // Only null skips the ticker, so an empty string is still set.
        if (tickerText != null) {
            builder.notification.tickerText = NotificationBuilder.limit(tickerText);
        }

        Integer prio = message.getInteger("gcm.n.notification_priority");
        if (prio != null) {
            // The accepted range is -2 to 2. For example, 3 is logged and ignored, and the
            // builder's priority is left untouched.
            if (prio < -2 || prio > 2) {
                Log.w("FirebaseMessaging", "notificationPriority is invalid " + prio + ". Skipping setting notificationPriority.");
                prio = null;
            }
        }
        if (prio != null) {
            builder.priority = prio;
        }

        Integer vis = message.getInteger("gcm.n.visibility");
        if (vis != null) {
            // The accepted range is -1 to 1; anything else is logged and skipped.
            if (vis < -1 || vis > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + vis + ". Skipping setting visibility.");
                vis = null;
            }
        }
        if (vis != null) {
            builder.visibility = vis;
        }

        Integer nCount = message.getInteger("gcm.n.notification_count");
        if (nCount != null) {
            // Zero is accepted; negative counts are logged and skipped.
            if (nCount < 0) {
                Log.w("FirebaseMessaging", "notificationCount is invalid: " + nCount + ". Skipping setting notificationCount.");
                nCount = null;
            }
        }
        if (nCount != null) {
            builder.number = nCount;
        }

        Long when = message.getWhen();
        // A message time also turns on showWhen.
        if (when != null) {
            builder.showWhen = true;
            builder.notification.when = when;
        }

        long[] vibrate = message.getVibrate();
        if (vibrate != null) {
            builder.notification.vibrate = vibrate;
        }

        int[] led = message.getLedConfig();
        if (led != null) {
            // The array is read as color, on time and off time. The lights flag bit is set only
            // when both times are nonzero; for example, an off time of 0 clears it.
            int color = led[0], on = led[1], off = led[2];
            Notification n = builder.notification;
            n.ledARGB = color;
            n.ledOnMS = on;
            n.ledOffMS = off;
            n.flags = (on != 0 && off != 0) ? (n.flags | 1) : (n.flags & -2);
        }

        // Bits 1, 2 and 4 follow the default sound, vibrate and light flags. Assigning defaults
        // replaces any earlier value.
        int flags = 0;
        if (message.hasFlag("gcm.n.default_sound")) flags |= 1;
        if (message.hasFlag("gcm.n.default_vibrate_timings")) flags |= 2;
        if (message.hasFlag("gcm.n.default_light_settings")) flags |= 4;

        Notification nf = builder.notification;
        nf.defaults = flags;
        // Default lights set the same flag bit that the LED branch sets when both of its times are
        // nonzero.
        if ((flags & 4) != 0) {
            nf.flags |= 1;
        }

        String notifTag = message.getString("gcm.n.tag");
        if (TextUtils.isEmpty(notifTag)) {
            // Without a tag, the uptime is used, so untagged messages get separate tags unless two
            // arrive in the same millisecond. Messages with the same explicit tag replace each
            // other, because notify uses the tag with the fixed id 0.
            notifTag = "FCM-Notification:" + SystemClock.uptimeMillis();
        }

        // Если есть большая картинка
        if (downloader != null) {
            // Waits at most 5 seconds. On success the bitmap becomes both the large icon and the
            // big picture. On timeout or interrupt the download is closed and the notification is
            // posted without it, while an execution failure is only logged.
            try {
                zzw task = downloader.task;
                AppUtilsKt.checkNotNull(task);
                Bitmap bitmap = (Bitmap) Types.awaitResult(task, 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                BigPictureStyle bigPic = new BigPictureStyle();
                IconCompat avatar = null;
                if (bitmap != null) {
                    avatar = IconCompat.createWithBitmap(bitmap);
                }
                bigPic.bigPicture = avatar;
                bigPic.bigLargeIcon = null;
                bigPic.invalidateGuts = true;
                builder.setStyle(bigPic);
            } catch (ExecutionException e) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException e) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                downloader.close();
                // Restores the interrupt status that the catch cleared, so code further up still
                // sees the interrupt.
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                downloader.close();
            }
        }

        // The notification is posted under the chosen tag with id 0, and the method returns true
        // whether or not the image arrived.
        if (Log.isLoggable("FirebaseMessaging", 3)) Log.d("FirebaseMessaging", "Showing notification");
        ((NotificationManager) ((Context) secondary).getSystemService("notification")).notify(notifTag, 0, builder.build());
        return true;
    }

    /**
     * Logs the status code, then parses the body as JSON only for codes 200 to 203. Any other code
     * returns null and logs the failure with the source string from primary; a body that fails to
     * parse also returns null. tertiary must hold a CrashlyticsLogger.
     */
    public final JSONObject parseSettings(androidx.appcompat.app.k_2 response) {
        int statusCode = response.b;
        CrashlyticsLogger logger = (CrashlyticsLogger) tertiary;
        StringBuilder sb = new StringBuilder("Settings response code was: ");
        sb.append(statusCode);
        logger.logInfo(sb.toString());

        JSONObject result = null;
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            String body = (String) response.c;
            try {
                // A parse failure logs both the error and the raw body, and result stays null.
                result = new JSONObject(body);
            } catch (Exception e) {
                ((CrashlyticsLogger) tertiary).logWarning("Failed to parse settings JSON from " + (String) primary, e);
                ((CrashlyticsLogger) tertiary).logWarning("Settings response " + body, null);
            }
        } else {
            CrashlyticsLogger logger2 = (CrashlyticsLogger) tertiary;
            StringBuilder sb2 = new StringBuilder("Settings request failed; (status: ");
            sb2.append(statusCode);
            sb2.append(") from ");
            sb2.append((String) primary);
            String message = sb2.toString();
            // The failure message is written to the platform log only when the logger reports that
            // level as loggable.
            if (logger2.isLoggable(6)) {
                Log.e("FirebaseCrashlytics", message, null);
            }
        }
        return result;
    }

    /**
     * The three arguments are stored as given, with no null checks.
     */
    public MessageHandler(ValbeLioApi valbeLioApi, com.google.android.material.datepicker.c_2 datePickerSelection, DataUtils dataUtils) {
        this.primary = valbeLioApi;
        this.secondary = datePickerSelection;
        this.tertiary = dataUtils;
    }

    /**
     * Returns null when the response has no user. Otherwise it maps the id, provider, status,
     * date, abilities, reject reason and user, and replaces null strings with empty ones. primary
     * must cast to AuthMappers, and secondary and tertiary to PushSdkAdapter; those three are only
     * dereferenced through getClass.
     */
    public final Signature toSignature(SignatureRes from) {
        AppUtilsKt.checkNotNullParameter(from, "from");

        if (from.user == null) return null;

        String idStr = from.id;
        AuthMappers authMappers = (AuthMappers) primary;
        authMappers.getClass();
        SignatureProviderRes fromProvider = from.provider;
        AppUtilsKt.checkNotNullParameter(fromProvider, "from");
        PropertyReference1Impl idKey = SignatureProviderMapping.providerIdMapper;
        SignatureProviderId provider = SignatureProviderId.UNKNOWN;

        SignatureProviderId matched = null;
        // A linear search for the enum entry whose mapped id equals the response value, and no
        // match keeps UNKNOWN. The comparison allows nulls, so a null value matches an entry whose
        // mapped id is null.
        for (SignatureProviderId entry : SignatureProviderId.values()) {
            Object value = fromProvider.value;
            Object key = idKey.invoke(entry);
            if (AppUtilsKt.equalsNullable(key, value)) {
                matched = entry;
                break;
            }
        }
        if (matched != null) provider = matched;

        String title = fromProvider.title;
        if (title == null) title = "";

        SignatureProvider signatureProvider = new SignatureProvider(provider, title);

        String signedAt = from.signedAt;
        SigningStatus signingStatus;
        // A signing time forces SIGNED whatever the status says. Otherwise the status string
        // decides: "signed", the three in-progress spellings, or "rejected"; anything else,
        // including null, becomes UNSIGNED.
        if (signedAt == null) {
            SigningStatusRes signingStatusRes = from.status;
            Object statusValue = signingStatusRes != null ? signingStatusRes.value : null;
            if (AppUtilsKt.equalsNullable(statusValue, "signed")) {
                signingStatus = SigningStatus.SIGNED;
            } else if (AppUtilsKt.equalsNullable(statusValue, "in_progress")
                    || AppUtilsKt.equalsNullable(statusValue, "signing")
                    || AppUtilsKt.equalsNullable(statusValue, "in_queue")) {
                signingStatus = SigningStatus.IN_PROGRESS;
            } else if (AppUtilsKt.equalsNullable(statusValue, "rejected")) {
                signingStatus = SigningStatus.REJECTED;
            } else {
                signingStatus = SigningStatus.UNSIGNED;
            }
        } else {
            signingStatus = SigningStatus.SIGNED;
        }

        // The value must include a time to pass ISO_DATE_TIME, so a date-only string throws
        // DateTimeParseException. Only the date part is kept.
        LocalDate signedDate = signedAt != null
                ? LocalDate.parse(signedAt, DateTimeFormatter.ISO_DATE_TIME)
                : null;

        DocActionAbilitiesRes docAbilityRes = from.abilities;
        DocActionAbilities docAbilities = null;
        // Abilities stay null when absent, and only canSign is carried over.
        if (docAbilityRes != null) {
            ((PushSdkAdapter) secondary).getClass();
            boolean canSign = docAbilityRes.canSign;
            docAbilities = new DocActionAbilities(canSign);
        }

        String rejectReason = from.rejectReason;
        if (rejectReason == null) rejectReason = "";

        ((PushSdkAdapter) tertiary).getClass();
        AppUtilsKt.checkNotNullParameter(from.user, "from");

        UserRes user = from.user;

        String fullName = user.fullName;
        if (fullName == null) fullName = "";
        String shortName = user.shortName;
        if (shortName == null) shortName = "";
        String phone = user.phone;
        if (phone == null) phone = "";
        // The user id may be null; only the three strings are replaced with empty ones.
        Long userId = user.id;

        UserModel userModel = new UserModel(userId, fullName, shortName, phone);

        return new Signature(
                idStr,
                signedDate,
                signingStatus,
                signatureProvider,
                docAbilities,
                rejectReason,
                userModel
        );
    }

    /**
     * Codes 400 to 503 are parsed from the body into an ApiError. Any other code, including 504,
     * becomes a ServerError wrapping the network message; for example, 404 gives ApiError and 504
     * gives ServerError with code 504. Unlike mapException, 401 and 429 get no special case here.
     */
    public final Failure toResult(int code, ResponseBody errorBody, String networkMessage) {
        Failure resultError;

        if (400 <= code && code < 504) {
            ApiErrorWrapper apiErrorWrapper = parseApiError(errorBody);

            ApiErrorMapper mapper = (ApiErrorMapper) primary;
            mapper.getClass();
            ApiErrorModel apiError = ApiErrorMapper.toErrorModel(apiErrorWrapper);
            resultError = new ApiError(apiError);
        } else {
            UnknownError unknownError = new UnknownError(networkMessage);
            resultError = new ServerError(code, unknownError, null);
        }

        return resultError;
    }

    /**
     * Maps a throwable to a Failure, and returns null for a CancellationException. Any type not
     * matched below becomes an InternalFailure. primary must cast to ApiErrorMapper, secondary to
     * ConnectivityInfo, and tertiary must hold the Moshi that parseApiError uses.
     */
    public final Failure mapException(Throwable e) {
        Failure mappedError;
        if (e instanceof SSLException
                || e instanceof SocketException
                || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException) {
            // Transport errors are split on the current capabilities: null capabilities, or any of
            // the four checked transports, give a ConnectionError; otherwise a
            // NetworkConnectionError.
            ConnectivityInfo connectivityInfo = (ConnectivityInfo) secondary;
            NetworkCapabilities capabilities = connectivityInfo.getCapabilities();
            // Known capabilities without any usable transport mean there is no network at all
            if (capabilities == null || capabilities.hasTransport(1)
                    || capabilities.hasTransport(0)
                    || capabilities.hasTransport(4)
                    || capabilities.hasTransport(3)) {
                mappedError = new ConnectionError(e);
            } else {
                mappedError = new NetworkConnectionError(e);
            }
        } else if (e instanceof HttpException) {
            HttpException apiException = (HttpException) e;
            int errorCode = apiException.code();
            Response httpResponse = apiException.response();
            // Within 400 to 503, code 401 becomes SessionExpired and 429 becomes TooManyRequests,
            // each keeping the exception; every other code maps the parsed body.
            if (400 <= errorCode && errorCode < 504) {
                ApiErrorWrapper apiErrorWrapper = parseApiError(httpResponse != null ? httpResponse.errorBody() : null);

                if (errorCode != 401) {
                    if (errorCode != 429) {
                        ApiErrorMapper mapper = (ApiErrorMapper) primary;
                        mapper.getClass();
                        ApiErrorModel apiError = ApiErrorMapper.toErrorModel(apiErrorWrapper);
                        mappedError = new ApiError(apiError);
                    } else {
                        TooManyRequests tooManyRequestsError = TooManyRequests.INSTANCE;
                        mappedError = new ServerError(errorCode, tooManyRequestsError, apiException);
                    }
                } else {
                    SessionExpired sessionExpiredError = SessionExpired.INSTANCE;
                    mappedError = new ServerError(errorCode, sessionExpiredError, apiException);
                }
            } else {
                // Codes outside the range wrap the HTTP status message, which is null when there
                // is no response.
                String metaOriginalMessage = httpResponse != null ?
                        httpResponse.message() : null;
                UnknownError unknownError = new UnknownError(metaOriginalMessage);
                mappedError = new ServerError(errorCode, unknownError, apiException);
            }
        } else if (e instanceof CircuitOpenException) {
            // Every open circuit maps to the same shared instance.
            mappedError = CircuitBreaker.INSTANCE;
        } else if (e instanceof CancellationException) {
            mappedError = null;
        } else {
            mappedError = new InternalFailure(e);
        }

        return mappedError;
    }

    /**
     * Never returns null. An empty or missing body, or two failed parses, give a qualified wrapper
     * around an empty ApiErrorResp. The qualified shape is tried first and the simple shape
     * second, using the Moshi held in tertiary.
     */
    public final ApiErrorWrapper parseApiError(ResponseBody errorBody) {
        String errorString;
        if (errorBody != null) {
            errorString = BodyHolder.getBodyString(errorBody);
        } else {
            errorString = null;
        }
        // A body that reads as null is treated like an empty one and skips both parses.
        if (errorString == null) {
            errorString = "";
        }

        if (errorString.length() > 0) {
            try {
                Moshi moshi = (Moshi) tertiary;
                moshi.getClass();
                Object okResult = moshi.adapter(
                        ApiErrorWrapperResp.QualifiedApiErrorResp.class,
                        Util.emptyAnnotations,
                        null
                ).fromJson(errorString);
                AppUtilsKt.requireNotNull(okResult);
                // Moshi builds the class without its constructor, so a body without "error" must
                // fail here, as the generated adapter fails, and go on to the simple shape.
                AppUtilsKt.requireNotNull(((ApiErrorWrapperResp.QualifiedApiErrorResp) okResult).error);
                return (ApiErrorWrapper) okResult;
            } catch (Throwable th) {
                try {
                    Moshi moshi = (Moshi) tertiary;
                    moshi.getClass();
                    Object okResult = moshi.adapter(
                            ApiErrorWrapperResp.SimpleApiErrorResp.class,
                            Util.emptyAnnotations,
                            null
                    ).fromJson(errorString);
                    AppUtilsKt.requireNotNull(okResult);
                    return (ApiErrorWrapper) okResult;
                } catch (Throwable errorParserThrowable) {
                    AppLogger logger = AppLogger.INSTANCE;
                    logger.tag("ErrorParser");
                    logger.error(errorParserThrowable);
                }
            }
        }

        ApiErrorResp emptyApiErrorData = new ApiErrorResp();

        ApiErrorWrapperResp.QualifiedApiErrorResp fallbackError =
                new ApiErrorWrapperResp.QualifiedApiErrorResp(emptyApiErrorData);

        return fallbackError;
    }

    public MessageHandler(NewsApi newsApi, PushSdkAdapter pushSdkAdapter, AuthMappers authMappers) {
        this.primary = newsApi;
        this.secondary = pushSdkAdapter;
        this.tertiary = authMappers;
    }

    /**
     * Only the registry is null-checked and it is not kept. tertiary takes what the registry
     * returns for the CacheHolder class key, with CacheFactory.FACTORY passed as the factory.
     */
    public MessageHandler(FeatureCacheRegistry cacheHolder, TicketApi ticketApi, ValueHolder valueHolder) {
        super();
        AppUtilsKt.checkNotNullParameter(cacheHolder, "cacheHolder");
        this.primary = ticketApi;
        this.secondary = valueHolder;
        CacheFactory factory = CacheFactory.FACTORY;
        this.tertiary = (CacheHolder) cacheHolder.getOrCreate(
                Reflection.getOrCreateKotlinClass(CacheHolder.class),
                factory
        );
    }

    /**
     * The host and the component are null-checked; the service may be null.
     */
    public MessageHandler(AppInfo host, ComponentName componentName, IInterface service) {
        AppUtilsKt.checkNotNullParameter(host, "host");
        AppUtilsKt.checkNotNullParameter(componentName, "componentName");
        this.primary = host;
        this.secondary = componentName;
        this.tertiary = service;
    }

    /**
     * A null value skips the header so it is absent, while an empty string is still put.
     */
    public static void putHeader(HeaderBuilder headerBuilder, String key, String value) {
        if (value != null) {
            ((Map) headerBuilder.map).put(key, value);
        }
    }

    /**
     * Writes up to three attributes, each as a two-byte name index and a four-byte length followed
     * by its body. attributeSize has to count the same attributes under the same conditions for
     * the output to match.
     */
    public static void writeAttributes(ConstantPool constantPool, int access, int signatureIndex, ByteVector output) {
        // The Synthetic attribute is only written for class file versions below 49
        if ((access & 0x1000) != 0 && constantPool.majorVersion < 49) {
            // Synthetic has an empty body, so its length is 0.
            output.putShort(constantPool.newUtf8("Synthetic"));
            output.putInt(0);
        }
        // The Signature body is the two-byte index, so its length is 2.
        if (signatureIndex != 0) {
            output.putShort(constantPool.newUtf8("Signature"));
            output.putInt(2);
            output.putShort(signatureIndex);
        }
        // Deprecated has an empty body, so its length is 0.
        if ((access & 0x20000) != 0) {
            output.putShort(constantPool.newUtf8("Deprecated"));
            output.putInt(0);
        }
    }

    /**
     * source is stored as a decimal string. instance is added only when it is nonempty, while both
     * version entries are put even when null.
     */
    public static HashMap buildInfoMap(LocationDataEvent installationStatusResult) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", (String) installationStatusResult.buildVersion);
        hashMap.put("display_version", (String) installationStatusResult.displayVersion);
        hashMap.put("source", Integer.toString(installationStatusResult.source));
        String str = (String) installationStatusResult.instance;
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("instance", str);
        }
        return hashMap;
    }

    /**
     * Returns the byte count that writeAttributes emits: 6 for Synthetic (2 name plus 4 length), 8
     * for Signature (the same 6 plus the 2-byte index) and 6 for Deprecated. For example, a
     * deprecated member with a signature gives 14. It also adds each name to the constant pool as
     * it counts.
     */
    public static int attributeSize(ConstantPool constantPool, int access, int signatureIndex) {
        int cpAttr = 0;
        if ((access & 0x1000) != 0 && constantPool.majorVersion < 49) {
            constantPool.newUtf8("Synthetic");
            cpAttr = 6;
        }
        if (signatureIndex != 0) {
            constantPool.newUtf8("Signature");
            cpAttr += 8;
        }
        if ((access & 0x20000) != 0) {
            constantPool.newUtf8("Deprecated");
            cpAttr += 6;
        }
        return cpAttr;
    }

    /**
     * Adds the fixed client headers plus device, OS and installation values; any null value drops
     * its header through putHeader.
     */
    public static void putAppHeaders(HeaderBuilder headerBuilder, LocationDataEvent appInfo) {
        putHeader(headerBuilder, "X-CRASHLYTICS-GOOGLE-APP-ID", appInfo.googleAppId);
        putHeader(headerBuilder, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(headerBuilder, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.6.1");
        putHeader(headerBuilder, "Accept", "application/json");
        putHeader(headerBuilder, "X-CRASHLYTICS-DEVICE-MODEL", appInfo.deviceModel);
        putHeader(headerBuilder, "X-CRASHLYTICS-OS-BUILD-VERSION", (String) appInfo.osBuildVersion);
        putHeader(headerBuilder, "X-CRASHLYTICS-OS-DISPLAY-VERSION", (String) appInfo.osDisplayVersion);
        putHeader(headerBuilder, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallationWrapper) appInfo.installation).getInstallation().id);
    }

    /**
     * Only the expiration timestamp in secondary is required; the token in primary and the
     * response code in tertiary may be null. A null timestamp throws with the message "Missing
     * required properties: tokenExpirationTimestamp".
     */
    public final InstallationTokenResult build() {
        String str = "";
        if (((Long) this.secondary) == null) {
            str = " tokenExpirationTimestamp";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        } else {
            return new InstallationTokenResult((String) primary, (Long) this.secondary, (TokenResult.ResponseCode) this.tertiary);
        }
    }
}
