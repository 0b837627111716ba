package com.bumptech.glide;

import android.content.Context;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Short name of two things: the base class of a server error's type (SessionExpired,
 * TooManyRequests, UnknownError in app.error), and shared helpers whose static members are library
 * functions: kotlin's Result functions, the view model's scope and small context and text helpers.
 */
public abstract class c_2 {
    protected c_2() {
    }

    /** ResultKt.throwOnFailure: rethrows the failure that a resumed suspend call carries. */
    public static void Y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The system service of the given name. */
    public static Object b(Context context, String name) {
        return context.getSystemService(name);
    }

    /** ContextCompat.getColor. */
    public static int z(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Sets the text, then moves the cursor to its end. */
    public static void V(EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(editText.length());
    }

    /** Focuses the field and shows the soft keyboard for it. */
    public static void v(EditText editText) {
        editText.requestFocus();
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** The version of an analytics event: its "__version" parameter, 0 when it has none. */
    public static int x(analytics.Event event) {
        Object version = event.params.get("__version");
        return version instanceof Number ? ((Number) version).intValue() : 0;
    }

    /**
     * Sets a field's text from the screen's state only when it differs from what the field shows,
     * with the caret at its end, so that rendering the same state again keeps the user's caret.
     */
    public static void U(android.widget.EditText field, String text) {
        if (android.text.TextUtils.equals(field.getText(), text)) {
            return;
        }
        field.setText(text);
        if (text != null) {
            field.setSelection(text.length());
        }
    }

    /**
     * OnBackPressedDispatcher.addCallback(owner) { ... } as compiled (the mask bit 2 leaves the
     * callback enabled): each back press while the owner is started goes to the block.
     */
    public static androidx.activity.OnBackPressedCallback g(androidx.activity.OnBackPressedDispatcher dispatcher, androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1<? super androidx.activity.OnBackPressedCallback, kotlin.Unit> onBackPressed, int mask) {
        return androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }
}
