/*
 * Declares initialization with a context, parameters, view model and continuation, transaction
 * creation from two strings, and context-based cleanup.
 */
package app.threeds;

import android.content.Context;

public interface ThreeDsService {

    void initialize(Context context, ParamsBag paramsBag, String value, PaymentViewModel paymentViewModel, SendTokenContinuation sendTokenContinuation);

    ThreeDsTransaction createTransaction(String first, String second);

    void cleanup(Context context);
}
