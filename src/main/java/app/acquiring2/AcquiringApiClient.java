/*
 * Turns an AcquiringRequest into an HTTP request, runs it, and converts I/O failures into the
 * request exception types. buildRequest assembles the URL, method, body and headers. sendRequest
 * calls buildRequest, takes a client from getHttpClient and runs an HttpCall. The client is cached
 * in httpClient together with the cachedSettings it was built for. getHttpClient rebuilds it
 * whenever the current developer mode no longer matches those settings, so a mode switch takes
 * effect on the next request.
 */
package app.acquiring2;

import app.support.AppUtilsKt;

import network.CompanyDataSource;

import com.google.gson.j_2;

import util.ConfigLoader;
import util.UrlParser;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import http.AddressStore;
import http.HttpClient;
import http.HttpClientBuilder;
import http.Request;
import http.Response2;
import http.ResponseBody;

import exceptions.NetworkException;
import exceptions.RequestException;
import exceptions.RequestTimeoutException;
import exceptions.SslException;

import common.DebugLog;
import common.LimitsDataSource;

import connection.HttpCall;

import ru.tinkoff.acquiring.sdk.requests.AcquiringRequest;
import ru.tinkoff.acquiring.sdk.requests.FinishAuthorizeRequest;

import app.navigation.screen.AcquiringSdk;

import unnamed.TextHelpers;

public final class AcquiringApiClient {
    /**
     * Created lazily and replaced by getHttpClient, always alongside cachedSettings, which records
     * the developer mode this client was built for.
     */
    public HttpClient httpClient;
    public ClientSettings cachedSettings;
    public final j_2 gson = LimitsDataSource.createGson();

    /**
     * The URL is the base URL plus "/" plus the api method, e.g. method Init gives base + "/Init".
     * An empty or null method throws IllegalArgumentException, which sendRequest does not catch. A
     * malformed result throws MalformedURLException, which sendRequest reports as a
     * RequestException.
     */
    public static CompanyDataSource buildRequest(AcquiringRequest request) throws MalformedURLException {
        AddressStore requestBuilder = new AddressStore();
        String apiMethod = request.getApiMethod$core();
        if (apiMethod == null || apiMethod.length() == 0) {
            throw new IllegalArgumentException("Cannot prepare URL for request api method is empty or null!");
        }
        StringBuilder urlBuilder = new StringBuilder(ApiUrls.getBaseUrl()).append("/").append(apiMethod);
        URL url = new URL(urlBuilder.toString());
        char[] chars = Request.CHAR_TABLE;
        String urlString = url.toString();
        AppUtilsKt.requireNotNullNamed(urlString, "url.toString()");
        requestBuilder.url = UrlParser.parse(urlString);
        // Only GET and POST are handled here; any other value leaves the method at whatever the
        // builder holds by default.
        String httpRequestMethod = request.getHttpRequestMethod();
        if (AppUtilsKt.equalsNullable(httpRequestMethod, "GET")) {
            requestBuilder.method("GET", null);
        } else if (AppUtilsKt.equalsNullable(httpRequestMethod, "POST")) {
            String requestBody = request.getRequestBody();
            DebugLog.debug("=== Parameters: " + requestBody);
            Pattern pattern = ResponseBody.PATTERN;
            requestBuilder.post(ConfigLoader.createBody(requestBody, ConfigLoader.parseMediaType(request.getContentType())));
        }
        // Only FinishAuthorizeRequest on 3-D Secure version 2 gets the device User-Agent from the
        // http.agent system property and a JSON Accept header.
        if (request instanceof FinishAuthorizeRequest && ((FinishAuthorizeRequest) request).is3DsVersionV2()) {
            String property = System.getProperty("http.agent");
            AppUtilsKt.requireNotNullNamed(property, "getProperty(...)");
            requestBuilder.header("User-Agent", property);
            requestBuilder.header("Accept", "application/json");
        }
        // Request-specific headers are applied after the fixed ones above.
        for (Map.Entry entry : request.getHeaders$core().entrySet()) {
            requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
        }
        return requestBuilder.build();
    }

    public final Response2 sendRequest(AcquiringRequest request) throws RequestException {
        AppUtilsKt.checkNotNullParameter(request, "request");
        try {
            CompanyDataSource dataSource = buildRequest(request);
            HttpClient client = getHttpClient();
            HttpCall call = new HttpCall(client, dataSource, false);
            DebugLog.debug("=== Sending " + (String) dataSource.method + " request to " + (Request) dataSource.url);
            return call.execute();
        } catch (IOException e) {
            String message = e.getMessage();
            String httpRequestMethod = request.getHttpRequestMethod();
            String apiMethod = request.getApiMethod$core();
            DebugLog.debug(org.spongycastle.crypto.digests.a_2.r("=== Receive error ", message, " on method ", httpRequestMethod, " ").append(apiMethod).toString());
            DebugLog.error(e);
            String errorMessage = TextHelpers.concat("Unable to performRequest request ", request.getApiMethod$core());
            // Checks run from most to least specific. Socket or unknown-host errors become
            // NetworkException, timeouts become RequestTimeoutException and SSL failures become
            // SslException. Any other IOException, including a malformed URL from buildRequest,
            // becomes a plain RequestException. Each one keeps the original exception as its
            // cause.
            if (e instanceof SocketException || e instanceof UnknownHostException) {
                throw new NetworkException(errorMessage, e);
            }
            if (e instanceof SocketTimeoutException) {
                throw new RequestTimeoutException(errorMessage, e);
            }
            if (e instanceof SSLException) {
                throw new SslException(errorMessage, e);
            }
            throw new RequestException(errorMessage, e);
        }
    }

    /**
     * Settings are rebuilt from the current developer mode on every call and compared by value. A
     * client built with the mode off is reused while it stays off, and is replaced by a fresh
     * client with 40-second timeouts once the mode turns on.
     */
    public final HttpClient getHttpClient() {
        HttpClient client = this.httpClient;
        boolean developerMode = AcquiringSdk.developerMode;
        ClientSettings settings = new ClientSettings(developerMode);
        if (client == null || !AppUtilsKt.equalsNullable(cachedSettings, settings)) {
            HttpClientBuilder clientBuilder = new HttpClientBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(40L, unit);
            clientBuilder.readTimeout(40L, unit);
            client = new HttpClient(clientBuilder);
            cachedSettings = settings;
            this.httpClient = client;
        }
        return client;
    }
}
