/*
 * Builds, for one content provider authority, a map from root names to canonical directories, read
 * from the provider's paths XML. c resolves the provider and walks each start tag of its
 * meta-data. It turns each known tag into a base directory, joins the optional path attribute, and
 * stores the canonical result under the tag's name attribute in b. a is the containment check that
 * callers run a canonical file path through against one of those roots.
 */
package d1;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Short name of FileProvider's path strategy: the provider's authority (a) and its named roots (b),
 * read from the provider's android.support.FILE_PROVIDER_PATHS meta-data by c(context, authority, 0)
 * (FileProvider's getPathStrategy); a(path, root) tells whether a canonical path lies in a root.
 */
public final class i_2 {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public i_2(String authority) {
        this.a = authority;
    }

    /** belongsToRoot: the path is the root itself or lies under it. */
    public static boolean a(String filePath, String rootPath) {
        // The trailing slash is dropped and then re-added below, so "/data/files/" and
        // "/data/files" behave alike. For example, "/data/files/a.txt" matches, but
        // "/data/files2/x" does not. For root "/", the stripped value is "", so every absolute
        // path matches.
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return filePath.equals(root) || filePath.startsWith(root + '/');
    }

    /** The path strategy of the provider with this authority, from its paths meta-data. */
    public static i_2 c(Context context, String authority, int flags) {
        i_2 strategy = new i_2(authority);
        PackageManager packageManager = context.getPackageManager();
        // GET_META_DATA is needed so that loadXmlMetaData below finds the paths resource; without
        // it the provider's meta-data bundle is not filled.
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        try {
            int type;
            // Only start tags are examined; the enclosing root element also passes this check, but
            // its tag matches none of the names, so target stays null and it is skipped.
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File target = null;
                if ("root-path".equals(tag)) {
                    target = new File("/");
                } else if ("files-path".equals(tag)) {
                    target = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    target = context.getCacheDir();
                } else if ("external-path".equals(tag)) {
                    target = Environment.getExternalStorageDirectory();
                } else if ("external-files-path".equals(tag)) {
                    File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
                    // The first entry is the primary external directory; an empty array leaves
                    // target null and the tag is skipped.
                    target = dirs.length > 0 ? dirs[0] : null;
                } else if ("external-cache-path".equals(tag)) {
                    File[] dirs = ContextCompat.getExternalCacheDirs(context);
                    target = dirs.length > 0 ? dirs[0] : null;
                }
                if (target != null) {
                    // The name check runs only after the tag is recognized, so unknown tags
                    // without a name are ignored rather than rejected.
                    if (name == null || name.isEmpty()) {
                        throw new IllegalArgumentException("Name must not be empty");
                    }
                    // Canonicalizing resolves "." and ".." and links so that a compares like with
                    // like; a repeated name overwrites the earlier root, since put replaces it.
                    File root = path != null ? new File(target, path) : target;
                    strategy.b.put(name, root.getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // Read errors and canonicalization errors both surface as IllegalArgumentException,
            // with the original exception as the cause.
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        } finally {
            // The parser is closed on every exit from the loop, including the empty-name throw.
            in.close();
        }
        return strategy;
    }
}
