/*
 * Adapts string or URL models to a wrapped loader. Kind 0 turns a string into a Uri and forwards
 * it only if the wrapped loader accepts it. Other kinds wrap the URL in a UrlGlideUrl and forward
 * it unconditionally.
 */
package app.media.loader;

import android.net.Uri;
import android.text.TextUtils;

import app.image.decode.Options;

import java.io.File;
import java.net.URL;

public final class UrlUriModelLoader implements BaseOrbitViewModel {
    public final int kind;
    public final BaseOrbitViewModel loader;

    public UrlUriModelLoader(BaseOrbitViewModel loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override  // model.BaseOrbitViewModel
    public boolean isHandled(Object model) {
        switch(this.kind) {
            case 0: {
                String s = (String)model;
                return true;
            }
            default: {
                URL url = (URL)model;
                return true;
            }
        }
    }

    @Override  // model.BaseOrbitViewModel
    public RequisiteFormViewModel buildLoadData(Object model, int width, int height, Options options) {
        switch(this.kind) {
            case 0: {
                String path = (String)model;
                Uri uri;
                // Null or empty strings give no Uri and therefore null load data.
                if(TextUtils.isEmpty(path)) {
                    uri = null;
                }
                else if(path.charAt(0) == 0x2F) {
                    uri = Uri.fromFile(new File(path));
                }
                else {
                    uri = Uri.parse(path);
                    // strings without a scheme are treated as file paths
                    if(uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(path));
                    }
                }
                return uri == null || !this.loader.isHandled(uri) ? null : this.loader.buildLoadData(uri, width, height, options);
            }
            default: {
                // URL models get no isHandled check; the wrapped loader receives every one.
                return this.loader.buildLoadData(new UrlGlideUrl(((URL)model)), width, height, options);
            }
        }
    }
}
