/*
 * Maps the month of a LocalDate to a StringResource for display. For the ru-RU locale it returns
 * one of twelve app string resources, one per month. For any other locale it wraps the JDK's full
 * standalone month name. Because the locale field is fixed to ru-RU, the resource branch is the
 * one taken as the class stands.
 */
package orders.contractor;

import androidx.fragment.app.c0_2;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;

public final class MonthNameResolver {
    /**
     * Set once at construction; changing it to another locale sends every call down the JDK naming
     * path.
     */
    public final Locale locale = new Locale("ru", "RU");

    public final StringResource resolveMonthName(LocalDate localDate) {
        Month month = localDate.getMonth();
        Intrinsics.checkNotNullExpressionValue(month, "getMonth(...)");
        Locale locale = this.locale;
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Russian month names come from resources, other locales use the JDK names
        if (!Intrinsics.areEqual(locale.getLanguage(), "ru") || !Intrinsics.areEqual(locale.getCountry(), "RU")) {
            // FULL_STANDALONE asks for the complete name in the form used on its own, rather than
            // the form used inside a date phrase.
            return StringResourceKt.fromNullableString(month.getDisplayName(TextStyle.FULL_STANDALONE, locale));
        }
        switch (month) {
            case JANUARY:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_january);
            case FEBRUARY:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_february);
            case MARCH:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_march);
            case APRIL:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_april);
            case MAY:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_may);
            case JUNE:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_june);
            case JULY:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_july);
            case AUGUST:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_august);
            case SEPTEMBER:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_september);
            case OCTOBER:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_october);
            case NOVEMBER:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_november);
            case DECEMBER:
                return StringResourceKt.fromNullableInt(R.string.core_month_name_december);
            // The twelve cases cover every Month constant, so this throw is reached only for a
            // value outside them.
            default:
                throw new c0_2(14, 0);
        }
    }
}
