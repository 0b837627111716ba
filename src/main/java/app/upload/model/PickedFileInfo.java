/*
 * Value holder for a file's name, size, Uri and MIME type. equals, hashCode and toString each
 * cover all four fields.
 */
package app.upload.model;


import android.net.Uri;

import y3.m_2;
import kotlin.jvm.internal.Intrinsics;

public final class PickedFileInfo {
    public final String fileName;
    public final long fileSize;
    public final Uri uri;
    public final String mimeType;

    /**
     * The parameter order differs from the field order: size comes first, then uri, name and MIME
     * type. No argument is checked for null here.
     */
    public PickedFileInfo(long size, Uri uri, String fileName, String mimeType) {
        this.fileName = fileName;
        this.fileSize = size;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object target)
    {
        if (this == target) {
            return true;
        } else if (!(target instanceof PickedFileInfo))
        {
            return false;
        } else {
            PickedFileInfo other = (PickedFileInfo) target;
            // Fields are compared in the order name, size, uri, MIME type, and the first mismatch
            // returns false.
            if (!Intrinsics.areEqual(this.fileName, other.fileName))
            {
                return false;
            } else if (this.fileSize != other.fileSize) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, other.uri))
            {
                return false;
            } else {
                return Intrinsics.areEqual(this.mimeType, other.mimeType);
            }
        }
    }

    public final int hashCode()
    {
        // fileName and uri must be non-null for hashCode to work. Only mimeType may be null, and a
        // null one contributes 0.
        int nameHash = this.fileName.hashCode() * 31;
        int sizeHash = m_2.a(this.fileSize, nameHash, 31);
        int uriHash = (this.uri.hashCode() + sizeHash) * 31;
        String mimeType = this.mimeType;
        int mimeTypeHash;
        if (mimeType == null) {
            mimeTypeHash = 0;
        } else {
            mimeTypeHash = mimeType.hashCode();
        }

        // Two infos that differ only by one having a null MIME type and the other a MIME type
        // whose hash is 0 hash alike, but equals still tells them apart.
        return uriHash + mimeTypeHash;
    }

    public final String toString() {
        return "PickedFileInfo(fileName=" + this.fileName + ", fileSize=" + this.fileSize
                + ", uri=" + this.uri + ", mimeType=" + this.mimeType + ')';
    }
}
