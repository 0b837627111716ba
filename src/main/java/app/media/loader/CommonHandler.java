/*
 * Groups many small interface implementations in one class. Its int type, set by the constructors,
 * picks the behavior of encodeToFile, construct and toString; most other interface methods return
 * fixed values or do nothing whatever the type. It can serve as its own version lookup:
 * resolveIdentifier and resolveWithFlag delegate to ResourceUtils, and resolveVersion compares the
 * two numbers a lookup returns. Two static helpers do not use the type field: one sends a GET
 * request with an optional If-None-Match header, and one caches TypeDescriptor objects by format
 * string.
 */
package app.media.loader;

import android.app.Activity;
import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import activity.Loader;
import async.AsyncCallback;
import bytes.ByteBufferUtils;
import common.DecodeStrategy;
import common.ResourceDecoder;
import config.TypeManager;
import crypto.ExtraProvider;
import engine.Resource;
import app.callbacks.Consumer;
import app.callbacks.Transformer;
import gif.GifDrawable;
import gifdecoder.GifDataDecoder;
import app.json4.EscapeSupport;
import app.json4.QuoteChecker;
import load.ImageDecoder;
import load.ImageEncoder;
import app.image.decode.Options;
import mask.TypeDescriptor;
import media.ByteBufferMediaSource;
import media.MediaDataSource;
import members.Result;
import module.KeyFileStorage;
import app.support.AppUtilsKt;
import typedefaults.DefaultTypes;
import types.Converter;
import types.Level;
import types.Scope;
import types.TypeContext;
import types.TypeProvider;
import v4.VisionProcessor;
import versions.ResourceLookup;
import versions.ResourceResolver;
import versions.ResourceUtils;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ObjectConstructor;
import com.yandex.metrica.network.NetworkClient;
import com.yandex.metrica.network.Request;
import com.yandex.metrica.network.Response;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import javax.net.ssl.SSLSocketFactory;

public final class CommonHandler implements ImageEncoder, ModelLoaderFactory, MediaDataSource, ImageDecoder, VisionProcessor, Converter, ResourceLookup, ResourceResolver, com.google.crypto.tink.shaded.protobuf.c0_2, ExtraProvider, Loader, AsyncCallback, ObjectConstructor, QuoteChecker, Consumer, Transformer {
    public static CommonHandler instance;
    /**
     * Read by the switch statements: 0 makes encodeToFile write a raw ByteBuffer, 22 makes
     * construct build an ArrayDeque, and 28 or 29 give toString a fixed name.
     */
    public int type;

    public CommonHandler(int type) {
        this.type = type;
    }

    /**
     * The measurement argument is not kept; the instance gets type 25, which takes the default
     * branch of every switch.
     */
    public CommonHandler(h7_2 measurement) {
        this(25);
    }

    /**
     * Type 13 also matches no case, so every switch uses its default branch.
     */
    public CommonHandler() {
        this(13);
    }

    /**
     * If-None-Match is added only when eTag is neither null nor empty, so a missing tag sends a
     * plain GET. The client gets the given socket factory, and the Response from the final chained
     * calls is returned.
     */
    public static Response performConditionalGet(String eTag, String url, SSLSocketFactory socketFactory) {
        Request.Builder requestBuilder = new Request.Builder(url);
        requestBuilder.b = "GET";
        if(!TextUtils.isEmpty(eTag)) {
            requestBuilder.a("If-None-Match", eTag);
        }
        NetworkClient.Builder clientBuilder = new NetworkClient.Builder();
        clientBuilder.e = true;
        clientBuilder.c = socketFactory;
        clientBuilder.a = com.yandex.metrica.networktasks.impl.a_2.a;
        clientBuilder.b = com.yandex.metrica.networktasks.impl.a_2.a;
        return clientBuilder.a().a(requestBuilder.b()).b();
    }

    /**
     * Both arguments are checked for null first. On a cache hit customNotations is ignored:
     * calling with format x and list A, then with x and list B, returns the descriptor built from
     * A.
     */
    public static TypeDescriptor getOrCreateNotation(String format, List customNotations) {
        AppUtilsKt.checkNotNullParameterArg(format, "format");
        AppUtilsKt.checkNotNullParameterArg(customNotations, "customNotations");
        HashMap cache = TypeDescriptor.cache;
        TypeDescriptor descriptor = (TypeDescriptor)cache.get(format);
        if(descriptor == null) {
            descriptor = new TypeDescriptor(format, customNotations);
            cache.put(format, descriptor);
        }
        return descriptor;
    }

    /**
     * The owner is not stored; only type 17 is set.
     */
    public CommonHandler(Object owner) {
        this(17);
    }

    @Override
    public boolean encodeToFile(Object data, File file, Options options) {
        GifDrawable gifDrawable;
        // Type 0 treats data as a ByteBuffer. Every other type treats it as a Resource holding a
        // GifDrawable and writes the GIF decoder's raw bytes.
        switch(this.type) {
            case 0: {
                try {
                    ByteBufferUtils.toFile(((ByteBuffer)data), file);
                    return true;
                }
                catch(IOException e) {
                    // A write failure is logged at debug level only when that tag allows it, and
                    // is reported through the false result instead of being thrown.
                    if(Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                    return false;
                }
            }
            default: {
                gifDrawable = (GifDrawable)((Resource)data).get();
            }
        }
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it out leaves the
            // position of the decoder's buffer unchanged.
            ByteBufferUtils.toFile(((GifDataDecoder) gifDrawable.state.frameLoader.gifDecoder).rawData.asReadOnlyBuffer(), file);
            return true;
        }
        catch(IOException e) {
            if(Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public Result getCachedResult() {
        return null;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }

    @Override
    public void reset() {
    }

    @Override
    public String getSnapshotKey() {
        return null;
    }

    @Override
    public void accept(Object value) {
    }

    @Override
    public Level getDefaultPriority() {
        return Level.STANDARD;
    }

    @Override
    public KeyFileStorage resolveVersion(Context context, String moduleId, ResourceLookup lookup) {
        // Both numbers come from the supplied lookup. Selection is 0 when both are 0, -1 when the
        // first is at least the second, and 1 otherwise. For example 3 and 2 give -1, 2 and 2 give
        // -1, and 1 and 4 give 1.
        KeyFileStorage result = new KeyFileStorage();
        result.localVersion = lookup.resolveIdentifier(context, moduleId);
        result.remoteVersion = lookup.resolveWithFlag(context, moduleId, true);
        int localVersion = result.localVersion;
        int remoteVersion = result.remoteVersion;
        if(localVersion == 0 && remoteVersion == 0) {
            result.selection = 0;
            return result;
        }
        // the local version wins when it is at least as new as the remote one
        if(localVersion >= remoteVersion) {
            result.selection = -1;
            return result;
        }
        result.selection = 1;
        return result;
    }

    @Override
    public Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the standard provider search; otherwise the generator must come
        // from the given provider.
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public TypeProvider getType() {
        return DefaultTypes.defaultType();
    }

    @Override
    public DecodeStrategy getDefaultResourceType(TypeManager typeManager, Class type) {
        return DecodeStrategy.EMPTY;
    }

    /**
     * Together with resolveWithFlag, this lets the instance be passed as the lookup argument of
     * resolveVersion.
     */
    @Override
    public int resolveIdentifier(Context context, String moduleId) {
        return ResourceUtils.resolveIdentifier(context, moduleId);
    }

    @Override
    public Scope getDefaultLoadOption() {
        return Scope.NONE;
    }

    @Override
    public void onActivity(Activity activity) {
    }

    @Override
    public boolean requiresQuotes(String s) {
        // A null string never needs quotes.
        if(s == null) {
            return false;
        }
        // Empty strings and strings with whitespace at either end always need quotes. trim returns
        // the same instance only when it removes nothing, so the reference comparison detects that
        // whitespace.
        int length = s.length();
        if(length == 0) {
            return true;
        }
        if(s.trim() != s) {
            return true;
        }
        char c = s.charAt(0);
        // A first character that EscapeSupport flags forces quotes. Otherwise the remaining
        // characters are scanned for a closing brace, closing bracket, comma, colon or any other
        // flagged character.
        if(!EscapeSupport.isSpecialStart(c) && !EscapeSupport.isSpecialChar(c)) {
            for(int i = 1; i < length; ++i) {
                c = s.charAt(i);
                if(c == 0x7D || c == 93 || (c == 44 || c == 58)) {
                    return true;
                }
                if(EscapeSupport.isSpecialChar(c)) {
                    return true;
                }
            }
            // A string that EscapeSupport.isKeyword matches needs quotes even when it has no
            // special characters.
            if(EscapeSupport.isKeyword(s)) {
                return true;
            }
            // only values that look like numbers still need quoting
            c = s.charAt(0);
            // From here the string is checked against a number shape: optional minus, digits,
            // optional fraction, optional exponent. Text that starts with neither a digit nor a
            // minus needs no quotes.
            if((c < 48 || c > 57) && c != 45) {
                return false;
            }
            int index;
            for(index = 1; index < length; ++index) {
                c = s.charAt(index);
                if(c < 48 || c > 57) {
                    break;
                }
            }
            // When digits run to the end, as in 123, the string reads as an integer.
            if(index == length) {
                return true;
            }
            // A dot is skipped and further digits are consumed, so 1.5 ends in the next check and
            // returns true.
            if(c == 46) {
                ++index;
            }
            while(index < length) {
                c = s.charAt(index);
                if(c < 48 || c > 57) {
                    break;
                }
                ++index;
            }
            if(index == length) {
                return true;
            }
            // An exponent letter with nothing after it, as in 1e, gives false. A sign after the
            // letter is skipped, so 1e5 and 1e+5 return true only if digits run to the end.
            if(c == 69 || c == 101) {
                if(++index == length) {
                    return false;
                }
                c = s.charAt(index);
                if(c == 43 || c == 45) {
                    s.charAt(index + 1);
                    ++index;
                }
            }
            if(index == length) {
                return false;
            }
            while(index < length) {
                c = s.charAt(index);
                if(c < 48 || c > 57) {
                    break;
                }
                ++index;
            }
            // Any other trailing character, as in 12ab, leaves index short of the length and gives
            // false.
            return index == length;
        }
        return true;
    }

    @Override
    public void setMetadataSource(MediaMetadataRetriever retriever, Object source) {
        // The source must be a ByteBuffer, otherwise the cast throws ClassCastException; it is
        // wrapped in ByteBufferMediaSource before being handed to the retriever.
        retriever.setDataSource(new ByteBufferMediaSource(((ByteBuffer)source)));
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public ResourceDecoder getFallbackResource(TypeContext typeContext, Class type) {
        return null;
    }

    @Override
    public void onProgress(long value, String message) {
    }

    @Override
    public Object construct() {
        // Type 22 yields an empty ArrayDeque and every other type an empty TreeMap.
        switch(this.type) {
            case 22: {
                return new ArrayDeque();
            }
            default: {
                return new TreeMap();
            }
        }
    }

    @Override
    public int resolveWithFlag(Context context, String moduleId, boolean flag) {
        return ResourceUtils.resolveWithFlag(context, moduleId, flag);
    }

    @Override
    public Object awaitTaskResult(Task task) {
        // When i() is false, the value of f() is logged as the cause; the method returns null in
        // both cases.
        if(!task.i()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.f());
        }
        return null;
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        // Same ByteBuffer wrapping as setMetadataSource, here for an extractor; IOException from
        // setDataSource propagates to the caller.
        extractor.setDataSource(new ByteBufferMediaSource(((ByteBuffer)source)));
    }

    @Override
    public String toString() {
        // Only types 28 and 29 have fixed names; other types use the default Object
        // representation.
        switch(this.type) {
            case 28: {
                return "EmptyConsumer";
            }
            case 29: {
                return "IdentityFunction";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public BaseOrbitViewModel createLoader(OrderState factory) {
        // Wraps the InputStream loader that the factory builds for UrlGlideUrl models in a
        // StreamModelLoader.
        return new StreamModelLoader(factory.build(UrlGlideUrl.class, InputStream.class));
    }
}
