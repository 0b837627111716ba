package network;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Reads a server answer's body as text for the error mapper; null when it can't be read. */
public final class BodyHolder {

    public static String getBodyString(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            return null;
        }
    }
}
