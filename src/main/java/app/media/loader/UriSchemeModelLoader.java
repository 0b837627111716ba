/*
 * Accepts Uris whose scheme is file, content or android.resource. Load data is keyed on the Uri,
 * and the supplied UriFetcherFactory builds the fetcher for it.
 */
package app.media.loader;

import android.net.Uri;

import keys.DataWrapper;
import app.image.decode.Options;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriSchemeModelLoader implements BaseOrbitViewModel {
    public final UriFetcherFactory fetcherFactory;
    public static final Set SUPPORTED_SCHEMES;

    static {
        SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"file", "content", "android.resource"})));
    }

    public UriSchemeModelLoader(UriFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override  // model.BaseOrbitViewModel
    public boolean isHandled(Object model) {
        // A Uri without a scheme gives null, which the set does not contain, so that Uri is
        // rejected; a non-Uri model throws ClassCastException.
        return UriSchemeModelLoader.SUPPORTED_SCHEMES.contains(((Uri)model).getScheme());
    }

    @Override  // model.BaseOrbitViewModel
    public RequisiteFormViewModel buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri)model;
        return new RequisiteFormViewModel(new DataWrapper(uri), this.fetcherFactory.getFetcher(uri));
    }
}
