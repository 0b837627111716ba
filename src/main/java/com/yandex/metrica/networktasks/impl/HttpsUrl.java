/*
 * Rewrites a URL whose scheme is exactly lowercase http to https; null, empty and any other URL
 * are kept as given.
 */
package com.yandex.metrica.networktasks.impl;

import android.net.Uri;

public final class HttpsUrl {


    public final String url;


    public HttpsUrl(String url) {


        if (url != null && url.length() != 0) {


            Uri uri = Uri.parse(url);
            if ("http".equals(uri.getScheme())) {


                uri = uri.buildUpon().scheme("https").build();
                url = uri.toString();
            }


        }

        this.url = url;
    }
}
