package info;


import ru.selvotec.R;
import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core.presentation.model.InfoMessageModel;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import kotlin.jvm.internal.Intrinsics;

public final class InfoMessageFactory {

    /**
     * Factory that produces an [InfoMessageModel] with the canonical
     * "got it" dismiss button. The cross icon and the colour attr are constant;
     * the section title and the message title + subtitle pair are passed in.
     */
    public static InfoMessageModel createInfoMessage(
            StringResource title,
            StringResource messageTitle,
            StringResource messageSubtitle
    ) {
        // The button label comes from the shared core_got_it resource, not from a parameter, so
        // every message built here dismisses with the same text.
        final StringResource buttonText = StringResourceKt.fromNullableInt(R.string.core_got_it);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
        Intrinsics.checkNotNullParameter(messageSubtitle, "messageSubtitle");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");

        return new InfoMessageModel(
                new IconResource.IntDrawableSource(R.drawable.ic_rounded_cross_filled),
                R.attr.colorOnBackground7,
                title,
                messageTitle,
                messageSubtitle,
                buttonText,
                false
        );
    }
}
