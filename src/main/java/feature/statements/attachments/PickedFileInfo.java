/*
 * Value describing a picked file: its name, byte size, content Uri and an optional MIME type. All
 * four fields are compared in equals, so two values with the same metadata are interchangeable.
 */
package feature.statements.attachments;

import android.net.Uri;

import hashing.HashCombiner;
import app.support.AppUtilsKt;

public final class PickedFileInfo {
    public final String fileName;
    public final long fileSize;
    public final Uri uri;
    public final String mimeType;

    /**
     * The parameter order (size, uri, name, type) differs from the field order, so callers must
     * pass fileSize first and fileName third.
     */
    public PickedFileInfo(long fileSize, Uri uri, String fileName, String mimeType) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickedFileInfo)) {
            return false;
        }
        PickedFileInfo that = (PickedFileInfo) other;
        return AppUtilsKt.equalsNullable(fileName, that.fileName)
                && fileSize == that.fileSize
                && AppUtilsKt.equalsNullable(uri, that.uri)
                && AppUtilsKt.equalsNullable(mimeType, that.mimeType);
    }

    @Override
    public int hashCode() {
        // Builds the hash in the order name, size, uri, type, with multiplier 31 at each step.
        // Only mimeType is treated as possibly null here, adding 0 when it is absent.
        int result = fileName.hashCode() * 31;
        long size = fileSize;
        return (uri.hashCode() + HashCombiner.combine(size, result, 31)) * 31
                + (mimeType == null ? 0 : mimeType.hashCode());
    }

    @Override
    public String toString() {
        return "PickedFileInfo(fileName=" + fileName + ", fileSize=" + fileSize + ", uri=" + uri + ", mimeType=" + mimeType + ")";
    }
}
