/*
 * Kotlin property reference to PhoneNumberCountry.regionCode, shared as one instance. get calls
 * getRegionCode on the cast argument, and PhoneRegionResolver invokes it to compare each country's
 * code with a parsed region.
 */
package phone.region;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;

public final class RegionCodeProperty extends PropertyReference1Impl {

    public static final RegionCodeProperty regionCodeProperty = new RegionCodeProperty(PhoneNumberCountry.class, "regionCode", "getRegionCode()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((PhoneNumberCountry) obj).getRegionCode();
    }

    public RegionCodeProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
