/*
 * Client that checks availability before it submits a request through its inherited base. The
 * static SERVICE_API, named "AppSet.API", is built once from an o4.d_2 key and an n7.c_2 builder
 * and is shared by every instance. a() either fails fast or builds an o0_2 request and submits it.
 */
package app.appset;

import android.content.Context;

import androidx.appcompat.app.x_2;

import b0.r_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.zzw;

import app.tasks2.o0_2;

import u5.h0_2;

public final class AppSetClient extends j7.f_2 implements f7.a_2 {
    public static final h0_2 SERVICE_API;
    public final Context context;
    public final i7.d_2 availability;

    static {
        o4.d_2 clientKey = new o4.d_2();
        n7.c_2 clientBuilder = new n7.c_2(1);
        SERVICE_API = new h0_2("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetClient(Context context, i7.d_2 availability) {
        super(context, SERVICE_API, j7.b_2.Z0, j7.e_2.b);
        this.context = context;
        this.availability = availability;
    }

    @Override // f7.a_2
    public final zzw a() {
        // Any non-zero result from the availability check returns a task that has already failed
        // with status code 17, so no request is built.
        if (this.availability.c(this.context, 212800000) != 0) {
            return r_2.B(new j7.d_2(new Status(17, (String) null)));
        }
        o0_2 builder = new o0_2();
        builder.e = new Feature[]{f7.c_2.a};
        builder.d = new x_2(25, this);
        builder.b = false;
        builder.c = 27601;
        // The request carries one Feature, the x_2 made with 25 and this client, a false flag and
        // 27601. It is handed to the inherited d with 0.
        return d(0, builder.a());
    }
}
