/*
 * List item model for one order that implements ItemMatcher, so a list can ask whether two items
 * are the same entry and whether their data matches. Six fields are checked at construction, while
 * badge may be null. equals, hashCode and toString cover all seven fields. matchesContent looks
 * only at orderId, while matchesItem works on the whole objects.
 */
package app.orders2;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import java.math.BigDecimal;
import java.time.ZonedDateTime;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class OrderItem implements ItemMatcher {
    public final String orderId;
    public final String profession;
    public final BigDecimal cost;
    public final ZonedDateTime startDateTime;
    public final ZonedDateTime endDateTime;

    public final OrderModel.AddressModel address;
    public final OrderBadgeItem badge;

    /**
     * The parameter id is stored as orderId, and toString still prints it under the label id.
     */
    public OrderItem(String id, String profession, BigDecimal cost, ZonedDateTime startDateTime, ZonedDateTime endDateTime, OrderModel.AddressModel address, OrderBadgeItem badge) {
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(profession, "profession");
        AppUtilsKt.checkNotNullParameter(cost, "cost");
        AppUtilsKt.checkNotNullParameter(startDateTime, "startDateTime");
        AppUtilsKt.checkNotNullParameter(endDateTime, "endDateTime");
        AppUtilsKt.checkNotNullParameter(address, "address");
        this.orderId = id;
        this.profession = profession;
        this.cost = cost;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.address = address;
        // badge is the only field stored without a check, and it is the only one hashCode treats
        // as possibly null.
        this.badge = badge;
    }

    /**
     * matchesItem hands both whole objects to equalsNullable, unlike matchesContent, which reads
     * only the order id.
     */
    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    /**
     * Any other ItemMatcher type gives false; two OrderItem values with the same orderId match
     * here even if cost, times, address or badge differ.
     */
    @Override
    public final boolean matchesContent(ItemMatcher other) {
        if (!(other instanceof OrderItem)) return false;
        OrderItem that = (OrderItem) other;
        return AppUtilsKt.equalsNullable(that.orderId, this.orderId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderItem)) return false;
        OrderItem that = (OrderItem) other;
        if (!AppUtilsKt.equalsNullable(this.orderId, that.orderId)) return false;
        if (!AppUtilsKt.equalsNullable(this.profession, that.profession)) return false;
        if (!AppUtilsKt.equalsNullable(this.cost, that.cost)) return false;
        if (!AppUtilsKt.equalsNullable(this.startDateTime, that.startDateTime)) return false;
        if (!AppUtilsKt.equalsNullable(this.endDateTime, that.endDateTime)) return false;
        if (!AppUtilsKt.equalsNullable(this.address, that.address)) return false;
        if (!AppUtilsKt.equalsNullable(this.badge, that.badge)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field except badge is dereferenced without a null check, so hashCode relies on the
        // constructor checks; a null badge adds 0 to the last term.
        int result = this.orderId.hashCode() * 31;
        result = h7_2.c(this.profession, result, 31);
        result = a_2.d(this.cost, result, 31);
        // From here, each step adds a field hash and then multiplies by 31, so the field order
        // changes the result.
        result = (result + this.startDateTime.hashCode()) * 31;
        result = (result + this.endDateTime.hashCode()) * 31;
        result = (result + this.address.hashCode()) * 31;
        OrderBadgeItem n = this.badge;
        result = (result + (n == null ? 0 : n.hashCode()));
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderItem(");
        sb.append("id=").append(this.orderId);
        sb.append(", profession=").append(this.profession);
        sb.append(", cost=").append(this.cost);
        sb.append(", startDateTime=").append(this.startDateTime);
        sb.append(", endDateTime=").append(this.endDateTime);
        sb.append(", address=").append(this.address);
        sb.append(", badge=").append(this.badge);
        sb.append(")");
        return sb.toString();
    }
}
