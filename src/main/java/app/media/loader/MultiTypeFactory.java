package app.media.loader;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.x0_2;

import anim.Interpolation;
import argon.ArgonException;
import argon.ErrorNames;
import common.Distributor;
import crypto.ExtraProvider;
import dialog.DialogHandler;
import errors.ErrorHandler;
import errors.ErrorWrapper;
import camera.capture.ForceCloseState;
import functions.Action;
import functions.Predicate;
import app.json4.StringEscaper;
import limits.ExceptionLimit;
import media.MediaDataSource;
import module.KeyFileStorage;
import settings.SettingsData;
import settings.SettingsParser;
import versions.ResourceLookup;
import versions.ResourceResolver;
import widget.TabBadgeView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiTypeFactory implements ModelLoaderFactory, DataDecoder, MediaDataSource, DialogHandler, ErrorHandler, ResourceResolver, com.google.crypto.tink.shaded.protobuf.c0_2, ExtraProvider, SettingsParser, ObjectConstructor, StringEscaper, Action, Predicate {
    /**
     * Read by the switch statements: 0 in createLoader, 10 in resolveVersion, 15 in
     * getCryptoInstance, 22 in construct and 28 in toString. Any other value takes each default
     * branch.
     */
    public int type;

    public MultiTypeFactory() {
        // Type 3 matches no case, so every switch uses its default branch.
        this.type = 3;
    }

    public MultiTypeFactory(int type) {
        this.type = type;
    }

    public MultiTypeFactory(Object owner) {
        // The owner is not stored; only type 25 is set.
        this.type = 25;
    }

    @Override
    public final BaseOrbitViewModel createLoader(OrderState factory) {
        switch (type) {
            case 0:
                // Type 0 loads byte arrays. The x0_2 value becomes the argument that
                // BytesFileModelLoader kind 0 casts to Holder when it builds load data.
                return new BytesFileModelLoader(0, new x0_2(19, this));
            default:
                // Other types handle string models: they are turned into Uris and passed to the
                // Uri-to-InputStream loader that the factory builds.
                return new UrlUriModelLoader(factory.build(Uri.class, InputStream.class), 0);
        }
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void closeStream(Object stream) throws IOException {
        ((InputStream)stream).close();
    }

    @Override
    public final void throwError(ErrorWrapper error) {
        // The ErrorWrapper is thrown as is; since no throws clause is declared, it must be an
        // unchecked type.
        throw error;
    }

    @Override
    public final void clearList(Object list) {
        ((List)list).clear();
    }

    public static RectF getTabIndicatorBounds(TabLayout tabLayout, View view) {
        // A null view yields an empty rectangle with all edges at zero.
        if(view == null) {
            return new RectF();
        }
        // When the layout's E flag is false and the view is a TabBadgeView, the rectangle covers
        // only the badge content, widened to at least Distributor.toPx of 24 and centered on the
        // view. For example, a view spanning 0..200 by 0..48 with 40x20 content and a minimum of
        // 72 gives 64..136 by 14..34.
        if(!tabLayout.E && (view instanceof TabBadgeView)) {
            int contentWidth = ((TabBadgeView)view).getContentWidth();
            int contentHeight = ((TabBadgeView)view).getContentHeight();
            int minWidth = (int) Distributor.toPx(((TabBadgeView)view).getContext(), 24);
            if(contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int centerX = (view.getLeft() + view.getRight()) / 2;
            int centerY = (view.getTop() + view.getBottom()) / 2;
            int halfWidth = contentWidth / 2;
            return new RectF(((float)(centerX - halfWidth)), ((float)(centerY - contentHeight / 2)), ((float)(halfWidth + centerX)), ((float)(centerY + contentHeight / 2)));
        }
        // Otherwise the rectangle is the view's full bounds in its parent's coordinates.
        return new RectF(((float)view.getLeft()), ((float)view.getTop()), ((float)view.getRight()), ((float)view.getBottom()));
    }

    public static ArgonException createArgonError(int code) {
        // The message joins the name ErrorNames returns for the code with the code in parentheses;
        // code 7, for example, ends in " (7)".
        String message = ErrorNames.nameOf(code) + " (" + code + ")";
        return new ArgonException(message);
    }

    @Override
    public final void appendEscaped(StringBuilder builder, String value) {
        try {
            int length = value.length();
            for(int index = 0; index < length; ++index) {
                char c = value.charAt(index);
                // Backspace, tab, newline, form feed and carriage return get their short backslash
                // forms; double quote and backslash are each prefixed with a backslash.
                switch(c) {
                    case 8: {
                        ((Appendable) builder).append("\\b");
                        break;
                    }
                    case 9: {
                        ((Appendable) builder).append("\\t");
                        break;
                    }
                    case 10: {
                        ((Appendable) builder).append("\\n");
                        break;
                    }
                    case 12: {
                        ((Appendable) builder).append("\\f");
                        break;
                    }
                    case 13: {
                        ((Appendable) builder).append("\\r");
                        break;
                    }
                    default: {
                        if(c == 34) {
                            ((Appendable) builder).append("\\\"");
                        }
                        else if(c == 92) {
                            ((Appendable) builder).append("\\\\");
                        }
                        else {
                            // control characters and the general punctuation block are written as hex escapes
                            if(c >= 0 && c <= 0x1F || c >= 0x7F && c <= 0x9F || c >= 0x2000 && c <= 0x20FF) {
                                ((Appendable) builder).append("\\u");
                                ((Appendable) builder).append("0123456789ABCDEF".charAt(c >> 12 & 15));
                                ((Appendable) builder).append("0123456789ABCDEF".charAt(c >> 8 & 15));
                                ((Appendable) builder).append("0123456789ABCDEF".charAt(c >> 4 & 15));
                                c = "0123456789ABCDEF".charAt(c & 15);
                            }
                            ((Appendable) builder).append(c);
                        }
                    }
                }
            }
        }
        catch(IOException e) {
            // StringBuilder never throws IOException, but appending through Appendable declares
            // it, so this catch is needed for the code to compile.
            throw new RuntimeException("Impossible Exception");
        }
    }

    @Override
    public final KeyFileStorage resolveVersion(Context context, String moduleId, ResourceLookup lookup) {
        switch (type) {
            // Type 10 uses only resolveWithFlag with false. Selection is 1 for any nonzero result
            // and 0 when the result is 0.
            case 10: {
                KeyFileStorage result = new KeyFileStorage();
                result.remoteVersion = lookup.resolveWithFlag(context, moduleId, false);
                result.selection = result.remoteVersion == 0 ? 0 : 1;
                return result;
            }
            default: {
                KeyFileStorage result = new KeyFileStorage();
                result.localVersion = lookup.resolveIdentifier(context, moduleId);
                // The flag for the second query depends on the first result: true when
                // resolveIdentifier returned 0, false otherwise.
                result.remoteVersion = result.localVersion == 0 ? lookup.resolveWithFlag(context, moduleId, true) : lookup.resolveWithFlag(context, moduleId, false);
                int localVersion = result.localVersion;
                int remoteVersion = result.remoteVersion;
                // Both zero gives selection 0. A first value of 3 and a second of 1 give -1, while
                // 2 and 2 give 1.
                if(localVersion == 0 && remoteVersion == 0) {
                    result.selection = 0;
                    return result;
                }
                // the remote version wins when it is at least as new as the local one
                if(remoteVersion >= localVersion) {
                    result.selection = 1;
                    return result;
                }
                result.selection = -1;
                return result;
            }
        }
    }

    @Override
    public final Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        switch(type) {
            case 15: {
                // Type 15 returns a KeyFactory and every other type a Signature; a null provider
                // uses the standard provider search.
                return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            }
            default: {
                return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
            }
        }
    }

    @Override
    public final SettingsData parseSettings(MultiTypeFactory timeProvider, JSONObject json) throws JSONException {
        ExceptionLimit sessionLimit;
        json.optInt("settings_version", 0);
        // Missing keys fall back to defaults: a cache duration of 3600 seconds, an upload rate of
        // 10.0, a backoff base of 1.2 and a backoff step of 60 seconds.
        long cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object, an empty JSONObject supplies the same default limit of 8.
        if(json.has("session")) {
            sessionLimit = new ExceptionLimit(json.getJSONObject("session").optInt("max_custom_exception_events", 8));
        }
        else {
            sessionLimit = new ExceptionLimit(new JSONObject().optInt("max_custom_exception_events", 8));
        }
        // features is required: getJSONObject throws JSONException when it is absent, so parsing
        // fails. Its missing flags default to true, false and false.
        JSONObject features = json.getJSONObject("features");
        ForceCloseState featureFlags = new ForceCloseState(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // An explicit expires_at is used as is. Otherwise expiry is the current time plus
        // cache_duration seconds in milliseconds; 3600 gives now plus 3,600,000. cacheDuration is
        // a long, so the multiplication cannot overflow int.
        return new SettingsData((json.has("expires_at") ? json.optLong("expires_at") : System.currentTimeMillis() + cacheDuration * 1000L), sessionLimit, featureFlags, uploadRate, backoffBase, backoffStep);
    }

    @Override
    public final Object openStream(File file) throws FileNotFoundException {
        // Pairs with closeStream and getDataClass: streams opened here are InputStreams, and
        // closeStream closes them.
        return new FileInputStream(file);
    }

    public void interpolateIndicator(TabLayout tabLayout, View startView, View endView, float fraction, Drawable indicator) {
        RectF startBounds = MultiTypeFactory.getTabIndicatorBounds(tabLayout, startView);
        RectF endBounds = MultiTypeFactory.getTabIndicatorBounds(tabLayout, endView);
        // Only left and right are interpolated between the two tabs' rectangles by fraction; top
        // and bottom keep the drawable's current bounds.
        indicator.setBounds(Interpolation.interpolate(((int)startBounds.left), fraction, ((int)endBounds.left)), indicator.getBounds().top, Interpolation.interpolate(((int)startBounds.right), fraction, ((int)endBounds.right)), indicator.getBounds().bottom);
    }

    @Override
    public final void setMetadataSource(MediaMetadataRetriever retriever, Object source) {
        // The source must be an AssetFileDescriptor. Passing its start offset and length limits
        // reading to that slice of the underlying file descriptor.
        retriever.setDataSource(((AssetFileDescriptor)source).getFileDescriptor(), ((AssetFileDescriptor)source).getStartOffset(), ((AssetFileDescriptor)source).getLength());
    }

    @Override
    public final Object construct() {
        // Type 22 yields an empty LinkedHashSet and every other type an empty ConcurrentHashMap.
        switch(type) {
            case 22: {
                return new LinkedHashSet();
            }
            default: {
                return new ConcurrentHashMap();
            }
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        // Same descriptor slice as setMetadataSource; IOException from setDataSource propagates.
        extractor.setDataSource(((AssetFileDescriptor)source).getFileDescriptor(), ((AssetFileDescriptor)source).getStartOffset(), ((AssetFileDescriptor)source).getLength());
    }

    @Override
    public final boolean test(Object value) {
        // Rejects every value, whatever the type.
        return false;
    }

    @Override
    public final String toString() {
        switch(type) {
            case 28: {
                return "EmptyAction";
            }
            default: {
                return super.toString();
            }
        }
    }
}
