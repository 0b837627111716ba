package app.fingerprint;

import android.content.Context;

/**
 * Holds the Context that the app's wiring builds from; kind names the role it is held for (0: the
 * application module, 3: the context that the activity launchers start from, 4: the context whose
 * resources an identification upload reads, 5: the context that a push token source or the header
 * interceptor reads its services from).
 */
public class AppContextHolder {
    public final Context context;
    public final int kind;

    public AppContextHolder(Context context) {
        this(context, 0);
    }

    public AppContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * Role 4: the form part named name that carries the file at uri, read through the context's
     * content resolver, with the uri's last segment as its file name.
     */
    public final okhttp3.MultipartBody.Part createPart(android.net.Uri uri, String name) {
        byte[] bytes;
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new java.io.FileNotFoundException(uri.toString());
            bytes = in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        String type = context.getContentResolver().getType(uri);
        return util.FormPart.create(name, uri.getLastPathSegment(),
                okhttp3.RequestBody.create(bytes, okhttp3.MediaType.parse(type != null ? type : "image/png")));
    }
}
