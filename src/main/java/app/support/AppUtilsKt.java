/*
 * Provides static helpers used across the app: null and argument checks, Android screen launchers,
 * theme color and dimension lookups, ECDSA JWS signature checks and raw-to-DER conversion,
 * coroutine exception routing, FCM analytics logging and badge binding. The null checks share
 * trimStackTrace and buildNullParameterMessage. Both key on this class's own name, so a thrown
 * trace begins at the method that called the check rather than inside these helpers.
 * validateJwsSignature relies on signatureLengthFor and copyBytes to split a signature into R and
 * S. The members at the end are further names that forward to the helpers above.
 */
package app.support;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResourceKt;
import app.AnalyticsHook;
import kotlin.reflect.jvm.internal.calls.Caller;
import app.collections.CollectionsKt;
import app.compat.ContextCompatState;
import app.coroutines.ContextCombiners;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.coroutines2.ExceptionHandlerKey;
import app.tabs.CustomTabsIntent;
import com.nimbusds.jose.jwk.Curve;
import app.curves.EcParameterTable;
import app.datastore.IndexedLambda;
import app.ecdsa.EcdsaProvider;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import app.firebase.FirebaseApp;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.io.buffer.HexDigits;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import app.logging.AppLogger;
import app.messaging.NotificationParams;
import app.orders2.OrderBadgeItem;
import app.overriding.OverridingUtil;
import app.scan.BrandFlags;
import app.smartset.SmartSet;
import app.tabs.TabIntentBuilder;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.calls.CallerKt;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import unnamed.StringHelpers;
import androidx.core.widget.TextViewCompat;
import androidx.datastore.preferences.protobuf.t1_2;
import androidx.fragment.app.FragmentActivity;
import org.spongycastle.crypto.digests.a_2;
import androidx.core.content.ContextCompat;

/**
 * Abstract and made only of static members, so it is used through its methods and never
 * instantiated.
 */
public abstract class AppUtilsKt {

    public static final void openAppSettings(Context context) {
        // Opens the system details screen for this app, addressed by a package: URI built from the
        // context's own package name. The start is not guarded, so an ActivityNotFoundException
        // reaches the caller.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uriFromParts = Uri.fromParts("package", context.getPackageName(), null);
        requireNotNullNamed(uriFromParts, "fromParts(...)");
        intent.setData(uriFromParts);
        context.startActivity(intent);
    }

    public static final void openPlayStore(Context context) {
        // The market: scheme is tried first. Only when no app handles it is the error logged and
        // the web store page started instead. That second start has no catch of its own.
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            AppLogger.Companion.error(e);
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static CoroutineContext plusContext(CoroutineContext coroutineContext, CoroutineContext context) {
        // An empty context adds nothing, so the receiver is returned unchanged. Otherwise each
        // element of context is folded onto coroutineContext one by one with
        // ContextCombiners.PLUS.
        checkNotNullParameter(context, "context");
        return context == EmptyCoroutineContext.INSTANCE ? coroutineContext : (CoroutineContext) context.fold(coroutineContext, ContextCombiners.PLUS);
    }

    public static final int swapEndian(int value) {
        // Reverses the byte order: 0x12345678 becomes 0x78563412. The mask ~16777215 is
        // 0xFF000000, and >>> shifts in zeros, so the top byte lands in the low byte without sign
        // extension.
        return ((~16777215) & value) >>> 24 | (16711680 & value) >>> 8 | (65280 & value) << 8 | (value & 255) << 24;
    }

    /**
     * The source bitmap is recycled unless it is itself returned, so callers must use only the
     * returned bitmap afterwards.
     */
    public static final Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        // The rotation is about the origin. Passing the full width and height with filter true
        // makes createBitmap size the output to the rotated bounds and smooth it.
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        requireNotNullNamed(rotated, "createBitmap(...)");
        // createBitmap can hand back the source itself when the matrix changes nothing. Recycling
        // it in that case would destroy the result.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    // Drops the stack frames up to and including the last frame of the given class.
    public static void trimStackTrace(String packageName, RuntimeException runtimeException) {
        // All frames are scanned and the last match wins. Example: for frames [A, U, U, B] with U
        // matching, lastIndex is 2 and only [B] is kept. With no match lastIndex stays -1, so the
        // whole trace is kept.
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (packageName.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
    }

    public static final Collection groupByOverridable(Collection collection, UnaryFunction configGetter) {
        checkNotNullParameter(collection, "<this>");
        // Empty and single-element collections have nothing to group and are returned as the same
        // object.
        if (collection.size() <= 1) {
            return collection;
        }
        LinkedList linkedList = new LinkedList(collection);
        SmartSet result = new SmartSet();
        // The loop ends only once linkedList is empty, and only extractOverridableGroup is handed
        // the list, so each pass relies on it taking the group's members out.
        while (!linkedList.isEmpty()) {
            Object first = kotlin.collections.CollectionsKt.first(linkedList);
            SmartSet conflicted = new SmartSet();
            ArrayList group = OverridingUtil.extractOverridableGroup(first, linkedList, configGetter, new IndexedLambda(15, conflicted));
            // A lone member with no recorded conflicts is kept as is. Otherwise the most specific
            // member is kept along with every member it is not more specific than.
            if (group.size() == 1 && conflicted.isEmpty()) {
                Object single = kotlin.collections.CollectionsKt.single(group);
                requireNotNullNamed(single, "overridableGroup.single()");
                result.add(single);
            } else {
                Object mostSpecific = OverridingUtil.selectMostSpecific(group, configGetter);
                CallableDescriptor mostSpecificConfig = (CallableDescriptor) configGetter.invoke(mostSpecific);
                for (Object obj : group) {
                    requireNotNullNamed(obj, "it");
                    if (!OverridingUtil.isMoreSpecific(mostSpecificConfig, (CallableDescriptor) configGetter.invoke(obj))) {
                        conflicted.add(obj);
                    }
                }
                if (!conflicted.isEmpty()) {
                    result.addAll(conflicted);
                }
                result.add(mostSpecific);
            }
        }
        return result;
    }

    public static boolean isFcmMessage(Intent intent) {
        // A null intent or a direct-boot receive action gives false. Otherwise the intent counts
        // only if its extras hold the string "1" under google.c.a.e, and missing extras give
        // false.
        if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            return false;
        }
        BaseBundle extras = intent.getExtras();
        return extras != null ? "1".equals(extras.getString("google.c.a.e")) : false;
    }

    public static final void showStatusBar(FragmentActivity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        Window window = activity.getWindow();
        // API 30 and later go through the insets controller, and a null controller leaves the
        // status bar as it is. The decor view is asked, as the window's own controller needs its
        // decor, which a recreated activity has not made yet when its restored screens are created.
        if (sdkInt >= 30) {
            WindowInsetsController insetsController = window.getDecorView().getWindowInsetsController();
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.statusBars());
                return;
            }
            return;
        }
        // Below API 30, clearing window flag 1024 (FLAG_FULLSCREEN) brings the status bar back.
        window.clearFlags(1024);
    }

    public static final void startActivityOrElse(Context context, Intent intent, NullaryFunction onAppNotFound) {
        checkNotNullParameter(context, "<this>");
        checkNotNullParameter(onAppNotFound, "onAppNotFound");
        // Only ActivityNotFoundException is caught. It is logged and onAppNotFound runs in its
        // place, while any other failure from startActivity still propagates.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.Companion.error(e);
            onAppNotFound.invoke();
        }
    }

    public static String prefixWith(Object obj, String prefix) {
        // Plain concatenation, so a null obj appears as "null". Example: prefix "id=" and obj 5
        // give "id=5".
        return prefix + obj;
    }

    public static byte[] copyBytes(byte[] source, int offset, int length) {
        // A negative length fails at the allocation. A range running past source fails in
        // System.arraycopy.
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws. The frames of this class are trimmed so the trace starts where the
        // uninitialized property was read.
        String message = StringHelpers.concat("lateinit property ", propertyName, " has not been initialized");
        t1_2 exception = new t1_2(message);
        trimStackTrace(AppUtilsKt.class.getName(), exception);
        throw exception;
    }

    public static JavaTypeAttributes createTypeUsageInfo(TypeUsage typeUsage, boolean firstFlag, boolean secondFlag, TypeParameterDescriptor typeParameter, int defaultsMask) {
        // Each set bit of defaultsMask resets one argument to its default: bit 1 firstFlag, bit 2
        // secondFlag, bit 4 typeParameter. Example: mask 5 forces firstFlag to false and
        // typeParameter to null and keeps secondFlag as passed.
        if ((defaultsMask & 1) != 0) {
            firstFlag = false;
        }
        if ((defaultsMask & 2) != 0) {
            secondFlag = false;
        }
        if ((defaultsMask & 4) != 0) {
            typeParameter = null;
        }
        checkNotNullParameter(typeUsage, "<this>");
        Set typeParameters = typeParameter != null ? SetsKt.setOf(typeParameter) : null;
        // The constructor takes secondFlag before firstFlag. The type parameter, if any, goes in
        // as a one-element set, and the flexibility is fixed at INFLEXIBLE.
        return new JavaTypeAttributes(typeUsage, kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.INFLEXIBLE, secondFlag, firstFlag, typeParameters, null);
    }

    public static final String byteToHex(byte b) {
        char[] digits = HexDigits.CHARS;
        // The & 15 drops the sign bits that >> carries in for negative bytes. Example: b = -1
        // gives index 15 for both digits, and 0x3A gives indexes 3 and 10.
        char high = digits[(b >> 4) & 15];
        char low = digits[b & 15];
        return new String(new char[]{high, low}, 0, 2);
    }

    // Converts a raw R || S ECDSA signature into its DER encoding.
    public static byte[] convertJwsSignatureToDer(byte[] signature) throws JOSEException {
        try {
            // The first half of the array is R and the second half is S. Leading zero bytes are
            // stripped from each, and when the first byte left has its high bit set, one is added
            // to the length for a 0x00 pad that keeps the DER INTEGER positive.
            int half = signature.length / 2;
            int rLength = half;
            while (rLength > 0 && signature[half - rLength] == 0) {
                rLength--;
            }
            int rOffset = half - rLength;
            int rDerLength = signature[rOffset] < 0 ? rLength + 1 : rLength;
            int sLength = half;
            while (sLength > 0 && signature[(half * 2) - sLength] == 0) {
                sLength--;
            }
            int sOffset = (half * 2) - sLength;
            int sDerLength = signature[sOffset] < 0 ? sLength + 1 : sLength;
            // The 4 covers the tag and length byte of each INTEGER. Example: an ES256 signature
            // whose R starts 0x80 and whose S starts 0x01 gives 33 + 4 + 32 = 69.
            int sequenceLength = rDerLength + 4 + sDerLength;
            if (sequenceLength > 255) {
                throw new JOSEException("Invalid ECDSA signature format");
            }
            int offset = 1;
            byte[] der;
            // Sequence lengths under 128 use the short form, with a total of lengths plus 6. From
            // 128 to 255 the long form writes 0x81 (-127) and one length byte, for lengths plus 7.
            // Example: a 132-byte ES512 signature with high bits set on both halves gives 67 + 4 +
            // 67 = 138, and so 141 bytes.
            if (sequenceLength < 128) {
                der = new byte[rDerLength + 6 + sDerLength];
            } else {
                der = new byte[rDerLength + 7 + sDerLength];
                der[1] = -127;
                offset = 2;
            }
            der[0] = 48;
            der[offset] = (byte) sequenceLength;
            der[offset + 1] = 2;
            der[offset + 2] = (byte) rDerLength;
            // R and S are copied right-aligned in their fields. The skipped pad byte keeps the
            // zero of the new array. In the 69 example, R fills indexes 5 to 36 with 0 at index 4,
            // and S fills 39 to 70.
            int rEnd = offset + 3 + rDerLength;
            System.arraycopy(signature, rOffset, der, rEnd - rLength, rLength);
            der[rEnd] = 2;
            der[rEnd + 1] = (byte) sDerLength;
            System.arraycopy(signature, sOffset, der, rEnd + 2 + sDerLength - sLength, sLength);
            return der;
        } catch (Exception e) {
            // A JOSEException passes through unchanged. Anything else is wrapped, for example the
            // index error that an empty array causes at the first byte read.
            if (e instanceof JOSEException) {
                throw e;
            }
            throw new JOSEException(e.getMessage(), e);
        }
    }

    public static boolean equalsNullable(Object first, Object second) {
        // Two nulls are equal, and a null against a non-null is not. Otherwise first.equals
        // decides.
        return first == null ? second == null : first.equals(second);
    }

    public static final boolean regionMatches(byte[] bytes, int offset, int otherOffset, byte[] other, int byteCount) {
        checkNotNullParameter(bytes, "a");
        checkNotNullParameter(other, "b");
        // A byteCount of zero or less compares nothing and gives true. The ranges are not checked
        // beforehand, so an overrun fails on the array access.
        for (int i = 0; i < byteCount; i++) {
            if (bytes[i + offset] != other[i + otherOffset]) {
                return false;
            }
        }
        return true;
    }

    public static void checkArgumentCount(Caller caller, Object[] args) {
        checkNotNullParameter(args, "args");
        // The message holds the expected arity and the number of args passed.
        if (CallerKt.getArity(caller) != args.length) {
            throw new IllegalArgumentException(a_2.o(new StringBuilder("Callable expects ")
                    .append(CallerKt.getArity(caller)).append(" arguments, but "), args.length, " were provided."));
        }
    }

    public static void requireNotNullState(Object obj, String message) {
        if (obj == null) {
            // Unlike the checks below, this one throws IllegalStateException, with message plus "
            // must not be null".
            IllegalStateException illegalStateException = new IllegalStateException(message.concat(" must not be null"));
            trimStackTrace(AppUtilsKt.class.getName(), illegalStateException);
            throw illegalStateException;
        }
    }

    public static void requireNotNull(Object obj) {
        if (obj == null) {
            // Throws a NullPointerException with no message.
            NullPointerException nullPointerException = new NullPointerException();
            trimStackTrace(AppUtilsKt.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void requireNotNullMessage(Object obj, String lazyMessage) {
        if (obj == null) {
            // The string is used as the message exactly as given.
            NullPointerException nullPointerException = new NullPointerException(lazyMessage);
            trimStackTrace(AppUtilsKt.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void requireNotNullNamed(Object obj, String name) {
        if (obj == null) {
            // The message is name followed by " must not be null".
            NullPointerException nullPointerException = new NullPointerException(name.concat(" must not be null"));
            trimStackTrace(AppUtilsKt.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void checkNotNullParameter(Object obj, String parameterName) {
        if (obj == null) {
            // The message names the class and method that called the check, as found by
            // buildNullParameterMessage.
            NullPointerException nullPointerException = new NullPointerException(buildNullParameterMessage(parameterName));
            trimStackTrace(AppUtilsKt.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static final void checkBounds(long size, long offset, long byteCount) {
        // Or-ing offset and byteCount is negative if either one is. Comparing size - offset
        // instead of adding keeps large values from overflowing. Example: size 10, offset 8 and
        // byteCount 3 fail because 2 < 3.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static void checkNotNullParameterArg(Object obj, String parameterName) {
        if (obj == null) {
            // Uses the same message as checkNotNullParameter but throws IllegalArgumentException.
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(buildNullParameterMessage(parameterName));
            trimStackTrace(AppUtilsKt.class.getName(), illegalArgumentException);
            throw illegalArgumentException;
        }
    }

    public static void checkState(boolean condition, String message, Object... args) {
        // The message is formatted only on failure. Unlike the null checks, the trace is left
        // untrimmed.
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }

    public static final int resolveColor(Context context, int colorRes) {
        checkNotNullParameter(context, "<this>");
        Object lock = ContextCompatState.LOCK;
        // Looks up the color resource through ContextCompat.getColor.
        return ContextCompat.getColor(context, colorRes);
    }

    public static int compareInts(int first, int second) {
        // Returns only -1, 0 or 1, with no subtraction that could overflow.
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }

    public static byte[] concatBytes(byte[]... arrays) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Null entries are skipped, and passing no arrays gives an empty result.
            for (byte[] array : arrays) {
                if (array != null) {
                    byteArrayOutputStream.write(array);
                }
            }
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // ByteArrayOutputStream.write inherits a checked IOException from OutputStream. It is
            // rethrown unchecked here.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public static String buildNullParameterMessage(String parameterName) {
        // Walks the current thread's stack. The first loop skips the frames before this class,
        // such as getStackTrace itself. The second skips every consecutive frame of this class,
        // including alias wrappers. Example: [getStackTrace, buildNullParameterMessage,
        // checkNotNullParameter, checkParameter, Foo.bar] lands on Foo.bar.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String name = AppUtilsKt.class.getName();
        int index = 0;
        while (!stackTrace[index].getClassName().equals(name)) {
            index++;
        }
        while (stackTrace[index].getClassName().equals(name)) {
            index++;
        }
        StackTraceElement stackTraceElement = stackTrace[index];
        return a_2.r("Parameter specified as non-null is null: method ",
                stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName(), ", parameter ").append(parameterName).toString();
    }

    public static void validateJwsSignature(byte[] signature, JWSAlgorithm alg) throws JOSEException {
        // A signature made only of zero bytes, or an empty one, is rejected as blank before the
        // algorithm is looked at.
        boolean hasNonZeroByte = false;
        int index = 0;
        while (true) {
            if (index >= signature.length) {
                break;
            }
            if (signature[index] != 0) {
                hasNonZeroByte = true;
                break;
            }
            index++;
        }
        if (!hasNonZeroByte) {
            throw new JOSEException("Blank signature");
        }
        // The algorithm must map to exactly one curve with known parameters. The signature length
        // must then match signatureLengthFor, which itself throws for algorithms other than the
        // four it knows.
        Set curves = Curve.forJWSAlgorithm(alg);
        if (curves == null || curves.size() > 1) {
            throw new JOSEException("Unsupported JWS algorithm: " + alg);
        }
        Curve curve = (Curve) curves.iterator().next();
        ECParameterSpec parameterSpec = EcParameterTable.get(curve);
        if (parameterSpec == null) {
            throw new JOSEException("Unsupported curve: " + curve);
        }
        int signatureLength = signatureLengthFor(alg);
        if (signatureLengthFor(alg) != signature.length) {
            throw new JOSEException("Illegal signature length");
        }
        // R and S are the two halves read as unsigned big-endian integers. Example: for ES256,
        // bytes 0 to 31 are R and bytes 32 to 63 are S.
        byte[] rBytes = copyBytes(signature, 0, signatureLength / 2);
        BigInteger r = new BigInteger(1, rBytes);
        byte[] sBytes = copyBytes(signature, signatureLength / 2, signatureLength / 2);
        BigInteger s = new BigInteger(1, sBytes);
        BigInteger zero = BigInteger.ZERO;
        if (s.equals(zero) || r.equals(zero)) {
            throw new JOSEException("S and R must not be 0");
        }
        BigInteger order = parameterSpec.getOrder();
        // A compareTo result below 1 means the order is at most r or s, so a value equal to or
        // greater than N is rejected.
        if (order.compareTo(r) < 1 || order.compareTo(s) < 1) {
            throw new JOSEException("S and R must not exceed N");
        }
        if (r.mod(order).equals(zero) || s.mod(order).equals(zero)) {
            throw new JOSEException("R or S mod N != 0 check failed");
        }
    }

    public static final int getDimensionPixelSize2(Context context, int dimenRes) {
        checkNotNullParameter(context, "<this>");
        // Reads the dimension resource converted to whole pixels for the current display.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int resolveThemeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        checkNotNullParameter(context, "<this>");
        // Resolves attr, following references to the final value.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        int type = typedValue.type;
        // Types 28 to 31 are TypedValue's color-int types, so data already holds the color. Any
        // other type is treated as a color resource via resourceId.
        if (28 <= type && type < 32) {
            return typedValue.data;
        }
        Object lock = ContextCompatState.LOCK;
        return ContextCompat.getColor(context, typedValue.resourceId);
    }

    public static final File getEmulatedStorageDir(Context context, String type) {
        checkNotNullParameter(context, "<this>");
        // The application context's external file directories are searched, and the first one on
        // emulated storage is returned. If none qualify, the result is null.
        File[] externalFilesDirs = context.getApplicationContext().getExternalFilesDirs(type);
        requireNotNullNamed(externalFilesDirs, "getExternalFilesDirs(...)");
        for (File file : externalFilesDirs) {
            if (Environment.isExternalStorageEmulated(file)) {
                return file;
            }
        }
        return null;
    }

    public static int signatureLengthFor(JWSAlgorithm alg) throws JOSEException {
        // Each length is twice the curve's field size in bytes. P-256 and secp256k1 take 32 bytes
        // each, P-384 takes 48, and P-521 rounds 521 bits up to 66, so 132.
        if (alg.equals(JWSAlgorithm.ES256)) {
            return 64;
        }
        if (alg.equals(JWSAlgorithm.ES256K)) {
            return 64;
        }
        if (alg.equals(JWSAlgorithm.ES384)) {
            return 96;
        }
        if (alg.equals(JWSAlgorithm.ES512)) {
            return 132;
        }
        throw new JOSEException(BrandFlags.unsupportedAlgorithmMessage(alg, EcdsaProvider.SUPPORTED_ALGORITHMS));
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // A handler stored under ExceptionHandlerKey.KEY takes the exception and ends the
            // call. Without one, the exception goes to CollectionsKt.handleUncaught.
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(ExceptionHandlerKey.KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable th) {
            // If the handler itself fails with a different throwable, that failure is wrapped with
            // the original added as suppressed, and the wrapper goes on to handleUncaught. If the
            // handler rethrows the same exception, it is passed on unchanged.
            if (exception != th) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th);
                kotlin.ExceptionsKt.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
        }
        CollectionsKt.handleUncaught(context, exception);
    }

    public static final boolean isLazyCoroutine(KotlinType type) {
        checkNotNullParameter(type, "<this>");
        UnwrappedType unwrapped = type.unwrap();
        // True when the unwrapped type is an ErrorType, or a flexible type whose delegate is one.
        return unwrapped instanceof ErrorType || unwrapped instanceof FlexibleType && ((FlexibleType) unwrapped).getDelegate() instanceof ErrorType;
    }

    public static final boolean isMainProcess(Context context) {
        checkNotNullParameter(context, "<this>");
        // The process entry whose pid matches this process supplies the name compared with the
        // package name.
        int myPid = android.os.Process.myPid();
        Object lock = ContextCompatState.LOCK;
        ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
        String processName = null;
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo;
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        runningAppProcessInfo = null;
                        break;
                    }
                    runningAppProcessInfo = iterator.next();
                    if (runningAppProcessInfo.pid == myPid) {
                        break;
                    }
                }
                if (runningAppProcessInfo != null) {
                    processName = runningAppProcessInfo.processName;
                }
            }
        }
        // A missing ActivityManager, a null process list or no matching entry leaves processName
        // null. The non-null package name then compares unequal, so the result is false.
        return equalsNullable(context.getPackageName(), processName);
    }

    public static final void openCustomTab(Context context, Uri uri) {
        checkNotNullParameter(context, "context");
        checkNotNullParameter(uri, "uri");
        try {
            // Builds a custom-tab intent with shareState 1 and the share-menu extra set, points it
            // at uri, and starts it with the builder's options bundle.
            TabIntentBuilder builder = new TabIntentBuilder();
            builder.shareState = 1;
            builder.intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            CustomTabsIntent tabIntent = builder.build();
            ((Intent) tabIntent.intent).setData(uri);
            Intent intent = (Intent) tabIntent.intent;
            Bundle options = (Bundle) tabIntent.options;
            Object lock = ContextCompatState.LOCK;
            context.startActivity(intent, options);
        } catch (ActivityNotFoundException unused) {
            // When nothing can open the tab, the user sees a short toast and no exception reaches
            // the caller.
            Toast.makeText(context, R.string.core_browser_not_found_error, Toast.LENGTH_SHORT).show();
        }
    }

    public static void logNotificationEvent(Bundle bundle, String event) {
        try {
            // If the default FirebaseApp is missing, the event is only logged as an error and
            // nothing is sent.
            FirebaseApp.getInstance();
        } catch (IllegalStateException unused) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        // A null bundle is read as an empty one, so every field below is simply left out.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle payload = new Bundle();
        String messageId = bundle.getString("google.c.a.c_id");
        if (messageId != null) {
            payload.putString("_nmid", messageId);
        }
        String messageName = bundle.getString("google.c.a.c_l");
        if (messageName != null) {
            payload.putString("_nmn", messageName);
        }
        String label = bundle.getString("google.c.a.m_l");
        // Label and channel are copied only when non-empty. The others are copied whenever
        // present.
        if (!TextUtils.isEmpty(label)) {
            payload.putString("label", label);
        }
        String channel = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(channel)) {
            payload.putString("message_channel", channel);
        }
        String topic = bundle.getString("from");
        // Only a "from" value naming a /topics/ topic is reported as the topic.
        if (topic == null || !topic.startsWith("/topics/")) {
            topic = null;
        }
        if (topic != null) {
            payload.putString("_nt", topic);
        }
        String timestamp = bundle.getString("google.c.a.ts");
        if (timestamp != null) {
            // The timestamp and device time are sent as ints. A value that does not parse is
            // logged at warning level and skipped, without stopping the event.
            try {
                payload.putInt("_nmt", Integer.parseInt(timestamp));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        String deviceTime = null;
        if (bundle.containsKey("google.c.a.udt")) {
            deviceTime = bundle.getString("google.c.a.udt");
        }
        if (deviceTime != null) {
            try {
                payload.putInt("_ndt", Integer.parseInt(deviceTime));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
            }
        }
        String messageType = NotificationParams.isNotification(bundle) ? "display" : "data";
        // The display or data kind is attached only for events "_nr" and "_nf".
        if ("_nr".equals(event) || "_nf".equals(event)) {
            payload.putString("_nmc", messageType);
        }
        // Level 3 is Log.DEBUG, so the payload is printed only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + payload);
        }
        // Sends the payload under origin "fcm" if an AnalyticsHook is registered with the app.
        // Otherwise only a warning is logged.
        AnalyticsHook analytics = (AnalyticsHook) FirebaseApp.getInstance().get(AnalyticsHook.class);
        if (analytics != null) {
            analytics.logEvent("fcm", event, payload);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }

    public static void bindNotificationText(TextView textView, OrderBadgeItem item) {
        Context context = textView.getContext();
        requireNotNullNamed(context, "getContext(...)");
        // item.textColor and item.backgroundColor are resolved as theme attributes by
        // resolveThemeColor. The text color is also used to tint the start icon.
        int textColor = resolveThemeColor(context, item.textColor);
        Context context2 = textView.getContext();
        requireNotNullNamed(context2, "getContext(...)");
        textView.setText(StringResourceKt.resolve(context2, item.text));
        textView.setTextColor(textColor);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(textColor));
        Context context3 = textView.getContext();
        requireNotNullNamed(context3, "getContext(...)");
        textView.setBackgroundTintList(ColorStateList.valueOf(resolveThemeColor(context3, item.backgroundColor)));
    }

    // The other names under which files call the helpers above; each hands on to its helper.

    public static boolean areEqual(Object first, Object second) {
        return equalsNullable(first, second);
    }

    /**
     * Forwards, and so throws a NullPointerException naming the calling method.
     */
    public static void checkParameter(Object obj, String parameterName) {
        checkNotNullParameter(obj, parameterName);
    }

    public static void checkParameterNotNull(Object obj, String parameterName) {
        checkNotNullParameter(obj, parameterName);
    }

    public static void requireNotNullParameter(Object obj, String parameterName) {
        checkNotNullParameter(obj, parameterName);
    }

    /**
     * Forwards, and so throws with name followed by " must not be null".
     */
    public static void checkNotNullExpressionValue(Object obj, String name) {
        requireNotNullNamed(obj, name);
    }

    public static void checkNotNullNamed(Object obj, String name) {
        requireNotNullNamed(obj, name);
    }

    public static void checkNotNull(Object obj) {
        requireNotNull(obj);
    }

    /**
     * Always throws, with a trace that starts at the caller.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static final void startActForResultOrElse(Context context, Intent intent, NullaryFunction onAppNotFound) {
        startActivityOrElse(context, intent, onAppNotFound);
    }

    public static final void openCustomTabs(Context context, Uri uri) {
        openCustomTab(context, uri);
    }

    public static void bindBadge(TextView textView, OrderBadgeItem item) {
        bindNotificationText(textView, item);
    }
}
