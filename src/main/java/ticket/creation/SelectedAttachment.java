/*
 * An immutable value for one file chosen for a new ticket: id, display name, size and content Uri.
 * equals and hashCode use the same four fields, so lists of these compare by content. StateReducer
 * builds each one's id from the decimal string of the Uri's hashCode.
 */
package ticket.creation;

import app.support.AppUtilsKt;

import android.net.Uri;

import com.google.android.gms.internal.measurement.h7_2;

import hashing.HashCombiner;

public final class SelectedAttachment {
    public final String fileId;
    public final String fileName;
    public final long fileSize;
    public final Uri uri;

    /**
     * fileId, fileName and uri must be non-null, or checkNotNullParameter rejects them. fileSize
     * is not checked, so zero or negative sizes are accepted.
     */
    public SelectedAttachment(long fileSize, Uri uri, String fileId, String fileName) {
        AppUtilsKt.checkNotNullParameter(fileId, "fileId");
        AppUtilsKt.checkNotNullParameter(fileName, "fileName");
        AppUtilsKt.checkNotNullParameter(uri, "uri");
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedAttachment)) {
            return false;
        }
        SelectedAttachment selectedAttachment = (SelectedAttachment) obj;
        if (!AppUtilsKt.equalsNullable(this.fileId, selectedAttachment.fileId)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.fileName, selectedAttachment.fileName)) {
            return false;
        }
        if (this.fileSize != selectedAttachment.fileSize) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.uri, selectedAttachment.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the fileId hash by 31 and folds in fileName, then fileSize, each with factor
        // 31, then adds the uri hash. Because these are the equals fields, equal attachments hash
        // equally.
        return this.uri.hashCode() + HashCombiner.combine(this.fileSize, h7_2.c(this.fileName, this.fileId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SelectedAttachment(fileId=" + this.fileId + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", uri=" + this.uri + ")";
    }
}
