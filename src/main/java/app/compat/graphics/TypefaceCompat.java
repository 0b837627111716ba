/*
 * Creates typefaces from font resource entries, picking a platform implementation once at class
 * load by SDK level. Provider-backed families first try a named system font, then the FontLoader
 * cache, then either a load on the calling thread, a timed wait on FontLoader's executor, or an
 * asynchronous request merged with any in-flight request for the same key. File-backed families
 * are built synchronously by the chosen implementation. Results reach the FontCallback directly or
 * through a handler, and non-null results of the loader and file routes are stored in a 16-entry
 * cache under createCacheKey.
 */
package app.compat.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.x0_2;

import app.concurrent.TaskRunnable;

import callbacks.Holder;

import collection.KeyedMap;
import collection.MemoryCache;

import dispatch.CallbackDispatcher;

import fontloading.DispatchRunnable;
import fontloading.FontLoadTask;
import fontloading.FontLoader;
import fontloading.FontResult;

import fontresources.FontCallback;
import fontresources.FontFamilyEntry;
import fontresources.FontFileFamily;
import fontresources.ProviderFontFamily;

import fonts.FontQuery;

import functions.TaggedConsumer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {
    public static final x0_2 impl;
    public static final MemoryCache cache;

    static {
        x0_2 x02;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            x02 = new TypefaceImplApi29(10);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            x02 = new TypefaceImplApi28();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            x02 = new TypefaceImplApi26();
        } else {
            // Below Android O the API 24 implementation is used only if its private method was
            // found; otherwise the base implementation is used.
            Method method = TypefaceImplApi24.privateMethod;
            if (method == null) {
                Log.w("TypefaceCompatApi24Impl", "Unable to collect necessary private methods." + "Fallback to legacy implementation.");
            }
            if (method != null) {
                x02 = new TypefaceImplApi24(10);
            } else {
                x02 = new TypefaceImplBase();
            }
        }
        impl = x02;
        cache = new MemoryCache(16);
    }

    /**
     * Returns the typeface when it is available now; the asynchronous provider route returns null
     * and reports later through the callback.
     */
    public static Typeface createTypeface(Context context, FontFamilyEntry entry, Resources resources, int id, String path, int cookie, int style, FontCallback fontCallback, boolean fromXml) {
        Typeface typeface;
        load:
        {
            if (entry instanceof ProviderFontFamily) {
                ProviderFontFamily family = (ProviderFontFamily) entry;
                String systemFontFamilyName = family.systemFontFamilyName;
                typeface = null;
                Typeface systemTypeface;
                if (systemFontFamilyName != null && !systemFontFamilyName.isEmpty()) {
                    systemTypeface = Typeface.create(systemFontFamilyName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    // An unknown family name yields the default typeface, so a result equal to it
                    // counts as no match and the provider is used instead.
                    if (systemTypeface == null || systemTypeface.equals(defaultTypeface)) {
                        systemTypeface = null;
                    }
                } else {
                    systemTypeface = null;
                }
                if (systemTypeface != null) {
                    if (fontCallback != null) {
                        fontCallback.callSuccess(systemTypeface);
                    }
                    // This shortcut returns before the cache put at the end, so system fonts are
                    // not stored in the 16-entry cache.
                    return systemTypeface;
                }
                // From XML, fetch strategy 0 means block; from code, blocking happens only without
                // a callback, so fromXml false with a callback goes asynchronous.
                boolean blocking = fromXml ? family.fetchStrategy == 0 : fontCallback == null;
                int timeout;
                if (fromXml) {
                    timeout = family.timeout;
                } else {
                    // -1 means no time limit, and the load then runs on the calling thread.
                    timeout = -1;
                }
                Handler handler = new Handler(Looper.getMainLooper());
                Holder holder = new Holder(fontCallback);
                FontQuery request = family.request;
                CallbackDispatcher dispatcher = new CallbackDispatcher(holder, 3, handler);
                if (blocking) {
                    // Same key format as FontLoader.cache and pendingRequests; identifier "q" with
                    // style 1 gives "q-1".
                    String key = (String) request.identifier + "-" + style;
                    Typeface cached = (Typeface) FontLoader.cache.get(key);
                    if (cached != null) {
                        // Even on a cache hit the callback is reached through the dispatcher's
                        // handler rather than called directly.
                        Holder target = (Holder) dispatcher.callback;
                        ((Handler) dispatcher.handler).post(new DispatchRunnable(dispatcher, target, cached, 0));
                        typeface = cached;
                    } else if (timeout == -1) {
                        FontResult result = FontLoader.load(key, context, request, style);
                        dispatcher.deliver(result);
                        typeface = result.typeface;
                    } else {
                        FontLoadTask task = new FontLoadTask(key, context, request, style, 0);
                        try {
                            Future future = FontLoader.executor.submit(task);
                            Object loaded;
                            try {
                                // Timeout and interruption both end in the outer catch, which
                                // posts a task carrying -3 and leaves the result null; an
                                // execution failure escapes as a RuntimeException.
                                loaded = future.get((long) timeout, TimeUnit.MILLISECONDS);
                            } catch (ExecutionException e) {
                                throw new RuntimeException(e);
                            } catch (InterruptedException e) {
                                throw e;
                            } catch (TimeoutException e) {
                                throw new InterruptedException("timeout");
                            }
                            FontResult result = (FontResult) loaded;
                            dispatcher.deliver(result);
                            typeface = result.typeface;
                        } catch (InterruptedException e) {
                            Holder target = (Holder) dispatcher.callback;
                            ((Handler) dispatcher.handler).post(new TaskRunnable(dispatcher, target, -3, 3));
                        }
                    }
                } else {
                    String key = (String) request.identifier + "-" + style;
                    Typeface cached = (Typeface) FontLoader.cache.get(key);
                    if (cached == null) {
                        TaggedConsumer consumer = new TaggedConsumer(1, dispatcher);
                        // Registration happens under FontLoader.lock so two callers with the same
                        // key cannot both start a task.
                        synchronized (FontLoader.lock) {
                            KeyedMap pendingRequests = FontLoader.pendingRequests;
                            ArrayList pending = (ArrayList) pendingRequests.getOrDefault(key, null);
                            if (pending != null) {
                                // a request for the same font is already running; it will notify this consumer
                                pending.add(consumer);
                                // Leaves the labeled block with typeface null, so this call
                                // returns null and caches nothing.
                                break load;
                            }
                            // The first caller creates the consumer list, registers it under the
                            // key, and only then starts the load.
                            ArrayList consumers = new ArrayList();
                            consumers.add(consumer);
                            pendingRequests.put(key, consumers);
                        }
                        FontLoadTask task = new FontLoadTask(key, context, request, style, 1);
                        ThreadPoolExecutor threadPoolExecutor = FontLoader.executor;
                        TaggedConsumer reply = new TaggedConsumer(2, key);
                        Handler replyHandler;
                        // new Handler() needs a looper on the current thread; without one the
                        // reply is sent to the main looper.
                        if (Looper.myLooper() == null) {
                            replyHandler = new Handler(Looper.getMainLooper());
                        } else {
                            replyHandler = new Handler();
                        }
                        threadPoolExecutor.execute(new DispatchRunnable(replyHandler, task, reply, 2));
                    } else {
                        Holder target = (Holder) dispatcher.callback;
                        ((Handler) dispatcher.handler).post(new DispatchRunnable(dispatcher, target, cached, 0));
                        typeface = cached;
                    }
                }
            } else {
                // File-backed families are built synchronously, and the callback hears success or
                // failure code -3 before this method returns.
                Typeface created = impl.l(context, (FontFileFamily) entry, resources, style);
                if (fontCallback != null) {
                    if (created != null) {
                        fontCallback.callSuccess(created);
                    } else {
                        fontCallback.callFailure(-3);
                    }
                }
                typeface = created;
            }
        }
        if (typeface != null) {
            cache.put(createCacheKey(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    /**
     * Joins package name, path, cookie, id and style with dashes; package "app", path
     * "res/font/a.ttf", cookie 1, id 2131230721 and style 0 give
     * "app-res/font/a.ttf-1-2131230721-0". getResourcePackageName throws if the id is unknown.
     */
    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + "-" + path + "-" + cookie + "-" + id + "-" + style;
    }
}
