/*
 * Result listener with one method for failure and one that receives a string plus a second value
 * on success.
 */
package velvotor;

import com.yandex.metrica.appsetid.c_2;

public interface Callback {
    void onError(Throwable th);

    void onSuccess(String str, c_2 scope);
}
