/*
 * Kotlin property reference to InstallSource.packageName, shared through the INSTANCE singleton.
 * get casts its receiver to InstallSource, so any other type throws ClassCastException, and
 * returns getPackageName().
 */
package install.source;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.core_utils.model.InstallSource;

public final class PackageNameProperty extends PropertyReference1Impl {
    public static final PackageNameProperty INSTANCE = new PackageNameProperty(InstallSource.class, "packageName", "getPackageName()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((InstallSource) obj).getPackageName();
    }

    public PackageNameProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
