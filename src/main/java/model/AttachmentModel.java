/*
 * Value object describing one chat attachment: its id, name, size, MIME type, URL and status.
 * Equality checks all six fields in constructor order and stops at the first difference, and
 * hashCode and toString cover the same six fields.
 */
package model;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import app.chat.attachment.AttachmentStatus;

import hashing.HashCombiner;

public final class AttachmentModel {
    public final AttachmentStatus attachmentStatus;
    public final String fileId;
    public final String fileName;
    public final long fileSize;
    public final String mimeType;
    public final String url;

    /**
     * fileId, mimeType and url are checked for null; fileName and attachmentStatus may be null.
     */
    public AttachmentModel(String fileId, String fileName, long fileSize, String mimeType, String url, AttachmentStatus attachmentStatus) {
        AppUtilsKt.checkNotNullParameter(fileId, "fileId");
        AppUtilsKt.checkNotNullParameter(mimeType, "mimeType");
        AppUtilsKt.checkNotNullParameter(url, "url");
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.url = url;
        this.attachmentStatus = attachmentStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentModel)) {
            return false;
        }
        AttachmentModel attachmentModel = (AttachmentModel) obj;
        if (!AppUtilsKt.equalsNullable(this.fileId, attachmentModel.fileId)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.fileName, attachmentModel.fileName)) {
            return false;
        }
        // fileSize is a primitive long, so it is compared by value with ==.
        if (this.fileSize != attachmentModel.fileSize) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.mimeType, attachmentModel.mimeType)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.url, attachmentModel.url)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.attachmentStatus, attachmentModel.attachmentStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from fileId's hash times 31 and threads the running value through helper calls
        // for fileName, fileSize, mimeType and url, each with 31; attachmentStatus is added last,
        // contributing 0 when null.
        return (this.attachmentStatus == null ? 0 : this.attachmentStatus.hashCode()) + h7_2.c(this.url, h7_2.c(this.mimeType, HashCombiner.combine(this.fileSize, h7_2.c(this.fileName, this.fileId.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order; null fields print as null.
        return "AttachmentModel(fileId=" + this.fileId + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", mimeType=" + this.mimeType + ", url=" + this.url + ", attachmentStatus=" + this.attachmentStatus + ")";
    }
}
