package j1;

import android.os.Bundle;

/** Short name of the platform's typed Bundle.getParcelable (API 33 and later), as the code calls it. */
public final class d_2 {
    private d_2() {
    }

    public static Object a(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelable(key, clazz);
    }
}
