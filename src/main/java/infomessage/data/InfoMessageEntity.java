/*
 * Marker type: an info-message entity is a BannerEntity and declares nothing more.
 */
package infomessage.data;

import ru.selvotec.core.data.entity.BannerEntity;

public interface InfoMessageEntity extends BannerEntity {
}
