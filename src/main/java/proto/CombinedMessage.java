/*
 * Builder for a protobuf-lite message with five nested message fields, the first of
 * FirstPairMessage type and the rest of SecondPairMessage. A presence bit per field in bitField0
 * (1, 2, 4, 8, 16) records which were set; buildPartial copies fields and bits into a new payload,
 * and mergeFromMessage folds another payload in field by field. Parsing from a stream goes through
 * the payload's parser and merges the result, merging even a partly parsed message before
 * rethrowing the error.
 */
package proto;

import androidx.datastore.preferences.protobuf.t1_2;

import lite.ExtensionLookup;
import lite.InvalidMessageException;
import lite.LiteMessage;
import lite.LiteMessageBuilder;
import lite.MessageBuilder;
import lite.MessageContract;
import lite.MessageInput;

public final class CombinedMessage extends LiteMessageBuilder {
    public int bitField0;
    public FirstPairMessage first;
    public SecondPairMessage fifth;
    public SecondPairMessage fourth;
    public SecondPairMessage second;
    public SecondPairMessage third;

    /**
     * Fields start at the shared default instances rather than null, so merge and build see a
     * valid message before anything is set; no presence bits are set yet.
     */
    public static CombinedMessage create() {
        CombinedMessage combinedMessage = new CombinedMessage();
        combinedMessage.first = FirstPairMessage.defaultInstance;
        SecondPairMessage secondPairMessage = SecondPairMessage.defaultInstance;
        combinedMessage.second = secondPairMessage;
        combinedMessage.third = secondPairMessage;
        combinedMessage.fourth = secondPairMessage;
        combinedMessage.fifth = secondPairMessage;
        return combinedMessage;
    }

    @Override
    public final MessageContract build() {
        CombinedPayload partial = buildPartial();
        if (partial.isInitialized()) {
            return partial;
        }
        throw new t1_2();
    }

    @Override
    public final Object clone() {
        // Copies by snapshotting this builder with buildPartial and merging that snapshot into a
        // fresh builder.
        CombinedMessage copy = create();
        copy.mergeFromMessage(buildPartial());
        return copy;
    }

    @Override
    public final MessageBuilder mergeFromStream(MessageInput input, ExtensionLookup extensions) throws InvalidMessageException {
        CombinedPayload partialPayload = null;
        CombinedPayload parsedPayload;
        try {
            try {
                // Declares the checked exception for the catch below.
                if (false) {
                    throw (InvalidMessageException) null;
                }
                parsedPayload = (CombinedPayload) CombinedPayload.parser.parse(input, extensions);
            } catch (InvalidMessageException e) {
                // The parser attaches whatever it read before the failure; keeping it lets the
                // outer handler merge those fields before the error propagates.
                partialPayload = (CombinedPayload) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (partialPayload != null) {
                mergeFromMessage(partialPayload);
            }
            throw th;
        }
        mergeFromMessage(parsedPayload);
        return this;
    }

    @Override
    public final LiteMessageBuilder mergeFrom(LiteMessage message) {
        mergeFromMessage((CombinedPayload) message);
        return this;
    }

    public final CombinedPayload buildPartial() {
        CombinedPayload combinedPayload = new CombinedPayload(this);
        int bits = this.bitField0;
        // Each presence bit is copied as-is, while field values are copied whether or not their
        // bit is set, so an unset field carries whatever the builder holds, by default the shared
        // default instance. Example: bitField0 = 5 marks first and third present and yields
        // presentBits 5.
        int presentBits = (bits & 1) == 1 ? 1 : 0;
        combinedPayload.first = this.first;
        if ((bits & 2) == 2) {
            presentBits |= 2;
        }
        combinedPayload.second = this.second;
        if ((bits & 4) == 4) {
            presentBits |= 4;
        }
        combinedPayload.third = this.third;
        if ((bits & 8) == 8) {
            presentBits |= 8;
        }
        combinedPayload.fourth = this.fourth;
        if ((bits & 16) == 16) {
            presentBits |= 16;
        }
        combinedPayload.fifth = this.fifth;
        combinedPayload.bitField0 = presentBits;
        return combinedPayload;
    }

    public final void mergeFromMessage(CombinedPayload combinedPayload) {
        SecondPairMessage currentSecond;
        SecondPairMessage currentThird;
        SecondPairMessage currentFourth;
        SecondPairMessage currentFifth;
        FirstPairMessage currentFirst;
        // Merging the shared default payload is a no-op, its unknown fields included.
        if (combinedPayload == CombinedPayload.defaultInstance) {
            return;
        }
        if ((combinedPayload.bitField0 & 1) == 1) {
            FirstPairMessage mergedFirst = combinedPayload.first;
            // When this builder already holds a non-default first field, the two messages are
            // merged through a kind-0 pair builder, with the incoming message winning for each
            // field it marks present; otherwise the incoming message simply replaces the current
            // one.
            if ((this.bitField0 & 1) == 1 && (currentFirst = this.first) != FirstPairMessage.defaultInstance) {
                PairMessageBuilder pairMessageBuilder = new PairMessageBuilder(0);
                pairMessageBuilder.mergeFirst(currentFirst);
                pairMessageBuilder.mergeFirst(mergedFirst);
                mergedFirst = pairMessageBuilder.buildFirst();
            }
            this.first = mergedFirst;
            this.bitField0 |= 1;
        }
        if ((combinedPayload.bitField0 & 2) == 2) {
            SecondPairMessage mergedSecond = combinedPayload.second;
            // Same rule for the second field, merged through a builder seeded from the current
            // value; fields three to five repeat it with their own bits 4, 8 and 16.
            if ((this.bitField0 & 2) == 2 && (currentSecond = this.second) != SecondPairMessage.defaultInstance) {
                PairMessageBuilder secondBuilder = SecondPairMessage.newBuilderFrom(currentSecond);
                secondBuilder.mergeSecond(mergedSecond);
                mergedSecond = secondBuilder.buildSecond();
            }
            this.second = mergedSecond;
            this.bitField0 |= 2;
        }
        if ((combinedPayload.bitField0 & 4) == 4) {
            SecondPairMessage mergedThird = combinedPayload.third;
            if ((this.bitField0 & 4) == 4 && (currentThird = this.third) != SecondPairMessage.defaultInstance) {
                PairMessageBuilder thirdBuilder = SecondPairMessage.newBuilderFrom(currentThird);
                thirdBuilder.mergeSecond(mergedThird);
                mergedThird = thirdBuilder.buildSecond();
            }
            this.third = mergedThird;
            this.bitField0 |= 4;
        }
        if ((combinedPayload.bitField0 & 8) == 8) {
            SecondPairMessage mergedFourth = combinedPayload.fourth;
            if ((this.bitField0 & 8) == 8 && (currentFourth = this.fourth) != SecondPairMessage.defaultInstance) {
                PairMessageBuilder fourthBuilder = SecondPairMessage.newBuilderFrom(currentFourth);
                fourthBuilder.mergeSecond(mergedFourth);
                mergedFourth = fourthBuilder.buildSecond();
            }
            this.fourth = mergedFourth;
            this.bitField0 |= 8;
        }
        if ((combinedPayload.bitField0 & 16) == 16) {
            SecondPairMessage mergedFifth = combinedPayload.fifth;
            if ((this.bitField0 & 16) == 16 && (currentFifth = this.fifth) != SecondPairMessage.defaultInstance) {
                PairMessageBuilder fifthBuilder = SecondPairMessage.newBuilderFrom(currentFifth);
                fifthBuilder.mergeSecond(mergedFifth);
                mergedFifth = fifthBuilder.buildSecond();
            }
            this.fifth = mergedFifth;
            this.bitField0 |= 16;
        }
        // Unknown fields accumulate: the incoming bytes are appended after the ones already held.
        this.unknownFields = this.unknownFields.concat(combinedPayload.unknownFields);
    }
}
