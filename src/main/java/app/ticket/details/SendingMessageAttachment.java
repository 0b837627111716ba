/*
 * Value type for a file chosen to go with an outgoing message: a code, file name, size and content
 * Uri. The constructor checks the three references, and equals and hashCode both use all four
 * fields, so two attachments built from the same values compare equal.
 */
package app.ticket.details;

import android.net.Uri;

import com.google.android.gms.internal.measurement.h7_2;

import app.support.AppUtilsKt;
import hashing.HashCombiner;

public final class SendingMessageAttachment {
    public final String code;
    public final String fileName;
    public final long fileSize;
    public final Uri uri;

    /**
     * Parameter order (fileSize, uri, code, fileName) differs from field order, so watch
     * positional arguments at call sites.
     */
    public SendingMessageAttachment(long fileSize, Uri uri, String code, String fileName) {
        AppUtilsKt.checkNotNullParameter(code, "code");
        AppUtilsKt.checkNotNullParameter(fileName, "fileName");
        AppUtilsKt.checkNotNullParameter(uri, "uri");
        this.code = code;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.uri = uri;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendingMessageAttachment)) {
            return false;
        }
        SendingMessageAttachment sendingMessageAttachment = (SendingMessageAttachment) obj;
        if (!AppUtilsKt.equalsNullable(this.code, sendingMessageAttachment.code)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.fileName, sendingMessageAttachment.fileName)) {
            return false;
        }
        // fileSize is a primitive long, compared by value.
        if (this.fileSize != sendingMessageAttachment.fileSize) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.uri, sendingMessageAttachment.uri)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines code, fileName and fileSize with multiplier 31, then adds uri's hash, so the
        // same four fields that equals compares decide the result.
        int nameHash = h7_2.c(this.fileName, this.code.hashCode() * 31, 31);
        int sizeHash = HashCombiner.combine(this.fileSize, nameHash, 31);
        return this.uri.hashCode() + sizeHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SendingMessageAttachment(code=" + this.code + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", uri=" + this.uri + ")";
    }
}
