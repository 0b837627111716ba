package phone.region;

import app.media.loader.AssetLoader;

import app.phonenumber.PhoneMetadataLoader;

import app.resources.MetadataReader;

import app.support.AppUtilsKt;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import phonemetadata.MetadataProvider;
import phonemetadata.MetadataSource;

import phoneutil.PhoneNumberParser;
import phoneutil.PhoneParseException;
import phoneutil.RegionMetadata;

import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;

import toggles.remote.ToggleDefaults;

public final class PhoneRegionResolver {

	public final PhoneNumberParser regionResolver;

	/**
	 * Builds the parser from metadata read through the Context's AssetManager, so construction
	 * needs a Context with assets available.
	 */
	public PhoneRegionResolver(Context context) {
		AppUtilsKt.checkNotNullParameter(context, "context");
		Logger logger = PhoneNumberParser.LOGGER;
		AssetManager assetManager = context.getAssets();
		AssetLoader assetLoader = new AssetLoader(assetManager);
		PhoneMetadataLoader phoneMetadataLoader = new PhoneMetadataLoader(assetLoader);
		MetadataReader it = phoneMetadataLoader.extractor;
		MetadataProvider metadataProvider = phoneMetadataLoader.phoneNumberMetadata;
		MetadataSource metadataSource = new MetadataSource(metadataProvider, assetLoader, it, 0);
		HashMap map = ToggleDefaults.defaults();;

		this.regionResolver = new PhoneNumberParser(metadataSource, map);
	}

	/**
	 * Returns the first PhoneNumberCountry, in values() order, whose region code equals the parsed
	 * one. Returns null when parsing fails or no constant matches.
	 */
	public final PhoneNumberCountry findCountryByPhoneNumber(String phoneNumber) {
		AppUtilsKt.checkNotNullParameter(phoneNumber, "phoneNumber");
		PhoneNumberCountry phoneNumberCountry;
		try {
			PhoneNumberParser parser = this.regionResolver;
			// No default region is passed, so the number itself must be enough for the parser to
			// resolve a region.
			String regionCode = parser.getRegionCode(parser.parse(phoneNumber, null));
			phoneNumberCountry = null;
			for (PhoneNumberCountry next : PhoneNumberCountry.values()) {
				if ((AppUtilsKt.equalsNullable(RegionCodeProperty.regionCodeProperty.invoke(next), regionCode))) {
					phoneNumberCountry = next;
					break;
				}
			}
		}catch(PhoneParseException e){
			phoneNumberCountry = null;
		}
		return phoneNumberCountry;
	}


	/**
	 * Has three outcomes: 0 for a region code the parser rejects, which is also logged; null for
	 * any exception; otherwise the calling code from the region metadata.
	 */
	public final Integer getCountryCode(PhoneNumberCountry phoneNumberCountry) {
		AppUtilsKt.checkNotNullParameter(phoneNumberCountry, "country");
		try {
			PhoneNumberParser parser = this.regionResolver;
			String regionCode = phoneNumberCountry.getRegionCode();

			if (!parser.isValidRegionCode(regionCode)) {
				Level level = Level.WARNING;
				StringBuilder sb = new StringBuilder("Invalid or missing region code (");
				if (regionCode == null) {
					// The "null" text only feeds the log message. It is never looked up.
					regionCode = "null";
				}
				sb.append(regionCode).append(") provided.");
				PhoneNumberParser.LOGGER.log(level, sb.toString());

				return 0;
			}

			RegionMetadata metadata = parser.getRegionMetadata(regionCode);
			if (metadata == null) {
				// This is caught just below, so missing metadata yields null rather than an
				// exception.
				throw new IllegalArgumentException("Invalid region code: " + regionCode);
			}
			return metadata.countryCode;
		}catch(Exception e){
			return null;
		}
	}
}
