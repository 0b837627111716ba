/*
 * Builds two lookup tables that translate enum ordinals of MessageStatus and MessagePart into
 * small case numbers starting at 1, for use by switch statements. Each assignment is wrapped in a
 * catch for NoSuchFieldError. If a listed constant is absent at runtime, its slot stays 0 and
 * class initialization still completes.
 */
package ticketdetails;

import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model.MessagePart;

public abstract class TicketSwitchMaps {
    public static final int[] $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$domain$MessageStatus;
    public static final int[] $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$ui$model$MessagePart;

    static {
        // The array is sized to the enum's length so every ordinal has a slot. Constants not named
        // here keep 0, which no case number uses.
        int[] statusMap = new int[MessageStatus.values().length];
        try {
            statusMap[MessageStatus.VIEWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$domain$MessageStatus = statusMap;
        // For example, TOP_MESSAGE's slot receives 3 whatever its ordinal is, so switches stay
        // correct if the enum's declaration order changes.
        int[] partMap = new int[MessagePart.values().length];
        try {
            partMap[MessagePart.STANDALONE_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            partMap[MessagePart.STANDALONE_ATTACHMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            partMap[MessagePart.TOP_MESSAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            partMap[MessagePart.TOP_ATTACHMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            partMap[MessagePart.MIDDLE_ATTACHMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            partMap[MessagePart.BOTTOM_ATTACHMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$ui$model$MessagePart = partMap;
    }
}
