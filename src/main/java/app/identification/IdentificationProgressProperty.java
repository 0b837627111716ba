/*
 * Property reference to IdentificationIdCardState.identificationProgress, created once in the
 * static block. get casts its argument to the state class and may return null, since the state's
 * constructor accepts a null progress.
 */
package app.identification;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IdentificationProgressProperty extends PropertyReference1Impl {
    public static final IdentificationProgressProperty identificationProgressProperty;

    static{
        // The third argument is the JVM getter signature, returning IdentificationProgress.
        IdentificationProgressProperty property=new IdentificationProgressProperty(IdentificationIdCardState.class,"identificationProgress","getIdentificationProgress()Lru/selvotec/feature_user_identification_impl/presentation/common/view/model/IdentificationProgress;");
        identificationProgressProperty=property;
    }

    public IdentificationProgressProperty(Class klass,String name,String type){
        super(klass,name,type, 0);
    }

    @Override
    public final Object get(Object obj){
        return ((IdentificationIdCardState)obj).identificationProgress;
    }
}
