/*
 * Sets up readers for three phone number metadata resources: the main set, the short number set
 * and the alternate formats set. All three share one MetadataReader and one stream opener. The
 * static block builds one instance, with a ResourceStreamOpener, when the class is initialized.
 */
package app.phonenumber;

import app.loader.AddressStateFlow;
import app.resources.MetadataReader;
import app.resources.ResourceStreamOpener;
import app.source.ConfigLoader;
import app.source.LocationDataEvent;

public final class PhoneMetadataLoader {
    public final ConfigLoader phoneNumberMetadata;
    public final MetadataReader extractor;

    static {
        new PhoneMetadataLoader(new ResourceStreamOpener());
    }

    public PhoneMetadataLoader(AddressStateFlow resourceStreamOpener) {
        this.extractor = new MetadataReader();
        // Each path is a classpath resource name with a leading slash.
        this.phoneNumberMetadata = new ConfigLoader("/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto");
        ConfigLoader shortNumberMetadata = new ConfigLoader("/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto");
        ConfigLoader alternateFormatsMetadata = new ConfigLoader("/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto");
        // Each LocationDataEvent pairs one resource with the shared opener and reader; the last
        // argument is 0 for the main set, 2 for short numbers and 1 for alternate formats.
        new LocationDataEvent(this.phoneNumberMetadata, resourceStreamOpener, this.extractor, 0);
        new LocationDataEvent(shortNumberMetadata, resourceStreamOpener, this.extractor, 2);
        new LocationDataEvent(alternateFormatsMetadata, resourceStreamOpener, this.extractor, 1);
    }
}
