/*
 * Downloads images on a fixed pool of three threads, keeping one task per image URL in a shared
 * pool so that repeat requests reuse an existing task. selectUrl picks an image variant for the
 * screen density and falls back to lower variants when higher ones are missing.
 */
package unnamed;

import com.emvco3ds.sdk.spec.Logger$Level;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.lorvimex.tds.sdk.model.ImageUrls;

public final class ImageDownloader2 {
    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public final DownloadImageTaskPool taskPool = new DownloadImageTaskPool(this);
    public final String baseUrl;
    public final int screenDensity;
    public final HttpTransport config;

    // Returns the running task for this URL, or starts a new one on the shared executor.
    public final ImageDownloadTask getOrCreateTask(String imageUrl, String imageId, ImageKind kind) {
        ImageDownloadTask task = null;
        // A null URL or ID returns null without touching the pool.
        if (imageUrl != null && imageId != null) {
            DownloadImageTaskPool pool = this.taskPool;
            // The file name is the kind's name, an underscore, then the ID, so the same ID under
            // two kinds maps to two files.
            String fileName = kind.name() + "_" + imageId;
            // Locking the pool makes the check and the insert one step, so two callers with the
            // same URL get the same task; the map key is the URL, not the file name.
            synchronized (pool) {
                ImageDownloadTask created;
                try {
                    if (pool.tasks.containsKey(imageUrl)) {
                        task = (ImageDownloadTask) pool.tasks.get(imageUrl);
                        return task;
                    }
                    ImageDownloader2 owner = pool.downloader;
                    created = new ImageDownloadTask(owner.baseUrl, fileName, owner.config);
                    pool.tasks.put(imageUrl, created);
                    created.executeOnExecutor(pool.downloader.executor, new String[]{imageUrl});
                } catch (Exception e) {
                    com.bumptech.glide.c_2.d(Logger$Level.ERROR, "Error downloading file",
                            "ImageDownloader.DownloadImageTaskPool", "getOrCreateImageDownloadTask", 172, e);
                    return task;
                }
                task = created;
            }
            return task;
        }

        return null;
    }

    public ImageDownloader2(String baseUrl, int screenDensity, HttpTransport config) {
        this.baseUrl = baseUrl;
        this.screenDensity = screenDensity;
        this.config = config;
    }

    public final String selectUrl(ImageUrls urls) {
        // Density thresholds are 160 and 240. For example, 200 asks for high and falls back to
        // medium, while 320 tries extra high, then high, then medium.
        if (screenDensity <= 160) {
            return urls.getMedium();
        } else if (screenDensity <= 240) {
            return urls.getHigh() != null ? urls.getHigh() : urls.getMedium();
        } else {
            return urls.getExtraHigh() != null ? urls.getExtraHigh() : urls.getHigh() != null ? urls.getHigh() : urls.getMedium();
        }
    }
}
