/*
 * List item for one attachment file: an id, a display name, size text, loading and delete flags,
 * and an optional Uri. Full equality covers every field. Content matching keys on fileName alone,
 * so a file whose loading state or size text changes still matches by content.
 */
package feature.statements.attachments;

import android.net.Uri;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import org.spongycastle.crypto.digests.a_2;

public final class StatementAttachmentsFileItem implements ItemMatcher {
    public final String id;
    public final String fileName;
    public final String fileSize;
    public final boolean isLoading;
    public final boolean canDelete;
    public final Uri uri;

    /**
     * mask is a bit set of defaults. Bit 16 forces canDelete to false and bit 32 forces uri to
     * null, whatever was passed. For example, mask 48 yields canDelete false and uri null, while
     * mask 0 keeps both arguments.
     */
    public StatementAttachmentsFileItem(
            String id, String fileName, String fileSize,
            boolean isLoading, boolean canDelete, Uri uri,
            int mask) {
        this.id = id;
        // Only fileName is null-checked; id, fileSize and uri may be null and are compared with
        // equalsNullable in equals.
        AppUtilsKt.checkNotNullParameter(fileName, "fileName");
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.isLoading = isLoading;
        if ((mask & 16) != 0) {
            canDelete = false;
        }
        this.canDelete = canDelete;
        if ((mask & 32) != 0) {
            uri = null;
        }
        this.uri = uri;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        // Requires the same type and an equal fileName; id, size, both flags and uri are ignored
        // here.
        return other instanceof StatementAttachmentsFileItem
                && AppUtilsKt.equalsNullable(((StatementAttachmentsFileItem) other).fileName, fileName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatementAttachmentsFileItem)) {
            return false;
        }
        StatementAttachmentsFileItem that = (StatementAttachmentsFileItem) other;
        return AppUtilsKt.equalsNullable(this.id, that.id)
                && AppUtilsKt.equalsNullable(fileName, that.fileName)
                && AppUtilsKt.equalsNullable(fileSize, that.fileSize)
                && isLoading == that.isLoading
                && canDelete == that.canDelete
                && AppUtilsKt.equalsNullable(uri, that.uri);
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order equals compares them, each step taking the running
        // value and 31. A null id or uri contributes 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        int nameHash = h7_2.c(fileName, result, 31);
        int sizeHash = h7_2.c(fileSize, nameHash, 31);
        int loadingHash = a_2.g(isLoading, sizeHash, 31);
        int deleteHash = a_2.g(canDelete, loadingHash, 31);
        return deleteHash + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StatementAttachmentsFileItem(id=" + id + ", fileName=" + fileName + ", fileSize=" + fileSize + ", isLoading=" + isLoading + ", canDelete=" + canDelete + ", uri=" + uri + ")";
    }
}
