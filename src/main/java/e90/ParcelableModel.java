package e90;

import android.os.Parcelable;

/** A model that the screens hand on in a Bundle: a Parcelable. */
public interface ParcelableModel extends Parcelable {
}
