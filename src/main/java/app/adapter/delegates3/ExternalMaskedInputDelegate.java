/*
 * Binds a referral paragraph row. Each invoke casts its argument to AdapterBindingScope and
 * registers a ReferralParagraphDelegate, built from that scope, the stored header style and the
 * icon resource, as the scope's bind action.
 */
package app.adapter.delegates3;

import kotlin.Unit;
import app.function.UnaryFunction;
import app.headers.HeaderStyle;
import kotlin.jvm.internal.Lambda;
import app.referrals.ui.ReferralParagraphDelegate;
import app.ui.delegates2.AdapterBindingScope;

// Out of the build: viewType 1 of MaskedInputDelegate (the referral paragraph row), which no file
// constructs.
final class ExternalMaskedInputDelegate extends Lambda implements UnaryFunction {
    public final int viewType;
    public final int iconRes;
    public final Object payload;

    /**
     * This constructor always sets viewType to 1. bindItem has only a default branch, so viewType
     * does not change what is bound.
     */
    public ExternalMaskedInputDelegate(HeaderStyle headerStyle, int iconRes) {
        super(1);
        this.viewType = 1;
        this.payload = headerStyle;
        this.iconRes = iconRes;
    }

    /**
     * An argument that is not an AdapterBindingScope throws ClassCastException.
     */
    public final Object invoke(Object p1) {
        bindItem((AdapterBindingScope) p1);
        return Unit.INSTANCE;
    }

    public final void bindItem(AdapterBindingScope $this$adapterDelegateViewBinding) {
        switch (viewType) {
            default: {
                HeaderStyle headerStyle = (HeaderStyle) payload;
                $this$adapterDelegateViewBinding.onBind(new ReferralParagraphDelegate($this$adapterDelegateViewBinding, $this$adapterDelegateViewBinding, headerStyle, this.iconRes));
                break;
            }
        }
    }
}
