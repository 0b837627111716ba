/*
 * Rebuilds objects of thirty types from an Android Parcel, with the type fixed by the integer
 * given to the constructor. One instance serves one type: createFromParcel and newArray switch on
 * the same typeId, so an id yields both its object and arrays of it. Ids 0 to 5, 9 and 10 read a
 * tagged layout. That layout is an end position from d_2.Q, then a loop that reads a header int,
 * takes its low 16 bits as a field id and stores the matching value, closing with d_2.u. The other
 * ids read values in a fixed order with plain Parcel calls, and ids outside 0 to 28 build a
 * CostModel.
 */
package parcel;

import app.support.AppUtilsKt;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.LoyaltyWalletObject;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.OfferWalletObject;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.ShippingAddressRequirements;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;
import com.google.android.gms.wallet.zzb;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.messaging.RemoteMessage;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;
import com.yandex.metrica.CounterConfiguration;
import com.yandex.metrica.impl.ob.f0_2;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Locale;

import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;
import ru.selvotec.component.amount_input.model.Amount;
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;
import ru.selvotec.core.domain.entity.BankModel;
import ru.selvotec.core.domain.entity.CoordinatesModel;
import ru.selvotec.core.domain.entity.DocumentGroup;
import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.core.domain.entity.IdNameModel;
import ru.selvotec.core.domain.entity.StoryGroup;
import ru.selvotec.core.domain.entity.StoryItem;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuDividerItem;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem;
import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core.presentation.model.InfoMessageModel;
import ru.selvotec.core_domain.model.Agent;
import ru.selvotec.core_domain.model.CostModel;
import ru.selvotec.core_domain.model.CurrencyModel;
import ru.selvotec.core_utils.StringResource;


/**
 * Implements the raw Parcelable.Creator, so results come back as Object and Object[], and callers
 * cast them to the type their id selects.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int typeId;

    /**
     * The id is stored without a range check, so an out-of-range id is not rejected here and
     * instead gives a CostModel creator.
     */
    public ParcelCreator(int i) {
        this.typeId = i;
    }

    /**
     * Cases 12, 23 and the default call other creators inline on this same parcel, so each read
     * must consume exactly its own bytes for the later reads to line up.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // A shared loop counter for the count-prefixed cases 7, 8, 12 and 23, each of which starts
        // counting from this zero.
        int i = 0;
        // Holds the first string field in the tagged cases 0 to 3 and 5, and stays null when the
        // parcel lacks that field.
        String str = null;
        // Each case must mirror the write order or tag numbering of its type exactly, since a
        // mismatch shifts every later read.
        switch (this.typeId) {
            case 0:
                // Fields are read until dataPosition reaches the value from d_2.Q, so tagged
                // fields may arrive in any order.
                int end = d_2.Q(parcel);
                // The six lists start empty rather than null, so a parcel lacking field 13, 15,
                // 18, 20, 21 or 22 still yields an empty list for that member.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                ArrayList arrayList6 = new ArrayList();
                String str2 = null;
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                String str9 = null;
                String str10 = null;
                String str11 = null;
                String str12 = null;
                TimeInterval timeInterval = null;
                LoyaltyPoints loyaltyPoints = null;
                // Field 12 falls back to 0 and field 19 to false when absent.
                int i2 = 0;
                boolean z = false;
                // Each pass reads one header. The branch for it must consume exactly that field's
                // payload, so the next readInt lands on the next header.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id, so a header of
                    // 0x00040003 gives id 3 whatever the upper half holds.
                    switch ((char) header) {
                        // Ids map in order onto members a to v. For example, id 2 fills a, id 7
                        // fills f through str2, id 12 fills k and id 23 fills v; the local names
                        // do not follow that order.
                        case 2:
                            str = d_2.o(parcel, header);
                            break;
                        case 3:
                            str6 = d_2.o(parcel, header);
                            break;
                        case 4:
                            str7 = d_2.o(parcel, header);
                            break;
                        case 5:
                            str8 = d_2.o(parcel, header);
                            break;
                        case 6:
                            str9 = d_2.o(parcel, header);
                            break;
                        case 7:
                            str2 = d_2.o(parcel, header);
                            break;
                        case 8:
                            str3 = d_2.o(parcel, header);
                            break;
                        case 9:
                            str4 = d_2.o(parcel, header);
                            break;
                        case 10:
                            str5 = d_2.o(parcel, header);
                            break;
                        case 11:
                            str10 = d_2.o(parcel, header);
                            break;
                        case 12:
                            i2 = d_2.I(parcel, header);
                            break;
                        case 13:
                            // Ids 13, 15, 18, 20, 21 and 22 replace the empty default with the
                            // list d_2.s returns for the given element creator. Ids 20 and 22 both
                            // use UriData and differ only by id.
                            arrayList = d_2.s(parcel, header, WalletObjectMessage.CREATOR);
                            break;
                        case 14:
                            // Single nested objects come from d_2.n with the element type's
                            // CREATOR and are cast to that type.
                            timeInterval = (TimeInterval) d_2.n(parcel, header, TimeInterval.CREATOR);
                            break;
                        case 15:
                            arrayList2 = d_2.s(parcel, header, LatLng.CREATOR);
                            break;
                        case 16:
                            str11 = d_2.o(parcel, header);
                            break;
                        case 17:
                            str12 = d_2.o(parcel, header);
                            break;
                        case 18:
                            arrayList3 = d_2.s(parcel, header, LabelValueRow.CREATOR);
                            break;
                        case 19:
                            z = d_2.C(parcel, header);
                            break;
                        case 20:
                            arrayList4 = d_2.s(parcel, header, UriData.CREATOR);
                            break;
                        case 21:
                            arrayList5 = d_2.s(parcel, header, TextModuleData.CREATOR);
                            break;
                        case 22:
                            arrayList6 = d_2.s(parcel, header, UriData.CREATOR);
                            break;
                        case 23:
                            loyaltyPoints = (LoyaltyPoints) d_2.n(parcel, header, LoyaltyPoints.CREATOR);
                            break;
                        // Any id outside 2 to 23, including 1, is passed with its header to d_2.O
                        // instead of being stored.
                        default:
                            d_2.O(parcel, header);
                            break;
                    }
                }
                // d_2.u gets the same end value after the loop and before any object is built.
                d_2.u(parcel, end);
                // Built with 0 and then assigned member by member, so a field missing from the
                // parcel leaves its member at the local default of null, 0, false or an empty
                // list.
                LoyaltyWalletObject loyaltyWalletObject = new LoyaltyWalletObject(0);
                loyaltyWalletObject.a = str;
                loyaltyWalletObject.b = str6;
                loyaltyWalletObject.c = str7;
                loyaltyWalletObject.d = str8;
                loyaltyWalletObject.e = str9;
                loyaltyWalletObject.f = str2;
                loyaltyWalletObject.g = str3;
                loyaltyWalletObject.h = str4;
                loyaltyWalletObject.i = str5;
                loyaltyWalletObject.j = str10;
                loyaltyWalletObject.k = i2;
                loyaltyWalletObject.l = arrayList;
                loyaltyWalletObject.m = timeInterval;
                loyaltyWalletObject.n = arrayList2;
                loyaltyWalletObject.o = str11;
                loyaltyWalletObject.p = str12;
                loyaltyWalletObject.q = arrayList3;
                loyaltyWalletObject.r = z;
                loyaltyWalletObject.s = arrayList4;
                loyaltyWalletObject.t = arrayList5;
                loyaltyWalletObject.u = arrayList6;
                loyaltyWalletObject.v = loyaltyPoints;
                return loyaltyWalletObject;
            case 1:
                // Same tagged layout as case 0, with ids 2 to 12 mapping in order onto members a
                // to k; here absent arrays stay null.
                int end2 = d_2.Q(parcel);
                String str23 = null;
                String[] strArr = null;
                String str13 = null;
                zzb walletEntry = null;
                zzb walletEntry2 = null;
                LoyaltyWalletObject[] loyaltyWalletObjectArr = null;
                OfferWalletObject[] offerWalletObjectArr = null;
                UserAddress userAddress = null;
                UserAddress userAddress2 = null;
                InstrumentInfo[] instrumentInfoArr = null;
                while (parcel.dataPosition() < end2) {
                    int header2 = parcel.readInt();
                    switch ((char) header2) {
                        case 2:
                            str = d_2.o(parcel, header2);
                            break;
                        case 3:
                            str23 = d_2.o(parcel, header2);
                            break;
                        case 4:
                            // Id 4 is a string array read through d_2.p.
                            strArr = d_2.p(parcel, header2);
                            break;
                        case 5:
                            str13 = d_2.o(parcel, header2);
                            break;
                        case 6:
                            // Ids 6 and 7 both hold zzb values, and ids 10 and 11 both hold
                            // UserAddress values. Only the id tells each pair apart, so swapping
                            // two cases swaps the members.
                            walletEntry = (zzb) d_2.n(parcel, header2, zzb.CREATOR);
                            break;
                        case 7:
                            walletEntry2 = (zzb) d_2.n(parcel, header2, zzb.CREATOR);
                            break;
                        case 8:
                            // Ids 8, 9 and 12 read arrays through d_2.r with the element creator.
                            // The casts to typed arrays hold only if d_2.r returns arrays of that
                            // element type.
                            loyaltyWalletObjectArr = (LoyaltyWalletObject[]) d_2.r(parcel, header2, LoyaltyWalletObject.CREATOR);
                            break;
                        case 9:
                            offerWalletObjectArr = (OfferWalletObject[]) d_2.r(parcel, header2, OfferWalletObject.CREATOR);
                            break;
                        case 10:
                            userAddress = (UserAddress) d_2.n(parcel, header2, UserAddress.CREATOR);
                            break;
                        case 11:
                            userAddress2 = (UserAddress) d_2.n(parcel, header2, UserAddress.CREATOR);
                            break;
                        case 12:
                            instrumentInfoArr = (InstrumentInfo[]) d_2.r(parcel, header2, InstrumentInfo.CREATOR);
                            break;
                        default:
                            d_2.O(parcel, header2);
                            break;
                    }
                }
                d_2.u(parcel, end2);
                MaskedWallet maskedWallet = new MaskedWallet(0);
                maskedWallet.a = str;
                maskedWallet.b = str23;
                maskedWallet.c = strArr;
                maskedWallet.d = str13;
                maskedWallet.e = walletEntry;
                maskedWallet.f = walletEntry2;
                maskedWallet.g = loyaltyWalletObjectArr;
                maskedWallet.h = offerWalletObjectArr;
                maskedWallet.i = userAddress;
                maskedWallet.j = userAddress2;
                maskedWallet.k = instrumentInfoArr;
                return maskedWallet;
            case 2:
                // Ids 1 to 4 are tested in an if-else chain, and the testing order has no effect
                // because each id matches one branch.
                int end3 = d_2.Q(parcel);
                int i3 = 0;
                String str14 = null;
                CommonWalletObject commonWalletObject = null;
                while (parcel.dataPosition() < end3) {
                    int header3 = parcel.readInt();
                    char field = (char) header3;
                    if (field == 4) {
                        commonWalletObject = (CommonWalletObject) d_2.n(parcel, header3, CommonWalletObject.CREATOR);
                    } else if (field == 3) {
                        str14 = d_2.o(parcel, header3);
                    } else if (field == 2) {
                        str = d_2.o(parcel, header3);
                    } else if (field == 1) {
                        i3 = d_2.I(parcel, header3);
                    } else {
                        d_2.O(parcel, header3);
                    }
                }
                d_2.u(parcel, end3);
                // Arguments follow id order: id 1 int, ids 2 and 3 strings, id 4 the
                // CommonWalletObject. A parcel with only id 2 gives (0, thatString, null, null).
                return new OfferWalletObject(i3, str, str14, commonWalletObject);
            case 3:
                // Ids 1 to 7 map in order onto PaymentData members a to g; id 6 is a Bundle read
                // by d_2.j.
                int end4 = d_2.Q(parcel);
                String str15 = null;
                CardInfo cardInfo = null;
                UserAddress userAddress3 = null;
                PaymentMethodToken paymentMethodToken = null;
                Bundle bundle = null;
                String str17 = null;
                while (parcel.dataPosition() < end4) {
                    int header5 = parcel.readInt();
                    switch ((char) header5) {
                        case 1:
                            str = d_2.o(parcel, header5);
                            break;
                        case 2:
                            cardInfo = (CardInfo) d_2.n(parcel, header5, CardInfo.CREATOR);
                            break;
                        case 3:
                            userAddress3 = (UserAddress) d_2.n(parcel, header5, UserAddress.CREATOR);
                            break;
                        case 4:
                            paymentMethodToken = (PaymentMethodToken) d_2.n(parcel, header5, PaymentMethodToken.CREATOR);
                            break;
                        case 5:
                            str15 = d_2.o(parcel, header5);
                            break;
                        case 6:
                            bundle = d_2.j(parcel, header5);
                            break;
                        case 7:
                            str17 = d_2.o(parcel, header5);
                            break;
                        default:
                            d_2.O(parcel, header5);
                            break;
                    }
                }
                d_2.u(parcel, end4);
                PaymentData paymentData = new PaymentData(0);
                paymentData.a = str;
                paymentData.b = cardInfo;
                paymentData.c = userAddress3;
                paymentData.d = paymentMethodToken;
                paymentData.e = str15;
                paymentData.f = bundle;
                paymentData.g = str17;
                return paymentData;
            case 4:
                // Ids 1 to 10 map in order onto PaymentDataRequest members a to j.
                int end5 = d_2.Q(parcel);
                ArrayList arrayList7 = null;
                PaymentMethodTokenizationParameters paymentMethodTokenizationParameters = null;
                TransactionInfo transactionInfo = null;
                CardRequirements cardRequirements = null;
                ShippingAddressRequirements shippingAddressRequirements = null;
                String str20 = null;
                boolean z2 = false;
                boolean z3 = false;
                boolean z4 = false;
                // Id 9 alone defaults to true, so a parcel that omits it still sets member i true,
                // while the other three flags fall back to false.
                boolean z5 = true;
                while (parcel.dataPosition() < end5) {
                    int header6 = parcel.readInt();
                    switch ((char) header6) {
                        case 1:
                            z2 = d_2.C(parcel, header6);
                            break;
                        case 2:
                            z3 = d_2.C(parcel, header6);
                            break;
                        case 3:
                            cardRequirements = (CardRequirements) d_2.n(parcel, header6, CardRequirements.CREATOR);
                            break;
                        case 4:
                            z4 = d_2.C(parcel, header6);
                            break;
                        case 5:
                            shippingAddressRequirements = (ShippingAddressRequirements) d_2.n(parcel, header6, ShippingAddressRequirements.CREATOR);
                            break;
                        case 6:
                            // Id 6 is the one list read by d_2.m without an element creator, and
                            // it stays null rather than empty when absent.
                            arrayList7 = d_2.m(parcel, header6);
                            break;
                        case 7:
                            paymentMethodTokenizationParameters = (PaymentMethodTokenizationParameters) d_2.n(parcel, header6, PaymentMethodTokenizationParameters.CREATOR);
                            break;
                        case 8:
                            transactionInfo = (TransactionInfo) d_2.n(parcel, header6, TransactionInfo.CREATOR);
                            break;
                        case 9:
                            z5 = d_2.C(parcel, header6);
                            break;
                        case 10:
                            str20 = d_2.o(parcel, header6);
                            break;
                        default:
                            d_2.O(parcel, header6);
                            break;
                    }
                }
                d_2.u(parcel, end5);
                PaymentDataRequest paymentDataRequest = new PaymentDataRequest(0);
                paymentDataRequest.a = z2;
                paymentDataRequest.b = z3;
                paymentDataRequest.c = cardRequirements;
                paymentDataRequest.d = z4;
                paymentDataRequest.e = shippingAddressRequirements;
                paymentDataRequest.f = arrayList7;
                paymentDataRequest.g = paymentMethodTokenizationParameters;
                paymentDataRequest.h = transactionInfo;
                paymentDataRequest.i = z5;
                paymentDataRequest.j = str20;
                return paymentDataRequest;
            case 5:
                // Only id 2, an int for member a, and id 3, a string for member b, are kept. A
                // parcel lacking both gives a token holding 0 and null.
                int end6 = d_2.Q(parcel);
                int i4 = 0;
                while (parcel.dataPosition() < end6) {
                    int header7 = parcel.readInt();
                    char field2 = (char) header7;
                    if (field2 == 2) {
                        i4 = d_2.I(parcel, header7);
                    } else if (field2 == 3) {
                        str = d_2.o(parcel, header7);
                    } else {
                        d_2.O(parcel, header7);
                    }
                }
                d_2.u(parcel, end6);
                PaymentMethodToken paymentMethodToken2 = new PaymentMethodToken(0);
                paymentMethodToken2.a = i4;
                paymentMethodToken2.b = str;
                return paymentMethodToken2;
            case 6:
                // No tags here: every value is read in one fixed sequence, so the reads below must
                // match the writer one for one.
                BadgeState.State state = new BadgeState.State(0);
                state.i = 255;
                state.k = -2;
                state.l = -2;
                state.m = -2;
                state.t = Boolean.TRUE;
                state.a = parcel.readInt();
                // Nullable Integer members come through readSerializable, which can carry null.
                // Members i, k, l, m and q use readInt and so always receive a number.
                state.b = (Integer) parcel.readSerializable();
                state.c = (Integer) parcel.readSerializable();
                state.d = (Integer) parcel.readSerializable();
                state.e = (Integer) parcel.readSerializable();
                state.f = (Integer) parcel.readSerializable();
                state.g = (Integer) parcel.readSerializable();
                state.h = (Integer) parcel.readSerializable();
                state.i = parcel.readInt();
                state.j = parcel.readString();
                state.k = parcel.readInt();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                state.o = parcel.readString();
                state.p = parcel.readString();
                state.q = parcel.readInt();
                state.s = (Integer) parcel.readSerializable();
                state.u = (Integer) parcel.readSerializable();
                state.v = (Integer) parcel.readSerializable();
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                // C is read between z and A; this position is part of the layout, so moving the
                // read misaligns A, B and everything after.
                state.C = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.t = (Boolean) parcel.readSerializable();
                // The Locale and the two Booleans are serialized objects too, and together with t
                // they close the sequence.
                state.n = (Locale) parcel.readSerializable();
                state.D = (Boolean) parcel.readSerializable();
                return state;
            case 7:
                // The layout is a count, then that many int keys, then that many booleans. The
                // count sizes both arrays so each array read matches what was written.
                int readInt = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt);
                // A negative count makes this allocation throw NegativeArraySizeException, unless
                // the constructor above has already thrown.
                int[] iArr = new int[readInt];
                boolean[] zArr = new boolean[readInt];
                parcel.readIntArray(iArr);
                parcel.readBooleanArray(zArr);
                // Pairs are rebuilt by index. With count 2, keys {5, 9} and values {true, false},
                // this calls put(5, true) then put(9, false); a count of 0 skips the loop.
                while (i < readInt) {
                    parcelableSparseBooleanArray.put(iArr[i], zArr[i]);
                    i++;
                }
                return parcelableSparseBooleanArray;
            case 8:
                // Same layout as case 7, with an int array of values in place of the booleans.
                int readInt2 = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt2);
                int[] iArr2 = new int[readInt2];
                int[] iArr3 = new int[readInt2];
                parcel.readIntArray(iArr2);
                parcel.readIntArray(iArr3);
                while (i < readInt2) {
                    parcelableSparseIntArray.put(iArr2[i], iArr3[i]);
                    i++;
                }
                return parcelableSparseIntArray;
            case 9:
                // Only id 2, a Bundle, is kept; without it, RemoteMessage receives null.
                int end7 = d_2.Q(parcel);
                Bundle bundle2 = null;
                while (parcel.dataPosition() < end7) {
                    int header9 = parcel.readInt();
                    if ((char) header9 != 2) {
                        d_2.O(parcel, header9);
                    } else {
                        bundle2 = d_2.j(parcel, header9);
                    }
                }
                d_2.u(parcel, end7);
                return new RemoteMessage(bundle2);
            case 10:
                // Ids 1, 2, 3 and 5 are ints and id 4 is a long. The constructor takes them in the
                // order 1, 2, 3, 5, 4.
                int end8 = d_2.Q(parcel);
                long j = 0;
                int i5 = 0;
                int i6 = 0;
                int i7 = 0;
                int i8 = 0;
                while (parcel.dataPosition() < end8) {
                    int header10 = parcel.readInt();
                    char field3 = (char) header10;
                    if (field3 != 1) {
                        if (field3 != 2) {
                            if (field3 != 3) {
                                if (field3 != 4) {
                                    if (field3 != 5) {
                                        d_2.O(parcel, header10);
                                    } else {
                                        i5 = d_2.I(parcel, header10);
                                    }
                                } else {
                                    j = d_2.J(parcel, header10);
                                }
                            } else {
                                i6 = d_2.I(parcel, header10);
                            }
                        } else {
                            i7 = d_2.I(parcel, header10);
                        }
                    } else {
                        i8 = d_2.I(parcel, header10);
                    }
                }
                d_2.u(parcel, end8);
                // For example, ids 1=640, 2=480, 3=17, 4=99L and 5=1 give
                // VisionImageMetadataParcel(640, 480, 17, 1, 99).
                return new VisionImageMetadataParcel(i8, i7, i6, i5, j);
            case 11:
                // The Bundle is read with f0_2's class loader, and the ContentValues are taken out
                // by the fixed key. Bundle.getParcelable returns null for a missing key, and that
                // null goes on to CounterConfiguration.
                Bundle readBundle = parcel.readBundle(f0_2.class.getClassLoader());
                return new CounterConfiguration((ContentValues) readBundle.getParcelable("com.yandex.metrica.CounterConfiguration.data"));
            case 12:
                // Cases 12 to 28 and the default each pass the parcel and its name to
                // AppUtilsKt.checkNotNullParameter before reading.
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The layout is a count, then that many TopicModel records read inline by
                // TopicModel.CREATOR, then three strings.
                int readInt3 = parcel.readInt();
                // new ArrayList throws IllegalArgumentException for a negative count. The loop
                // compares with != and so runs exactly count times from zero.
                ArrayList arrayList9 = new ArrayList(readInt3);
                while (i != readInt3) {
                    arrayList9.add(TopicModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
                // Java evaluates arguments left to right, so the three strings are read in written
                // order after the topic list.
                return new TechSupportInfoModel(arrayList9, parcel.readString(), parcel.readString(), parcel.readString());
            case 13:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Read order: three strings, the ZonedDateTime, the status name, one more string.
                // TicketStatus.valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException for a null one.
                return new TicketModel(parcel.readString(), parcel.readString(), parcel.readString(), (ZonedDateTime) parcel.readSerializable(), TicketStatus.valueOf(parcel.readString()), parcel.readString());
            case 14:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new TopicModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 15:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The flag is stored as an int: any nonzero value reads as true, and 0 as false.
                return new FiltersModel((kotlin.Pair) parcel.readSerializable(), parcel.readInt() != 0);
            case 16:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // A serialized BigDecimal comes first, then the string.
                return new Amount((BigDecimal) parcel.readSerializable(), parcel.readString());
            case 17:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The constant is stored by its name, with the same valueOf failures on unknown or
                // null names as case 13.
                return PhoneNumberCountry.valueOf(parcel.readString());
            case 18:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new BankModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 19:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Two doubles are read in order as the first and second constructor arguments.
                return new CoordinatesModel(parcel.readDouble(), parcel.readDouble());
            case 20:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Stored by constant name like case 17.
                return DocumentGroup.valueOf(parcel.readString());
            case 21:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // A string followed by an int flag, where nonzero means true.
                return new IconModel(parcel.readString(), parcel.readInt() != 0);
            case 22:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new IdNameModel(parcel.readString(), parcel.readString());
            case 23:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The layout is a long, two strings, a count, that many StoryItem records and a
                // flag int. The long and strings go into locals so they are read before the list,
                // in written order.
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                int readInt4 = parcel.readInt();
                ArrayList arrayList10 = new ArrayList(readInt4);
                while (i != readInt4) {
                    arrayList10.add(StoryItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
                // The closing flag int is read only after all items, and nonzero gives true.
                return new StoryGroup(readLong, readString, readString2, arrayList10, parcel.readInt() != 0);
            case 24:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The sixth argument is a nullable Boolean in up to two ints. A first int of 0
                // gives null with no second read; otherwise the second decides, so [1, 0] gives
                // FALSE and [1, 5] gives TRUE. The last string comes after whichever ran.
                return new StoryItem(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString());
            case 25:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // One int is read and ignored to move the position past it, and the shared
                // INSTANCE is returned rather than a new object.
                parcel.readInt();
                return BottomMenuDividerItem.INSTANCE;
            case 26:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // The StringResource is read with readParcelable and BottomMenuSelectableItem's
                // class loader, between the leading string and the trailing int.
                return new BottomMenuSelectableItem(parcel.readString(), (StringResource) parcel.readParcelable(BottomMenuSelectableItem.class.getClassLoader()), parcel.readInt());
            case 27:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Reads an IconResource, an int, four StringResource values and a closing flag,
                // all parcelables through InfoMessageModel's class loader. By position, the four
                // StringResource values become the third to sixth arguments.
                return new InfoMessageModel((IconResource) parcel.readParcelable(InfoMessageModel.class.getClassLoader()), parcel.readInt(), (StringResource) parcel.readParcelable(InfoMessageModel.class.getClassLoader()), (StringResource) parcel.readParcelable(InfoMessageModel.class.getClassLoader()), (StringResource) parcel.readParcelable(InfoMessageModel.class.getClassLoader()), (StringResource) parcel.readParcelable(InfoMessageModel.class.getClassLoader()), parcel.readInt() != 0);
            case 28:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                // Two strings are read in constructor order.
                return new Agent(parcel.readString(), parcel.readString());
            // Every typeId other than 0 to 28 ends here: a serialized BigDecimal, then a
            // CurrencyModel read inline by its CREATOR.
            default:
                AppUtilsKt.checkNotNullParameter(parcel, "parcel");
                return new CostModel((BigDecimal) parcel.readSerializable(), CurrencyModel.CREATOR.createFromParcel(parcel));
        }
    }

    /**
     * Returns a new array of i null slots, typed as the class the same typeId builds in
     * createFromParcel. A negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // This switch must keep the same id-to-type mapping as createFromParcel, since callers
        // fill these arrays with the objects created there.
        switch (this.typeId) {
            case 0:
                return new LoyaltyWalletObject[i];
            case 1:
                return new MaskedWallet[i];
            case 2:
                return new OfferWalletObject[i];
            case 3:
                return new PaymentData[i];
            case 4:
                return new PaymentDataRequest[i];
            case 5:
                return new PaymentMethodToken[i];
            case 6:
                return new BadgeState.State[i];
            case 7:
                return new ParcelableSparseBooleanArray[i];
            case 8:
                return new ParcelableSparseIntArray[i];
            case 9:
                return new RemoteMessage[i];
            case 10:
                return new VisionImageMetadataParcel[i];
            case 11:
                return new CounterConfiguration[i];
            case 12:
                return new TechSupportInfoModel[i];
            case 13:
                return new TicketModel[i];
            case 14:
                return new TopicModel[i];
            case 15:
                return new FiltersModel[i];
            case 16:
                return new Amount[i];
            case 17:
                return new PhoneNumberCountry[i];
            case 18:
                return new BankModel[i];
            case 19:
                return new CoordinatesModel[i];
            case 20:
                return new DocumentGroup[i];
            case 21:
                return new IconModel[i];
            case 22:
                return new IdNameModel[i];
            case 23:
                return new StoryGroup[i];
            case 24:
                return new StoryItem[i];
            case 25:
                return new BottomMenuDividerItem[i];
            case 26:
                return new BottomMenuSelectableItem[i];
            case 27:
                return new InfoMessageModel[i];
            case 28:
                return new Agent[i];
            // The default again pairs with CostModel, matching the default branch of
            // createFromParcel.
            default:
                return new CostModel[i];
        }
    }
}
