/*
 * Maps between phone numbers and PhoneNumberCountry entries using libphonenumber.
 * findCountryByPhoneNumber parses a number to its region code and picks the first enum entry with
 * that code. getCountryCode turns an entry's region code into its numeric calling code.
 */
package phone.region;

import app.support.AppUtilsKt;

import android.content.Context;

import java.util.logging.Level;
import java.util.logging.Logger;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;

public final class PhoneRegionResolver {

	public final PhoneNumberUtil phoneNumberUtil;

	/**
	 * Builds the parser from libphonenumber's metadata, read through the Context's AssetManager, so
	 * construction needs a Context with assets available.
	 */
	public PhoneRegionResolver(Context context) {
		AppUtilsKt.checkNotNullParameter(context, "context");
		this.phoneNumberUtil = PhoneNumberUtil.createInstance(context);
	}

	public final PhoneNumberCountry findCountryByPhoneNumber(String phoneNumber) {
		AppUtilsKt.checkNotNullParameter(phoneNumber, "phoneNumber");
		PhoneNumberCountry phoneNumberCountry;
		try {
			PhoneNumberUtil parser = this.phoneNumberUtil;
			// With no default region, the number must carry a leading + and a country code. For
			// example, a number in national format fails to parse, and the method returns null.
			String regionCode = parser.getRegionCodeForNumber(parser.parse(phoneNumber, null));
			phoneNumberCountry = null;
			// Linear scan in enum order. If no entry has the parsed region code, the result stays
			// null.
			for (PhoneNumberCountry next : PhoneNumberCountry.values()) {
				if ((AppUtilsKt.equalsNullable(RegionCodeProperty.regionCodeProperty.invoke(next), regionCode))) {
					phoneNumberCountry = next;
					break;
				}
			}
		}catch(NumberParseException e){
			phoneNumberCountry = null;
		}
		return phoneNumberCountry;
	}


	public final Integer getCountryCode(PhoneNumberCountry phoneNumberCountry) {
		AppUtilsKt.checkNotNullParameter(phoneNumberCountry, "country");
		try {
			PhoneNumberUtil parser = this.phoneNumberUtil;
			String regionCode = phoneNumberCountry.getRegionCode();

			if (regionCode == null || !parser.getSupportedRegions().contains(regionCode)) {
				Level level = Level.WARNING;
				StringBuilder sb = new StringBuilder("Invalid or missing region code (");
				if (regionCode == null) {
					regionCode = "null";
				}
				sb.append(regionCode).append(") provided.");
				Logger.getLogger(PhoneNumberUtil.class.getName()).log(level, sb.toString());

				// A null or unsupported region code logs a warning and returns 0, not null.
				// Callers therefore see 0 for a bad code and null when the library throws below.
				return 0;
			}

			// The library throws IllegalArgumentException for a region without metadata. This is
			// caught just below, so missing metadata yields null rather than an exception.
			return parser.getCountryCodeForRegion(regionCode);
		}catch(Exception e){
			return null;
		}
	}
}
