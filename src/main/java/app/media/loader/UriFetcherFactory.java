/*
 * Supplies the fetcher that UriSchemeModelLoader attaches to each Uri it accepts.
 */
package app.media.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher getFetcher(Uri uri);
}
