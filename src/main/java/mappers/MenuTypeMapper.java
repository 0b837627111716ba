package mappers;

import ru.selvotec.R;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model.MessagePart;

/**
 * Maps the server's menu and module types onto the app's own; the wiring gives one to each mapper that reads such types.
 */
public final class MenuTypeMapper {

    /** The background of a chat row at [part] of its message: one bubble shape for every part. */
    public static int toMenuType(MessagePart part) {
        return R.drawable.bg_chat_message_standalone;
    }

    /**
     * Where the file at index sits among a message's count files: under the message's text (hasText)
     * the last one closes the bubble and the others sit in its middle; without text a lone file
     * stands alone, and the first and last ones open and close the bubble.
     */
    public static MessagePart messagePartAt(int count, int index, boolean hasText) {
        boolean last = index == count - 1;
        if (hasText) {
            return last ? MessagePart.BOTTOM_ATTACHMENT : MessagePart.MIDDLE_ATTACHMENT;
        }
        if (count == 1) {
            return MessagePart.STANDALONE_ATTACHMENT;
        }
        return index == 0 ? MessagePart.TOP_ATTACHMENT : last ? MessagePart.BOTTOM_ATTACHMENT : MessagePart.MIDDLE_ATTACHMENT;
    }
}
