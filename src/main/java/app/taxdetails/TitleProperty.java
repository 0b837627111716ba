package app.taxdetails;

import kg.q_2;

public final class TitleProperty extends q_2 {
    /**
     * Reads title from a TaxDetailsState; any other object type throws ClassCastException.
     */
    public static final TitleProperty titleProperty = new TitleProperty(TaxDetailsState.class, "title", "getTitle()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((TaxDetailsState) obj).title;
    }

    public TitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
