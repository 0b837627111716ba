/*
 * Sets up an optional module on construction. It initializes the context and makes sure
 * SharedHelpers.primaryInstance exists. It then submits a ModuleCallback and a ModuleTask load to
 * TaskRegistry. Finally, if the module name is a key in moduleFeatures, it installs the feature
 * name that key maps to.
 */
package app.scan;

import android.content.Context;

import java.util.HashMap;

import app.core.ContextInitializer;
import app.core.ServiceLocator;
import app.core.TaskRegistry;
import app.modules.ModuleInstaller;
import app.tasks.ModuleCallback;

public final class OptionalModuleInstaller {
    public static final ModuleMap moduleFeatures;
    public final String moduleName;

    static {
        // Entries alternate key and value: the module name, then its feature name.
        Object[] entries={"optional-module-barcode","com.google.android.gms.vision.barcode"};
        // getClass on each entry fails at once with NullPointerException if an entry is null.
        entries[0].getClass();
        entries[1].getClass();
        moduleFeatures=new ModuleMap(entries);
    }

    public OptionalModuleInstaller(Context context,ServiceLocator loader,String moduleName){
        new HashMap();
        new HashMap();
        context.getPackageName();
        ContextInitializer.initialize(context);
        // Locking on SharedHelpers.class means concurrent constructions create only one
        // primaryInstance.
        synchronized(SharedHelpers.class){
            if(SharedHelpers.primaryInstance==null){
                SharedHelpers.primaryInstance=new SharedHelpers();
            }
        }
        this.moduleName=moduleName;
        TaskRegistry registry=TaskRegistry.getInstance();
        ModuleCallback cb=new ModuleCallback(1,this);
        registry.getClass();
        TaskRegistry.submit(cb);
        registry=TaskRegistry.getInstance();
        loader.getClass();
        ModuleTask t0=new ModuleTask(loader,0);
        registry.getClass();
        TaskRegistry.submit(t0);
        ModuleMap map=OptionalModuleInstaller.moduleFeatures;
        // Names not in the map skip installation, but the tasks above have already been submitted.
        if(map.containsKey(moduleName)){
            ModuleInstaller.install(context,(String)map.get(moduleName),false);
        }
    }
}
