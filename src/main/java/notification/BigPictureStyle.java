package notification;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * AndroidX's big picture style with the picture and the large icon given as fields; invalidateGuts
 * marks that the expanded view is to be laid out again with them.
 */
public final class BigPictureStyle extends NotificationCompat.BigPictureStyle {
    public IconCompat bigPicture;
    public IconCompat bigLargeIcon;
    public boolean invalidateGuts;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        if (invalidateGuts) {
            bigPicture(bigPicture != null ? bigPicture.getBitmap() : null);
            bigLargeIcon(bigLargeIcon != null ? bigLargeIcon.getBitmap() : null);
        }
        super.apply(builder);
    }
}
