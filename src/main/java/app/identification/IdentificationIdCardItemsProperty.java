/*
 * Property reference to IdentificationIdCardState.items, created once in the static block. get
 * casts its argument to IdentificationIdCardState, so any other type throws ClassCastException.
 */
package app.identification;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IdentificationIdCardItemsProperty extends PropertyReference1Impl {
    public static final IdentificationIdCardItemsProperty itemsProperty;

    static{
        // The third argument is the JVM getter signature: getItems, returning java.util.List.
        IdentificationIdCardItemsProperty property=new IdentificationIdCardItemsProperty(IdentificationIdCardState.class,"items","getItems()Ljava/util/List;");
        itemsProperty=property;
    }

    public IdentificationIdCardItemsProperty(Class klass,String name,String type){
        super(klass,name,type, 0);
    }

    @Override
    public final Object get(Object obj){
        return ((IdentificationIdCardState)obj).items;
    }
}
