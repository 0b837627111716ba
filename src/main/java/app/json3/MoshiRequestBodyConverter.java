package app.json3;

import app.support.a1_2;

import util.f_2;

import java.util.regex.Pattern;

import kj.b0_2;
import kj.j0_2;

import md.t_2;
import md.z_2;

import app.signin.q_2;

import okio.i_2;

public final class MoshiRequestBodyConverter implements q_2 {

    public static final b0_2 MEDIA_TYPE;
    public final t_2 adapter;

    static {
        Pattern pattern = b0_2.d;
        MEDIA_TYPE = f_2.h("application/json; charset=UTF-8");
    }

    public MoshiRequestBodyConverter(t_2 jsonAdapter) {
        this.adapter = jsonAdapter;
    }

    @Override // qk.q_2
    public final Object b(Object obj) {
        // Serializes the whole value into an in-memory buffer first, then wraps the buffered bytes
        // with the JSON media type as the request body.
        yj.f_2 buffer = new yj.f_2();
        this.adapter.toJson(new z_2(buffer), obj);
        i_2 content = buffer.c(buffer.b);
        a1_2.h(content, "content");
        return new j0_2(MEDIA_TYPE, content);
    }
}
