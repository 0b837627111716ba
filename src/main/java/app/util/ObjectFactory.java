/*
 * Static helpers that build objects: a dynamic interface proxy, the parameter map for an analytics
 * event, a Room database builder and a service from an API definition. They share no state and can
 * be called in any order.
 */
package app.util;

import app.support.AppUtilsKt;

import android.content.Context;

import app.scan.BrandFlags;

import b0.Types;

import com.google.gson.internal.d_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.function.NullaryFunction;
import app.function.UnaryFunction;

import lf.analytics.ProjectKey;
import lf.analytics.SessionParameters;
import lf.analytics.SessionParametersProvider;

import rf.credentials.CredsConfigProvider;

import w2.DatabaseBuilder;

import xi.ByteUtils;

import zf.MapBuilder;

public abstract class ObjectFactory {
    
    public static final int DEFAULT_VALUE = 0;
    
    /**
     * A null handler gives null instead of a proxy. Otherwise the proxy implements only iface,
     * uses ObjectFactory's class loader and is returned through iface.cast.
     */
    public static Object newProxy(final Class iface, final InvocationHandler in) {
        if (in == null) {
            return null;
        }
        Object obj = Proxy.newProxyInstance(ObjectFactory.class.getClassLoader(), new Class[] { iface }, in);
        return iface.cast(obj);
    }
    
    /**
     * Entries are added in this order: session fields, then otherEventParams, then this project's
     * extra params, then codegenVersion. Where MapBuilder keeps the last value for a key, the
     * later source wins.
     */
    public static final MapBuilder buildEventParams(ProjectKey extraParamsProviders, UnaryFunction paramsFunction, Map extraParamsMap, Map otherEventParams, SessionParameters sessionParameters, CredsConfigProvider credsConfigProvider, String generatedApiVersion) {
        MapBuilder result = new MapBuilder();
        SessionParameters sessionParameters2;
        AppUtilsKt.checkNotNullParameter(sessionParameters, "<this>");
        // A zero sessionStartTime marks the parameters as unset: 0 triggers buildSessionParameters
        // from the providers and credentials config, while any other value reuses the given
        // object.
        if (sessionParameters.sessionStartTime == 0) {
            sessionParameters2 = SessionParametersProvider.buildSessionParameters(extraParamsProviders, paramsFunction, credsConfigProvider);
        } else {
            sessionParameters2 = sessionParameters;
        }
        MapBuilder builder = new MapBuilder();
        String ssoId = sessionParameters2.ssoId;
        // ssoId is left out when null; the other five session fields are always added.
        if (ssoId != null) builder.put("ssoId", ssoId);
        builder.put("sessionStartTime", sessionParameters2.sessionStartTime);
        builder.put("sessionId", sessionParameters2.sessionId);
        builder.put("client", sessionParameters2.client);
        builder.put("clientVersion", sessionParameters2.clientVersion);
        builder.put("deviceId", sessionParameters2.deviceId);
        result.putAll(d_2.d(builder));
        result.putAll(otherEventParams);
        final Object project = extraParamsProviders.project;
        final Map<Object, NullaryFunction> map = extraParamsMap;
        // A missing function for this project, or a null map from it, adds nothing. For example,
        // {a=1, b=null} adds only a=1.
        NullaryFunction function = map.get(project);
        if (function != null) {
            Map extraParams = (Map) function.invoke();
            if (extraParams != null) {
                // only entries with non-null values are passed on
                Map filtered = new LinkedHashMap();
                final Iterator iterator = extraParams.entrySet().iterator();
                while (true) {
                    if (!iterator.hasNext()) break;
                    Map.Entry param = (Map.Entry) iterator.next();
                    if (param.getValue() != null) filtered.put(param.getKey(), param.getValue());
                }
                result.putAll(filtered);
            }
        }
        if (generatedApiVersion != null) result.put("codegenVersion", generatedApiVersion);
        return d_2.d(result);
    }
    
    public static final DatabaseBuilder buildRoomDatabase(Context context, Class roomDatabaseClass, String name) {
        // ByteUtils.isNullOrEmpty rejects a null or empty name, and the exception message points
        // to the in-memory builder.
        if (!ByteUtils.isNullOrEmpty(name)) {
            return new DatabaseBuilder(context, roomDatabaseClass, name);
        }
        String message = "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder";
        throw new IllegalArgumentException(message);
    }
    
    /**
     * context must be non-null, and BrandFlags is taken from its application context, not from the
     * context passed in.
     */
    public static final Object createService(Context context, Class serviceApiDefinition) {
        AppUtilsKt.checkNotNullParameter(context, "context");
        Object service = Types.create(serviceApiDefinition, BrandFlags.from(context.getApplicationContext()));
        return service;
    }
}
