/*
 * Converts a contractor settings response into a ContractorSettingsModel: offered professions
 * become ProfessionModels, offered schedule dates become LocalDates, and the contractor's current
 * choice becomes a ChoiceModel with an optional address. Missing optional fields become empty
 * strings, empty lists, false or null. The two injected mappers are only required to be non-null,
 * and the money mapper's inner mapper must be a CoordinatesMapper.
 */
package app.orders.mapping;

import app.auth.AuthMappers;
import app.model.contractor.ChoiceModel;
import app.model.contractor.ContractorSettingsModel;
import app.model.contractor.ProfessionModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import dictionary.mapper.DataSource2;

import kotlin.collections.CollectionsKt;
import app.collections.CollectionUtils;

import mappers.MoneyMapper;

import ru.selvotec.core.data.entity.ValueTitleResp;
import ru.selvotec.core.domain.entity.CoordinatesModel;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel.AddressModel;
import ru.selvotec.feature_orders_impl.orders.data.model.AddressDto;
import ru.selvotec.feature_orders_impl.orders.data.model.ChoiceDto;
import ru.selvotec.feature_orders_impl.orders.data.model.ContractorSettingsResp;

import kotlin.jvm.internal.Intrinsics;

public final class ContractorSettingsMapper implements DataSource2 {
    public final AuthMappers resourceMapper;
    public final MoneyMapper moneyMapper;

    public ContractorSettingsMapper(AuthMappers resourceMapper, MoneyMapper moneyMapper) {
        this.resourceMapper = resourceMapper;
        this.moneyMapper = moneyMapper;
    }

    /**
     * Throws a NullPointerException when the response or its choice is null; every date string
     * must be in yyyy-MM-dd form or parsing throws DateTimeParseException.
     */
    public final ContractorSettingsModel map(ContractorSettingsResp contractorSettingsResp) {
        AddressModel addressModel;
        List choiceDates;
        CoordinatesModel coordinatesModel;

        Intrinsics.checkNotNullParameter(contractorSettingsResp, "from");
        List<ValueTitleResp> professionResps = contractorSettingsResp.professions;
        Iterable professionIterable = professionResps;
        ArrayList professions = new ArrayList(CollectionUtils.sizeOrDefault(professionIterable));
        Iterator professionIterator = professionIterable.iterator();
        while (professionIterator.hasNext()) {
            ValueTitleResp valueTitleResp = (ValueTitleResp) professionIterator.next();
            // The resource mapper is only required to be present; each ProfessionModel is built
            // directly from the item's value and title.
            AuthMappers security = this.resourceMapper;
            Objects.requireNonNull(security);
            Intrinsics.checkNotNullParameter(valueTitleResp, "from");
            professions.add(new ProfessionModel(valueTitleResp.getValue(), valueTitleResp.getTitle()));
        }
        List<ValueTitleResp> dateResps = contractorSettingsResp.scheduleDates;
        Iterable dateIterable = dateResps;
        ArrayList scheduleDates = new ArrayList(CollectionUtils.sizeOrDefault(dateIterable));
        Iterator dateIterator = dateIterable.iterator();
        while (dateIterator.hasNext()) {
            // Only each date item's value is parsed; its title is dropped.
            scheduleDates.add(LocalDate.parse(((ValueTitleResp) dateIterator.next()).getValue(), DateTimeFormatter.ISO_LOCAL_DATE));
        }
        MoneyMapper bigDecimalMoneyMapper = this.moneyMapper;
        Objects.requireNonNull(bigDecimalMoneyMapper);
        ChoiceDto choiceDto = contractorSettingsResp.choice;
        Intrinsics.checkNotNullParameter(choiceDto, "from");
        AddressDto addressDto = choiceDto.address;
        if (addressDto != null) {
            // The inner mapper is cast, so any other type throws ClassCastException; only its
            // source is dereferenced below.
            CoordinatesMapper coordinatesMapper = (CoordinatesMapper) bigDecimalMoneyMapper.mapper;
            Objects.requireNonNull(coordinatesMapper);
            AddressDto.CoordinatesDto coordinatesDto = addressDto.coordinates;
            // Coordinates are optional; without them the address keeps null coordinates.
            if (coordinatesDto != null) {
                coordinatesMapper.source.getClass();
                coordinatesModel = new CoordinatesModel(coordinatesDto.lat, coordinatesDto.lon);
            } else {
                coordinatesModel = null;
            }
            String city = addressDto.city;
            if (city == null) {
                city = "";
            }
            String street = addressDto.street;
            // Missing city or street become empty strings, so the address model never holds null
            // text.
            addressModel = new AddressModel(city, street != null ? street : "", coordinatesModel);
        } else {
            addressModel = null;
        }
        // Missing profession ids or choice dates fall back to one shared empty list.
        List<String> emptyList = CollectionsKt.emptyList();
        List<String> professionIds = choiceDto.professionIds;
        if (professionIds == null) {
            professionIds = emptyList;
        }
        List<String> choiceDateStrings = choiceDto.scheduleDates;
        if (choiceDateStrings != null) {
            Iterable choiceDateIterable = choiceDateStrings;
            choiceDates = new ArrayList(CollectionUtils.sizeOrDefault(choiceDateIterable));
            Iterator choiceDateIterator = choiceDateIterable.iterator();
            while (choiceDateIterator.hasNext()) {
                choiceDates.add(LocalDate.parse((String) choiceDateIterator.next(), DateTimeFormatter.ISO_LOCAL_DATE));
            }
        } else {
            // Null here only marks absence; it is replaced by the empty list just below.
            choiceDates = null;
        }
        List selectedDates = choiceDates == null ? emptyList : choiceDates;
        boolean hasMedicalBook = false;
        // A missing medical-book flag counts as false.
        Boolean medicalBook = choiceDto.hasMedicalBook;
        if (medicalBook != null) {
            hasMedicalBook = medicalBook.booleanValue();
        }

        // The chosen profession ids are not checked against the offered professions, nor the
        // chosen dates against the offered dates.
        ChoiceModel choiceModel = new ChoiceModel(professionIds, selectedDates, hasMedicalBook, addressModel);
        return new ContractorSettingsModel(professions, scheduleDates, choiceModel);
    }
}
