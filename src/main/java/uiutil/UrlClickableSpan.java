/*
 * A clickable text span that, when clicked, reads the URL from the wrapped URLSpan and passes it
 * to the listener.
 */
package uiutil;


import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class UrlClickableSpan extends ClickableSpan {
    public final URLSpan span;
    public final kotlin.jvm.functions.Function1 listener;

    public UrlClickableSpan(URLSpan span, kotlin.jvm.functions.Function1 listener) {
        this.span = span;
        this.listener = listener;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        URLSpan uRLSpan = this.span;
        // A null span or a null URL means the listener is not called, so a click there does
        // nothing.
        String url = uRLSpan != null ? uRLSpan.getURL() : null;
        if (url != null) {
            this.listener.invoke(url);
        }
    }
}
