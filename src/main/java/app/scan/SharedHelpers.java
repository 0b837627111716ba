/*
 * Holds static helpers together with a shared object that implements several interfaces, mostly by
 * passing inputs through or returning empty, null or false results. The static helpers turn ids
 * into names, cache navigator names read from an annotation, keep one DatabaseSession per database
 * in a holder, and build trigger names. INSTANCE is created eagerly, and primaryInstance is filled
 * by OptionalModuleInstaller under a lock on this class.
 */
package app.scan;

import app.support.AppUtilsKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;

import androidx.camera.core.impl.z_2;
import androidx.lifecycle.s1_2;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import app.acquiring.NavigatorName;
import app.acquiring.NavigatorRegistry;

import app.concurrent.PendingResult;
import app.core.Holder;
import app.database.DatabaseSession;
import app.dispatch.CallbackDispatcher;
import app.futures.FutureHelpers;
import app.transport.EventSink;

import ru.selvotec.R;

public class SharedHelpers implements androidx.camera.core.impl.o_2,androidx.preference.e_2,CallbackDispatcher,EventSink{
    public static final SharedHelpers INSTANCE;
    /**
     * Created at most once, by OptionalModuleInstaller inside a block synchronized on this class.
     */
    public static SharedHelpers primaryInstance;
    public static SharedHelpers secondaryInstance;
    public static SharedHelpers tertiaryInstance;

    static{
        // Shared instance, passed by TransportProvider type 0 to createTransport.
        INSTANCE=new SharedHelpers();
    }

    /**
     * Returns the resource name for value when one exists, and the number as text otherwise.
     */
    public static String resourceName(Context ctx,int value){
        AppUtilsKt.checkNotNullParameter(ctx,"context");
        String str;
        // Android resource ids carry a nonzero package byte above the low 24 bits. Values up to
        // 16777215, including zero and negatives, therefore skip the lookup: 5 gives "5".
        if(value<=16777215){
            str=String.valueOf(value);
        }else{
            try{
                str=ctx.getResources().getResourceName(value);
            }catch(Resources.NotFoundException e){
                // An unknown id falls back to the number as text instead of throwing.
                str=String.valueOf(value);
            }
            AppUtilsKt.requireNotNullNamed(str,"try {\n                co\u2026.toString()\n            }");
        }
        return str;
    }

    /**
     * Creates s1_2.a on the first call and returns that same object on every call after it.
     */
    public static s1_2 getViewModelStore(){
        if(s1_2.a==null){
            s1_2.a=new s1_2();
        }
        s1_2 factory=s1_2.a;
        AppUtilsKt.requireNotNull(factory);
        return factory;
    }

    public static String getNavigatorName(Class klass){
        String str2="No @Navigator.Name annotation found for ";
        // Class-keyed cache, so a class's annotation is read only on a cache miss.
        LinkedHashMap cache=NavigatorRegistry.cache;
        String name=(String)cache.get(klass);
        if(name==null){
            NavigatorName annotation=(NavigatorName)klass.getAnnotation(NavigatorName.class);
            if(annotation!=null){
                name=annotation.value();
            }else{
                name=null;
            }
            // A missing or empty name throws IllegalArgumentException and is not cached, so a
            // later call for that class tries again.
            if(name==null||name.length()<=0){
                StringBuilder message=new StringBuilder(str2);
                message.append(klass.getSimpleName());
                throw new IllegalArgumentException(message.toString().toString());
            }
            cache.put(klass,name);
        }
        AppUtilsKt.requireNotNull(name);
        return name;
    }

    public static DatabaseSession getSessionTracker(Holder ref,SQLiteDatabase sqLiteDatabase){
        AppUtilsKt.checkNotNullParameter(ref,"refHolder");
        AppUtilsKt.checkNotNullParameter(sqLiteDatabase,"sqLiteDatabase");
        DatabaseSession session=(DatabaseSession)ref.value;
        // A new session replaces the held one when there is none or when it wraps a different
        // database. Otherwise the same session is returned, so callers share one session per
        // database through ref.
        if(session==null||!AppUtilsKt.equalsNullable(session.database,sqLiteDatabase)){
            session=new DatabaseSession(sqLiteDatabase);
            ref.value=session;
        }
        return session;
    }

    public static String roomTriggerName(String str,String str2){
        AppUtilsKt.checkNotNullParameter(str,"tableName");
        AppUtilsKt.checkNotNullParameter(str2,"triggerType");
        // For example, tableName "user" and triggerType "INSERT" give
        // `room_table_modification_trigger_user_INSERT`. The backquotes quote it as an SQLite
        // identifier.
        StringBuilder sb=new StringBuilder("`room_table_modification_trigger_");
        sb.append(str);
        sb.append("_");
        sb.append(str2);
        sb.append("`");
        return sb.toString();
    }

    @Override
    public void C(int index,Object obj){
    }

    @Override
    public Object apply(Object bytes){
        return (byte[])bytes;
    }

    @Override
    public z_2 b(){
        return null;
    }

    public InputFilter[] filterInputs(InputFilter[] theInputFilters){
        return theInputFilters;
    }

    @Override
    public CharSequence e(Preference preference){
        EditTextPreference editTextPreference=(EditTextPreference)preference;
        editTextPreference.getClass();
        return TextUtils.isEmpty(editTextPreference.getText())?editTextPreference.a.getString(R.string.not_set):editTextPreference.getText();
    }

    @Override
    public void f(){
    }

    @Override
    public void g(z_2 snapshot){
    }

    @Override
    public Rect i(){
        return new Rect();
    }

    @Override
    public void j(int mode){
    }

    @Override
    public void k(androidx.camera.core.impl.a1_2 config){
    }

    @Override
    public PendingResult l(int first,int second,List list){
        return FutureHelpers.immediateResult(Collections.emptyList());
    }

    @Override
    public PendingResult m(boolean z){
        return FutureHelpers.immediateResult(null);
    }

    /**
     * Reports false on every call.
     */
    public boolean isAvailable(){
        return false;
    }

    public boolean isEnabled(){
        return false;
    }

    @Override
    public void z(){
    }

    /**
     * Throws IllegalStateException on every call.
     */
    public ProviderInfo getProviderInfo(ResolveInfo resolveInfo){
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    /**
     * An unknown package name makes getPackageInfo throw NameNotFoundException, which is passed on
     * to the caller.
     */
    public Signature[] getPackageSignatures(PackageManager packageManager,String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName,64).signatures;
    }

    /**
     * Returns an empty list without querying pm.
     */
    public List queryActivities(PackageManager pm,Intent intent){
        return Collections.emptyList();
    }

    public void reset(){
    }

    public void setCancelable(boolean flag){
    }

    public void setDismissable(boolean flag){
    }

    public void setInteractive(boolean flag){
    }

    public void setVisible(boolean z){
    }

    /**
     * Returns the given method unchanged.
     */
    public TransformationMethod withTransformation(TransformationMethod method){
        return method;
    }
}
