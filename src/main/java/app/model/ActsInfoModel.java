/*
 * An immutable set of five act counts, one per status, with equality, hashing and text built from
 * all five counts.
 */
package app.model;

import org.spongycastle.crypto.digests.a_2;

public final class ActsInfoModel {
    public final int cancelled;
    public final int done;
    public final int inProcessing;
    public final int pendingCompanySignature;
    public final int pendingEmployeeSignature;

    /**
     * Arguments map to fields in declaration order: cancelled, done, inProcessing,
     * pendingCompanySignature, pendingEmployeeSignature; swapping two ints compiles but mislabels
     * the counts.
     */
    public ActsInfoModel(int i, int i2, int i3, int i4, int i5) {
        this.cancelled = i;
        this.done = i2;
        this.inProcessing = i3;
        this.pendingCompanySignature = i4;
        this.pendingEmployeeSignature = i5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActsInfoModel)) {
            return false;
        }
        ActsInfoModel actsInfoModel = (ActsInfoModel) obj;
        // Equal only when every one of the five counts matches; there are no null cases, since all
        // fields are primitive ints.
        return this.cancelled == actsInfoModel.cancelled && this.done == actsInfoModel.done && this.inProcessing == actsInfoModel.inProcessing && this.pendingCompanySignature == actsInfoModel.pendingCompanySignature && this.pendingEmployeeSignature == actsInfoModel.pendingEmployeeSignature;
    }

    @Override
    public final int hashCode() {
        // Built from the same five counts that equals compares, starting from cancelled's hash
        // times 31 and finishing by adding pendingEmployeeSignature's hash, so equal objects hash
        // alike.
        return Integer.hashCode(this.pendingEmployeeSignature) + a_2.a(this.pendingCompanySignature, a_2.a(this.inProcessing, a_2.a(this.done, Integer.hashCode(this.cancelled) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields are named in declaration order, beginning with cancelled.
        StringBuilder sb = new StringBuilder("ActsInfoModel(cancelled=");
        sb.append(this.cancelled);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", inProcessing=");
        sb.append(this.inProcessing);
        sb.append(", pendingCompanySignature=");
        sb.append(this.pendingCompanySignature);
        sb.append(", pendingEmployeeSignature=");
        return a_2.o(sb, this.pendingEmployeeSignature, ")");
    }
}
