/*
 * Single builder class for both pair message types, choosing its target by the kind field. It
 * holds the two int values and their presence bits, copies them into a new message on build, and
 * merges from a message or a stream by taking each field the source marks present. Every
 * overridden method branches on kind first, so a builder must only be given messages of the type
 * matching its kind, since mergeFrom casts accordingly.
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

// Kind 0 builds FirstPairMessage, any other kind builds SecondPairMessage.
public final class PairMessageBuilder extends LiteMessageBuilder {
    /**
     * Bit 1 marks firstValue set and bit 2 marks secondValue set; this class sets no other bits.
     */
    public int bitField0;
    public int firstValue;
    public int secondValue;
    public final int kind;

    public PairMessageBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final MessageContract build() {
        // Throws when the built message reports it is not initialized; otherwise returns it as is.
        int i = this.kind;
        if (i != 0) {
            SecondPairMessage secondMessage = buildSecond();
            if (!secondMessage.isInitialized()) {
                throw new t1_2();
            }
            return secondMessage;
        }
        FirstPairMessage firstMessage = buildFirst();
        if (!firstMessage.isInitialized()) {
            throw new t1_2();
        }
        return firstMessage;
    }

    @Override
    public final Object clone() {
        int i = this.kind;
        if (i != 0) {
            // Clones through a freshly built message, so the copy has the same target type,
            // values, presence bits and unknown fields.
            PairMessageBuilder secondBuilder = new PairMessageBuilder(1);
            secondBuilder.mergeSecond(buildSecond());
            return secondBuilder;
        }
        PairMessageBuilder firstBuilder = new PairMessageBuilder(0);
        firstBuilder.mergeFirst(buildFirst());
        return firstBuilder;
    }

    @Override
    public final MessageBuilder mergeFromStream(MessageInput input, ExtensionLookup extensions) throws InvalidMessageException {
        int i = this.kind;
        if (i != 0) {
            SecondPairMessage partialSecond = null;
            SecondPairMessage parsedSecond;
            try {
                try {
                    // Declares the checked exception for the catch below.
                    if (false) {
                        throw (InvalidMessageException) null;
                    }
                    parsedSecond = (SecondPairMessage) SecondPairMessage.parser.parse(input, extensions);
                } catch (InvalidMessageException e) {
                    // A parse error carries the partly read message; its fields are merged into
                    // this builder before the error is rethrown, so a failed parse still leaves
                    // what was read.
                    partialSecond = (SecondPairMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                if (partialSecond != null) {
                    mergeSecond(partialSecond);
                }
                throw th;
            }
            mergeSecond(parsedSecond);
            return this;
        }
        FirstPairMessage partialFirst = null;
        FirstPairMessage parsedFirst;
        try {
            try {
                // Declares the checked exception for the catch below.
                if (false) {
                    throw (InvalidMessageException) null;
                }
                parsedFirst = (FirstPairMessage) FirstPairMessage.parser.parse(input, extensions);
            } catch (InvalidMessageException e) {
                partialFirst = (FirstPairMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (partialFirst != null) {
                mergeFirst(partialFirst);
            }
            throw th;
        }
        mergeFirst(parsedFirst);
        return this;
    }

    @Override
    public final LiteMessageBuilder mergeFrom(LiteMessage message) {
        int i = this.kind;
        if (i != 0) {
            // The cast throws ClassCastException if the message type does not match this builder's
            // kind.
            mergeSecond((SecondPairMessage) message);
            return this;
        }
        mergeFirst((FirstPairMessage) message);
        return this;
    }

    public final FirstPairMessage buildFirst() {
        FirstPairMessage firstPairMessage = new FirstPairMessage(this);
        int bits = this.bitField0;
        // Presence bits are copied and values copied unconditionally: with bitField0 = 2 and
        // firstValue left at 0, the message gets bitField0 2, so field 1 is neither counted in its
        // size nor written.
        int presentBits = (bits & 1) == 1 ? 1 : 0;
        firstPairMessage.firstValue = this.firstValue;
        if ((bits & 2) == 2) {
            presentBits |= 2;
        }
        firstPairMessage.secondValue = this.secondValue;
        firstPairMessage.bitField0 = presentBits;
        return firstPairMessage;
    }

    public final SecondPairMessage buildSecond() {
        SecondPairMessage secondPairMessage = new SecondPairMessage(this);
        int bits = this.bitField0;
        // Identical to buildFirst except for the message type created.
        int presentBits = (bits & 1) == 1 ? 1 : 0;
        secondPairMessage.firstValue = this.firstValue;
        if ((bits & 2) == 2) {
            presentBits |= 2;
        }
        secondPairMessage.secondValue = this.secondValue;
        secondPairMessage.bitField0 = presentBits;
        return secondPairMessage;
    }

    public final void mergeFirst(FirstPairMessage firstPairMessage) {
        // Merging the default instance is skipped entirely, its unknown fields included.
        if (firstPairMessage == FirstPairMessage.defaultInstance) {
            return;
        }
        int bits = firstPairMessage.bitField0;
        // Only present fields overwrite: merging a message with bitField0 = 1 and firstValue = 7
        // into a builder holding secondValue = 3 yields both values and bits 3.
        if ((bits & 1) == 1) {
            int value = firstPairMessage.firstValue;
            this.bitField0 |= 1;
            this.firstValue = value;
        }
        if ((bits & 2) == 2) {
            int value = firstPairMessage.secondValue;
            this.bitField0 |= 2;
            this.secondValue = value;
        }
        // Unknown bytes are appended, so repeated merges accumulate them in order.
        this.unknownFields = this.unknownFields.concat(firstPairMessage.unknownFields);
    }

    public final void mergeSecond(SecondPairMessage secondPairMessage) {
        // Same rules as mergeFirst, applied to the second message type.
        if (secondPairMessage == SecondPairMessage.defaultInstance) {
            return;
        }
        int bits = secondPairMessage.bitField0;
        if ((bits & 1) == 1) {
            int value = secondPairMessage.firstValue;
            this.bitField0 |= 1;
            this.firstValue = value;
        }
        if ((bits & 2) == 2) {
            int value = secondPairMessage.secondValue;
            this.bitField0 |= 2;
            this.secondValue = value;
        }
        this.unknownFields = this.unknownFields.concat(secondPairMessage.unknownFields);
    }
}
