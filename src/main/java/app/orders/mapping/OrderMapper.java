/*
 * Converts an order response into an OrderModel. Cost becomes a CostModel with currency code and
 * symbol, ISO date-time strings become ZonedDateTimes, and the address becomes an AddressModel
 * whose text fields default to empty strings. The status string is matched against
 * OrderModel.Status values through StatusValueGetter, with UNKNOWN as the fallback. The bid, the
 * action and the confirm-fulfillment time are optional and become null when absent, and the
 * injected mappers are only checked for presence.
 */
package app.orders.mapping;

import mappers.MenuTypeMapper;

import dictionary.mapper.DataSource2;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import mappers.MoneyMapper;

import ru.selvotec.core.data.entity.CostRes;
import ru.selvotec.core.data.entity.CurrencyRes;
import ru.selvotec.core.domain.entity.CoordinatesModel;
import ru.selvotec.core_domain.model.CostModel;
import ru.selvotec.core_domain.model.CurrencyModel;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ru.selvotec.feature_orders_impl.orders.data.model.AddressDto;
import ru.selvotec.feature_orders_impl.orders.data.model.OrderResp;

import kotlin.jvm.internal.Intrinsics;

public final class OrderMapper implements DataSource2 {
    public final AddressMapper addressMapper;
    public final MoneyMapper moneyMapper;
    public final BidMapper bidMapper;

    public OrderMapper(AddressMapper addressMapper2, MoneyMapper moneyMapper, BidMapper bidMapper2) {
        this.addressMapper = addressMapper2;
        this.moneyMapper = moneyMapper;
        this.bidMapper = bidMapper2;
    }

    /**
     * Throws a NullPointerException if the response, its cost, currency, address or status is
     * null, and DateTimeParseException if startAt or endAt is not an ISO date-time.
     */
    public final OrderModel map(OrderResp orderResp) {
        ZonedDateTime confirmAt;
        OrderModel.Status status;
        OrderModel.BidModel bidModel;
        CoordinatesModel coordinatesModel;

        Intrinsics.checkNotNullParameter(orderResp, "from");
        String id = orderResp.id;
        MoneyMapper costMapper = this.moneyMapper;
        Objects.requireNonNull(costMapper);
        CostRes costRes = orderResp.cost;
        Intrinsics.checkNotNullParameter(costRes, "from");
        // The amount is passed on unchanged, with no rounding or scale change.
        BigDecimal amount = costRes.getValue();
        // The inner mapper must be a MenuTypeMapper, or the cast throws. Here it is only
        // null-checked.
        MenuTypeMapper currencyMapper = (MenuTypeMapper) costMapper.mapper;
        CurrencyRes currencyRes = costRes.getCurrency();
        Objects.requireNonNull(currencyMapper);
        Intrinsics.checkNotNullParameter(currencyRes, "from");
        String code = currencyRes.getCode();
        // Missing currency code or symbol become empty strings.
        if (code == null) {
            code = "";
        }
        String symbol = currencyRes.getSymbol();
        if (symbol == null) {
            symbol = "";
        }
        CurrencyModel currencyModel = new CurrencyModel(code, symbol);
        CostModel money = new CostModel(amount, currencyModel);
        String profession = orderResp.profession;
        if (profession == null) {
            profession = "";
        }
        String requirements = orderResp.requirements;
        if (requirements == null) {
            requirements = "";
        }
        // Offset and bracketed zone id are both optional in this format, but ZonedDateTime needs
        // one of them, so a plain local date-time fails to parse.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME;
        ZonedDateTime startAt = ZonedDateTime.parse(orderResp.startAt, dateTimeFormatter);
        ZonedDateTime endAt = ZonedDateTime.parse(orderResp.endAt, dateTimeFormatter);
        AddressMapper addressMapper = this.addressMapper;
        Objects.requireNonNull(addressMapper);
        AddressDto addressDto = orderResp.address;
        Intrinsics.checkNotNullParameter(addressDto, "from");
        AddressDto.CoordinatesDto coordinatesDto = addressDto.coordinates;
        // Coordinates are optional; the address mapper's source is dereferenced only when they
        // exist.
        if (coordinatesDto != null) {
            addressMapper.source.getClass();
            double lat = coordinatesDto.lat;
            double lon = coordinatesDto.lon;
            coordinatesModel = new CoordinatesModel(lat, lon);
        } else {
            coordinatesModel = null;
        }
        String city = addressDto.city;
        if (city == null) {
            city = "";
        }
        String flat = addressDto.flat;
        if (flat == null) {
            flat = "";
        }
        String house = addressDto.house;
        if (house == null) {
            house = "";
        }
        String houseType = addressDto.houseType;
        if (houseType == null) {
            houseType = "";
        }
        String street = addressDto.street;
        if (street == null) {
            street = "";
        }
        String streetWithType = addressDto.streetWithType;
        if (streetWithType == null) {
            streetWithType = "";
        }
        String comment = addressDto.comment;
        // Every address text field defaults to an empty string, while coordinates may stay null.
        OrderModel.AddressModel addressModel = new OrderModel.AddressModel(city, comment != null ? comment : "", coordinatesModel, flat, house, houseType, street, streetWithType);
        StatusValueGetter statusValueGetter = StatusValueGetter.instance;
        String statusValue = orderResp.status.value;
        // Linear scan in declaration order where the first Status whose value equals the response
        // string wins; areEqual is null-safe, so a null response value matches only a Status whose
        // value is null, and no match at all gives UNKNOWN.
        OrderModel.Status[] statuses = OrderModel.Status.values();
        int index = 0;
        OrderModel.Status foundStatus;
        while (true) {
            if (index >= statuses.length) {
                foundStatus = null;
                break;
            }
            foundStatus = statuses[index];
            if (Intrinsics.areEqual(statusValueGetter.get(foundStatus), statusValue)) {
                break;
            }
            index++;
        }
        if (foundStatus == null) {
            foundStatus = OrderModel.Status.UNKNOWN;
        }
        // When a bid is present its title and customer comment default to empty strings, while its
        // status value, id and amount are passed through unchanged.
        OrderResp.BidRes bidRes = orderResp.bid;
        if (bidRes != null) {
            BidMapper bidMapper2 = this.bidMapper;
            Objects.requireNonNull(bidMapper2);
            BidStatusMapper bidStatusMapper = bidMapper2.source;
            Objects.requireNonNull(bidStatusMapper);
            OrderResp.BidRes.StatusRes statusRes = bidRes.status;
            Intrinsics.checkNotNullParameter(statusRes, "from");
            String title = statusRes.title;
            status = foundStatus;
            if (title == null) {
                title = "";
            }
            String value = statusRes.value;
            String customerComment = bidRes.customerComment;
            if (customerComment == null) {
                customerComment = "";
            }
            bidModel = new OrderModel.BidModel(bidRes.id, new OrderModel.BidModel.Status(value, title), customerComment, bidRes.amountToPay);
        } else {
            status = foundStatus;
            bidModel = null;
        }
        OrderResp.ActionRes actionRes = orderResp.action;
        // An action without an untilDate still yields an ActionModel with a null date; no action
        // yields null.
        OrderModel.ActionModel actionModel = actionRes != null ? new OrderModel.ActionModel(actionRes.untilDate != null ? ZonedDateTime.parse(actionRes.untilDate, DateTimeFormatter.ISO_DATE_TIME) : null) : null;
        boolean shouldApprovePhoto = orderResp.shouldApprovePhoto;
        String confirmAtValue = orderResp.canConfirmFulfillmentAt;
        // The confirm-fulfillment time is optional and parsed with the same ISO formatter when
        // present.
        if (confirmAtValue != null) {
            confirmAt = ZonedDateTime.parse(confirmAtValue, DateTimeFormatter.ISO_DATE_TIME);
        } else {
            confirmAt = null;
        }
        // Asserted non-null before construction; parse either returns a value or throws.
        Intrinsics.checkNotNull(startAt);
        Intrinsics.checkNotNull(endAt);
        // Constructor order differs from reading order: confirmAt comes right after the two
        // required times, and status near the end.
        return new OrderModel(id, startAt, endAt, confirmAt, addressModel, money, bidModel, profession, requirements, status, actionModel, shouldApprovePhoto);
    }
}
