/*
 * Wraps one untyped delegate behind many unrelated callback and adapter interfaces, and kind
 * records which role a constructor set up. Each method casts delegate to the type its role needs.
 * That type is a HashMap of annotations keyed by annotation type, an InputStream for byte reads, a
 * camera options bundle for building a capture use case, a menu view, toolbar or coordinator
 * layout for UI callbacks, or a service client for connection reports. A method called on an
 * instance whose delegate holds another type fails with ClassCastException, so the constructor
 * used and the methods called must match.
 */
package app.activity.result;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Rational;
import android.util.Size;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.y0_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import androidx.appcompat.widget.q_2;
import androidx.camera.core.impl.g0_2;
import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.i0_2;
import androidx.camera.core.impl.k1_2;
import androidx.camera.core.impl.o0_2;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.s0_2;
import androidx.camera.core.impl.w0_2;
import androidx.camera.core.impl.z_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import apiclient.ConnectionFailureHandler;

import app.accountservice.ConnectionFailedListener;
import app.accountservice.ConnectionReportCallbacks;
import app.accountservice.ServiceClient;
import app.biometric.BiometricCapabilityChecker;
import app.capture.CaptureUseCase;
import app.capture.FragmentScopes;
import app.compat.fonts.FontVariant;
import app.compat.graphics.StyleExtractor;
import app.media.loader.DataLoader;
import app.media.loader.IdentityLoader;
import app.media.loader.LoaderFactory;
import app.media.loader.LoaderRegistry;
import app.media.loader.ResourceIdLoader;
import app.media.loader.ResourceTypeProvider;
import app.media.loader.UriFetcherFactory;
import app.media.loader.UriSchemeModelLoader;

import cache.disk.ResourceLruCache;

import cameraoptions.IoOptions;
import cameraoptions.TargetOptions;

import com.google.android.gms.common.ConnectionResult;

import configsource.ConfigSource;

import imageheader.MessageState;
import imageheader.StreamReader;

import inputcontent.PlatformContentInfo;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.InsetsSnapshot;
import insets.ViewSupport;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import layout.ChildLayoutParams;

import menus.MenuCallback;
import menus.MenuModel;

import profileinstall.CallbackDispatcher;
import profileinstall.DefaultCallbacks;

import quirks.CaptureQuirk;
import quirks.QuirkRegistry;

import resolution.Lookup;
import resolution.LookupEntry;
import resolution.LookupKey;
import resolution.LookupTable;

import widgets.Holder;

public class ActivityHost implements androidx.appcompat.app.c_2, OnMenuItemClickListener, MenuCallback, w0_2, k1_2, InsetsListener, StyleExtractor, CallbackDispatcher, ResourceTypeProvider, LoaderFactory, UriFetcherFactory, StreamReader, ConfigSource, Lookup, ConnectionReportCallbacks, ConnectionFailedListener {
    /**
     * Role tag set by the constructors. toString and createAdapter switch on it: 26 prints the
     * annotation map and 23 builds a resource-id loader. The int constructor also treats 9, 26 and
     * other values differently.
     */
    public int kind;
    /**
     * Each method casts this to the type of its own role, and nothing checks the cast against
     * kind.
     */
    public Object delegate;

    /**
     * Kind 22, with a ResourceLruCache built around this instance.
     */
    public ActivityHost() {
        this.kind = 22;
        this.delegate = new ResourceLruCache(this);
    }

    /**
     * Combines two annotation holders into a new kind-26 holder keyed by annotation type, and the
     * first holder's entries win on a shared type. When the first is null or has a null or empty
     * map, the second is returned as is, even if it is null. When only the second is null or
     * empty, the first is returned. Example: first {A: a1}, second {A: a2, B: b} gives {A: a1, B:
     * b}.
     */
    public static ActivityHost merge(ActivityHost activityHost, ActivityHost activityHost2) {
        if (activityHost != null) {
            HashMap hashMap = (HashMap) activityHost.delegate;
            if (hashMap != null && !hashMap.isEmpty()) {
                if (activityHost2 != null) {
                    HashMap hashMap2 = (HashMap) activityHost2.delegate;
                    if (hashMap2 != null && !hashMap2.isEmpty()) {
                        HashMap hashMap3 = new HashMap();
                        // The second holder's values go in first, so the first holder's loop below
                        // overwrites any shared type.
                        for (Annotation annotation : (Collection<Annotation>) hashMap2.values()) {
                            hashMap3.put(annotation.annotationType(), annotation);
                        }
                        for (Annotation annotation2 : (Collection<Annotation>) hashMap.values()) {
                            hashMap3.put(annotation2.annotationType(), annotation2);
                        }
                        activityHost = new ActivityHost(26, hashMap3);
                    }
                }
                return activityHost;
            }
        }
        return activityHost2;
    }

    /**
     * Passes a selection to the menu view's listener A, which must be a Holder wrapping a Toolbar.
     * The result is true if the toolbar's G.a() is true or the toolbar's own item-click listener
     * consumes the item. It is false when no listener is set, when that listener is missing, or
     * when it declines.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        q_2 clickListener = ((ActionMenuView) this.delegate).A;
        if (clickListener != null) {
            Holder holder = (Holder) clickListener;
            if (!((Toolbar) holder.target).G.a()) {
                OnMenuItemClickListener toolbarListener = ((Toolbar) holder.target).I;
                if (toolbarListener == null || !toolbarListener.onMenuItemClick(menuItem)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Fills buffer from index 0 and loops, because one InputStream.read may return fewer bytes
     * than asked. It returns the count, which is below length only at end of stream, and a length
     * of 0 returns 0 without reading. MessageState is thrown only when the stream ends before any
     * byte arrives. Example: length 10 on a stream holding 4 bytes returns 4, and on an empty
     * stream it throws.
     */
    @Override
    public final int read(int length, byte[] buffer) throws IOException {
        InputStream inputStream = (InputStream) this.delegate;
        int offset = 0;
        int count = 0;
        while (offset < length && (count = inputStream.read(buffer, offset, length - offset)) != -1) {
            offset += count;
        }
        if (offset != 0 || count != -1) {
            return offset;
        }
        throw new MessageState();
    }

    /**
     * Logs through the default callbacks, then stores code as the receiver's result code.
     */
    @Override
    public final void onResultReceived(int code, Object data) {
        DefaultCallbacks.LOG.onResultReceived(code, data);
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        // Passes the mode change on to the menu view's callback v, and does nothing when none is
        // set.
        MenuCallback callback = ((ActionMenuView) this.delegate).v;
        if (callback != null) {
            callback.onMenuModeChange(menuModel);
        }
    }

    @Override
    public final Object lookup(LookupKey key) {
        // A missing entry returns null without calling resolve.
        LookupEntry entry = ((LookupTable) this.delegate).store.find(key);
        return entry == null ? entry : ((LookupTable) this.delegate).store.resolve(key, entry);
    }

    /**
     * Builds a CaptureUseCase from the options bundle in delegate, writing one default and
     * checking values along the way. Each option read swallows IllegalArgumentException, so an
     * absent option counts as null, or as the default executor for the IO option. The k0 value is
     * written before D() is called, so the bundle handed to it already holds that value.
     */
    public final CaptureUseCase buildCameraConfig() {
        p0_2 options = (p0_2) this.delegate;
        androidx.camera.core.impl.c_2 formatOption = g0_2.e;
        options.getClass();
        Object obj = null;
        try {
            obj = options.e(formatOption);
        } catch (IllegalArgumentException ignored) {
        }
        Integer num = (Integer) obj;
        // Copies format option g0_2.e into h0_2.k0 when it is set, and otherwise writes 256.
        if (num != null) {
            ((p0_2) this.delegate).o(h0_2.k0, num);
        } else {
            ((p0_2) this.delegate).o(h0_2.k0, 256);
        }
        g0_2 build = D();
        i0_2.H(build);
        CaptureUseCase captureUseCase = new CaptureUseCase(build);
        p0_2 options2 = (p0_2) this.delegate;
        androidx.camera.core.impl.c_2 sizeOption = i0_2.q0;
        options2.getClass();
        Object obj2 = null;
        try {
            obj2 = options2.e(sizeOption);
        } catch (IllegalArgumentException ignored) {
        }
        Size size = (Size) obj2;
        // A target size sets the crop ratio to width over height, e.g. 640x480 gives a 4:3 ratio.
        // With no size, the ratio is left alone.
        if (size != null) {
            captureUseCase.cropAspectRatio = new Rational(size.getWidth(), size.getHeight());
        }
        p0_2 options3 = (p0_2) this.delegate;
        androidx.camera.core.impl.c_2 ioExecutorOption = IoOptions.IO_EXECUTOR;
        // Starts from the default IO executor, which the option replaces only when present. The
        // null check still runs because a present option may hold null.
        Object executor = FragmentScopes.defaultIoExecutor();
        options3.getClass();
        try {
            executor = options3.e(ioExecutorOption);
        } catch (IllegalArgumentException ignored) {
        }
        FragmentScopes.checkNotNull((Executor) executor, "The IO executor can't be null");
        p0_2 options4 = (p0_2) this.delegate;
        androidx.camera.core.impl.c_2 flashModeOption = g0_2.c;
        // Flash mode is checked only when its key is present. A present value must be 0, 1 or 2,
        // and null or any other value throws IllegalArgumentException. Neither this check nor the
        // executor check alters the returned use case.
        if (options4.a.containsKey(flashModeOption)) {
            Integer flashMode = (Integer) ((p0_2) this.delegate).e(flashModeOption);
            if (flashMode == null || flashMode.intValue() != 0 && flashMode.intValue() != 1 && flashMode.intValue() != 2) {
                throw new IllegalArgumentException("The flash mode is not allowed to set: " + flashMode);
            }
        }
        return captureUseCase;
    }

    /**
     * Builds a g0_2 config from whatever the bundle holds at the moment of the call.
     */
    @Override
    public final g0_2 D() {
        return new g0_2(s0_2.a((p0_2) this.delegate));
    }

    /**
     * A null map gives false rather than throwing.
     */
    public final boolean has(Class cls) {
        HashMap hashMap = (HashMap) this.delegate;
        if (hashMap == null) {
            return false;
        }
        return hashMap.containsKey(cls);
    }

    /**
     * Null when the map is null or holds no annotation of that type.
     */
    @Override
    public final Annotation get(Class cls) {
        HashMap hashMap = (HashMap) this.delegate;
        if (hashMap == null) {
            return null;
        }
        return (Annotation) hashMap.get(cls);
    }

    /**
     * Declares ByteBuffer as the type that convert produces.
     */
    @Override
    public final Class getBufferType() {
        return ByteBuffer.class;
    }

    @Override
    public final z_2 getConfig() {
        return (z_2) this.delegate;
    }

    /**
     * Passes the failure straight to the wrapped handler.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailureHandler) this.delegate).onConnectionFailed(connectionResult);
    }

    /**
     * A non-zero status in b counts as failure and goes to the client's failure listener, or is
     * dropped if there is none. Zero starts the remote service call with the client's scopes.
     */
    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult) {
        if (connectionResult.b != 0) {
            ConnectionFailedListener listener = ((ServiceClient) this.delegate).connectionFailedListener;
            if (listener != null) {
                listener.onConnectionFailed(connectionResult);
                return;
            }
            return;
        }
        ServiceClient serviceClient = (ServiceClient) this.delegate;
        serviceClient.getRemoteService(null, serviceClient.getScopes());
    }

    /**
     * The fetcher reads uri through the wrapped ContentResolver.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(0, (ContentResolver) this.delegate, uri);
    }

    /**
     * Routes a toolbar click into b.onMenuItemSelected with 0 as the first argument, and returns
     * its answer.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return ((y0_2) this.delegate).b.onMenuItemSelected(0, menuItem);
    }

    /**
     * Returns one byte as 0 to 255. End of stream throws MessageState instead of returning -1.
     */
    @Override
    public final short readUInt8() throws IOException {
        int read = ((InputStream) this.delegate).read();
        if (read != -1) {
            return (short) read;
        }
        throw new MessageState();
    }

    /**
     * True at the first listed class found as a key. A null map or an empty array gives false.
     */
    @Override
    public final boolean hasOneOf(Class[] classes) {
        if ((HashMap) this.delegate != null) {
            int length = classes.length;
            for (int i = 0; i < length; i++) {
                if (((HashMap) this.delegate).containsKey(classes[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The coordinator layout is updated only when the insets differ from the stored ones, so
     * repeated identical dispatches cause no relayout. It stores the new insets and records in p
     * whether the top inset is above 0. Drawing is turned off only when there is no top inset and
     * no background, e.g. a top inset of 24 keeps drawing on. The insets are returned unchanged.
     */
    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        if (!Objects.equals(coordinatorLayout.o, insets)) {
            coordinatorLayout.o = insets;
            boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.p = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * 0 for a null map, otherwise the number of annotation types held.
     */
    @Override
    public final int size() {
        Object obj = this.delegate;
        return ((HashMap) obj) == null ? 0 : ((HashMap) obj).size();
    }

    /**
     * Skips up to count bytes and returns how many were skipped, and a negative count returns 0.
     * InputStream.skip may skip fewer or none, so the loop retries until done or the stream ends.
     * Example: skip(10) with 6 bytes left returns 6.
     */
    @Override
    public final long skip(long count) throws IOException {
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = ((InputStream) this.delegate).skip(remaining);
            if (skipped <= 0) {
                // Fall back to reading a single byte when skip makes no progress.
                if (((InputStream) this.delegate).read() == -1) {
                    break;
                }
                skipped = 1L;
            }
            remaining -= skipped;
        }
        return count - remaining;
    }

    /**
     * obj must be a FontVariant, the same as for isItalic.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontVariant) obj).weight;
    }

    /**
     * Kind 26 prints the annotation map or "[null]", and other kinds use Object's default form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 26:
                HashMap hashMap = (HashMap) this.delegate;
                return hashMap == null ? "[null]" : hashMap.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontVariant) obj).italic;
    }

    /**
     * Kind 23 wraps Resources in a resource-id loader over the identity loader. Every other kind
     * gets a URI-scheme loader built with this instance.
     */
    @Override
    public final DataLoader createAdapter(LoaderRegistry registry) {
        switch (this.kind) {
            case 23:
                return new ResourceIdLoader((Resources) this.delegate, IdentityLoader.INSTANCE);
            default:
                return new UriSchemeModelLoader(this);
        }
    }

    /**
     * Big-endian: the first byte read is the high one, e.g. 0x12 then 0x34 gives 0x1234. Java
     * evaluates the left operand first, which fixes that order.
     */
    @Override
    public final int readUInt16() throws IOException {
        return readUInt8() << 8 | readUInt8();
    }

    /**
     * ByteBuffer.wrap shares the array, so later writes to bytes show in the buffer.
     */
    @Override
    public final Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final o0_2 y() {
        return (p0_2) this.delegate;
    }

    @Override
    public final void onDiagnostic() {
        DefaultCallbacks.LOG.onDiagnostic();
    }

    /**
     * Kind 9 loads the CaptureQuirk from the default registry. Kind 26 leaves delegate null, which
     * the map methods treat as empty. Any other value becomes kind 7 with a fresh options bundle.
     */
    public ActivityHost(int kind) {
        this.kind = kind;
        if (kind != 9) {
            if (kind != 26) {
                // Same setup as the options-based constructor, on a fresh options bundle.
                this.kind = 7;
                this.delegate = p0_2.b();
                applyTargetDefaults();
                return;
            }
            return;
        }
        this.delegate = (CaptureQuirk) QuirkRegistry.DEFAULT.get(CaptureQuirk.class);
    }

    /**
     * Pairs any kind with any delegate, and nothing checks that they match.
     */
    public ActivityHost(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public ActivityHost(BiometricCapabilityChecker biometricCapabilityChecker) {
        this.kind = 4;
        this.delegate = biometricCapabilityChecker;
    }

    /**
     * Fills target defaults into the given bundle, and throws if the bundle names another target
     * class.
     */
    public ActivityHost(p0_2 options) {
        this.kind = 7;
        this.delegate = options;
        applyTargetDefaults();
    }

    /**
     * Makes the bundle target CaptureUseCase. An absent class, or CaptureUseCase itself, is
     * written as CaptureUseCase. A missing name becomes the class's canonical name, a dash and a
     * random UUID, so each instance gets a distinct name, while an existing name is kept. Any
     * other class throws IllegalArgumentException, whose message includes this object's toString.
     */
    private void applyTargetDefaults() {
        p0_2 options = (p0_2) this.delegate;
        androidx.camera.core.impl.c_2 targetClassOption = TargetOptions.TARGET_CLASS;
        Object obj = null;
        Object targetName = null;
        try {
            obj = options.e(targetClassOption);
        } catch (IllegalArgumentException ignored) {
        }
        Class targetClass = (Class) obj;
        if (targetClass == null || targetClass.equals(CaptureUseCase.class)) {
            ((p0_2) this.delegate).o(TargetOptions.TARGET_CLASS, CaptureUseCase.class);
            p0_2 options2 = (p0_2) this.delegate;
            androidx.camera.core.impl.c_2 targetNameOption = TargetOptions.TARGET_NAME;
            options2.getClass();
            try {
                targetName = options2.e(targetNameOption);
            } catch (IllegalArgumentException ignored) {
            }
            if (targetName == null) {
                String name = CaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                ((p0_2) this.delegate).o(TargetOptions.TARGET_NAME, name);
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
    }

    /**
     * API 25 (N_MR1) and later wrap the content in PlatformContentInfo, and older versions use the
     * e_2 holder.
     */
    public ActivityHost(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 14;
        this.delegate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new PlatformContentInfo(uri, clipDescription, uri2) : new androidx.appcompat.app.e_2(uri, clipDescription, uri2, 14, 0);
    }
}
