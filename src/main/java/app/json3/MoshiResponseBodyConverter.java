package app.json3;

import androidx.fragment.app.c0_2;

import com.squareup.moshi.JsonReader$Token;

import kj.r0_2;

import md.t_2;
import md.y_2;

import app.utils.r_2;

import app.signin.q_2;

import okio.h_2;
import okio.i_2;

public final class MoshiResponseBodyConverter implements q_2 {

    public static final i_2 UTF8_BOM;
    public final t_2 adapter;

    static {
        i_2 byteString = i_2.d;
        UTF8_BOM = r_2.l("EFBBBF");
    }

    public MoshiResponseBodyConverter(t_2 jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    /**
     * The response body is always closed, whether parsing succeeds or throws.
     */
    @Override // qk.q_2
    public final Object b(Object obj) {
        r0_2 responseBody = (r0_2) obj;
        h_2 source = responseBody.f();
        try {
            // Skip a leading UTF-8 byte order mark
            if (source.R0(UTF8_BOM)) {
                source.skip(UTF8_BOM.a.length);
            }
            y_2 jsonReader = new y_2(source);
            Object jsonValue = this.adapter.fromJson(jsonReader);
            // Anything after the first JSON value is rejected instead of being silently ignored.
            if (jsonReader.B() == JsonReader$Token.END_DOCUMENT) {
                return jsonValue;
            }
            throw new c0_2("JSON document was not fully consumed.", 11);
        } finally {
            responseBody.close();
        }
    }
}
