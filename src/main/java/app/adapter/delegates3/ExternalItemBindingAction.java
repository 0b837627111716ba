/*
 * A one-argument reducer step that builds the next BaseIxmeZoState for a simple-sign confirmation
 * from a SimpleSignState and a SimpleSignConfirmationType. The constructor stores both as plain
 * Objects, together with an icon resource id. invoke casts them back and picks a title resource by
 * confirmation type. It then returns a copy of the context's current state that carries the icon
 * and that title. SMS titles take the profile phone number, grouped for reading, as their one
 * format argument.
 */
package app.adapter.delegates3;

import androidx.fragment.app.c0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ixmezo.BaseIxmeZoState;

import profile.ProfileData;

import ru.selvotec.R;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType;

import simplesign.ConfirmationResources;
import simplesign.SimpleSignState;

import app.context.SimpleContext;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;

// Out of the build: kind 1 of ItemBindingAction (the OTP confirmation reducer), which no file
// constructs.
final class ExternalItemBindingAction extends Lambda implements Function1 {
    public final int iconResId;
    /**
     * Stored as Object; invoke casts these back to SimpleSignState and SimpleSignConfirmationType,
     * the types the constructor takes.
     */
    public final Object state;
    public final Object confirmationType;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object confirmationType = this.confirmationType;
        Object state = this.state;
        // The switch has only a default branch, so every kind runs the same reduction.
        switch (kind) {
            default:
                SimpleContext context = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                BaseIxmeZoState current = (BaseIxmeZoState) context.state;
                SimpleSignState simpleSignState = (SimpleSignState) state;
                ConfirmationResources resources = simpleSignState.resources;
                // Throws NullPointerException if the state carries no resources.
                resources.getClass();
                SimpleSignConfirmationType confirmationType1 = (SimpleSignConfirmationType) confirmationType;
                Intrinsics.checkNotNullParameter(confirmationType1, "confirmationType");
                StringResource resource;
                switch (confirmationType1) {
                    case SMS:
                        String phone;
                        List digitList;
                        String str = null;
                        ProfileData profile = simpleSignState.profile;
                        if (profile != null && (phone = profile.phone) != null) {
                            // Formats the phone number as "X XXX XXX-XX-XX..."
                            Pattern compile = Pattern.compile("(\\d)(\\d{3})(\\d{3})(\\d{2})(\\d+)");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            // replaceFirst rewrites only the first run of ten or more digits, so
                            // 79991234567 becomes 7 999 123-45-67; a phone with no such run is
                            // kept as it is.
                            str = compile.matcher(phone).replaceFirst("$1 $2 $3-$4-$5");
                            Intrinsics.checkNotNullExpressionValue(str, "replaceFirst(...)");
                        }
                        // A missing profile or phone gives an empty format argument rather than
                        // null.
                        if (str == null) {
                            str = "";
                        }
                        digitList = CollectionsKt.listOf(str);
                        resource = new StringResource.IntResource(digitList, R.string.simple_sign_confirmation_sms_sent_title);
                        break;
                    case PUSH:
                        resource = new StringResource.IntResource(R.string.simple_sign_confirmation_push_sent_title);
                        break;
                    default:
                        // Any confirmation type other than SMS and PUSH throws here.
                        throw new c0_2(14, 0);
                }
                // The copy takes iconResId and the chosen title; the trailing argument marks which
                // parameters take their defaults.
                return BaseIxmeZoState.copy$default(current, null, this.iconResId, null, false, resource, null, 109);
        }
    }

    ExternalItemBindingAction(SimpleSignState simpleSignState, SimpleSignConfirmationType simpleSignConfirmationType, int i) {
        super(1);
        this.kind = 1;
        this.state = simpleSignState;
        this.confirmationType = simpleSignConfirmationType;
        this.iconResId = i;
    }
}
