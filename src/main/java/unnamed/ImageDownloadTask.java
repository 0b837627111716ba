/*
 * Background task that downloads one URL and writes the body to the file fileName inside cacheDir,
 * returning that file's path. It takes the first string parameter as the URL and runs the call on
 * the transport's client. It returns null on any exception, on an unsuccessful status or when
 * there is no body.
 */
package unnamed;

import android.os.AsyncTask;

import com.emvco3ds.sdk.spec.Logger$Level;

import java.io.File;
import java.util.logging.Logger;

import calls.HttpCall;

import data.CompanyDataSource;

import helpers.CollectionsKt;

import http.BodyHolder;
import http.OkHttpClient;
import http.RequestBuilder;
import http.Response2;

import streams.BufferedSink;
import streams.Streams;

public final class ImageDownloadTask extends AsyncTask {
    public final String cacheDir;

    public final String fileName;

    public final HttpTransport downloader;

    @Override
    public final Object doInBackground(Object[] params) {
        String[] urls = (String[]) params;
        HttpTransport transport;
        String url;
        try {
            transport = this.downloader;
            // An empty params array throws here, and the task then returns null.
            url = urls[0];
        } catch (Exception e) {
            com.bumptech.glide.c_2.d(Logger$Level.ERROR, "Error downloading image", "DownloadImageTask",
                    "doInBackground", 43, e);
            return null;
        }
        transport.getClass();
        Response2 response;
        try {
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(url);
            CompanyDataSource request = requestBuilder.build();
            OkHttpClient client = transport.client;
            client.getClass();
            // Any exception while building or running the request ends the task with null, and no
            // response exists to close.
            response = new HttpCall(client, request, false).execute();
        } catch (Exception e) {
            com.bumptech.glide.c_2.d(Logger$Level.ERROR, "Error downloading image", "DownloadImageTask",
                    "doInBackground", 43, e);
            return null;
        }
        try {
            String path = null;
            try {
                // An unsuccessful status or a null body leaves path null, but the response is
                // still closed below.
                if (response.isSuccessful()) {
                    BodyHolder bodyHolder = response.body;
                    if (bodyHolder != null) {
                        File file = new File(cacheDir, fileName);
                        Logger logger = Streams.logger;
                        BufferedSink sink = CollectionsKt.buffer(CollectionsKt.sink(file));
                        try {
                            sink.writeAll(bodyHolder.source());
                        } catch (Throwable writeError) {
                            try {
                                sink.close();
                            } catch (Throwable closeError) {
                                writeError.addSuppressed(closeError);
                            }
                            throw writeError;
                        }
                        sink.close();
                        path = file.getPath();
                    }
                }
            } catch (Throwable readError) {
                try {
                    response.close();
                } catch (Throwable closeError) {
                    readError.addSuppressed(closeError);
                }
                throw readError;
            }
            response.close();
            return path;
        } catch (Exception e) {
            com.bumptech.glide.c_2.d(Logger$Level.ERROR, "Error downloading image", "DownloadImageTask",
                    "doInBackground", 43, e);
            return null;
        }
    }

    public ImageDownloadTask(String cacheDir, String fileName, HttpTransport downloader) {
        this.cacheDir = cacheDir;
        this.fileName = fileName;
        this.downloader = downloader;
    }
}
