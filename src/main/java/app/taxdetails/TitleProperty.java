/*
 * Property reference that reads the title String of a TaxDetailsState.
 */
package app.taxdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TitleProperty extends PropertyReference1Impl {
    public static final TitleProperty titleProperty = new TitleProperty(TaxDetailsState.class, "title", "getTitle()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        // An argument of any other type throws ClassCastException.
        return ((TaxDetailsState) obj).title;
    }

    public TitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
