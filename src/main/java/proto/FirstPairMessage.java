/*
 * Immutable protobuf-lite message with two optional int32 fields, numbered 1 and 2, whose presence
 * is tracked in bits 1 and 2 of bitField0. Instances come from the stream constructor, which reads
 * tags until end of input and keeps unrecognised fields as raw bytes, or from PairMessageBuilder
 * via the builder constructor. Serialized size is computed once and memoized; writeTo emits only
 * present fields followed by the unknown bytes, matching what the size counts.
 */
package proto;

import java.io.IOException;

import lite.ByteSequence;
import lite.ByteSequenceOutput;
import lite.InvalidMessageException;
import lite.LiteMessage;
import lite.LiteMessageBuilder;
import lite.MessageBuilder;
import lite.MessageInput;
import lite.MessageOutput;

import parsing.MessageParser;

public final class FirstPairMessage extends LiteMessage {
    public static final FirstPairMessage defaultInstance;
    /**
     * Shared parser used by PairMessageBuilder when merging a stream into this type.
     */
    public static final MessageParser parser = new MessageParser(24);
    public int bitField0;
    public int firstValue;
    /**
     * -1 means not yet computed, 1 means initialized, 0 means not initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached serialized size, -1 until getSerializedSize first runs.
     */
    public int memoizedSize;
    public int secondValue;
    public ByteSequence unknownFields;

    static {
        // The default instance has no presence bits set and empty unknown fields; builders compare
        // against it by identity to skip no-op merges.
        FirstPairMessage firstPairMessage = new FirstPairMessage();
        defaultInstance = firstPairMessage;
        firstPairMessage.firstValue = 0;
        firstPairMessage.secondValue = 0;
    }

    public FirstPairMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        // With no required fields to check, the first call records 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Sums the size of each present field and the raw unknown bytes. Example: bitField0 = 2
        // counts only field 2 plus the unknown bytes, leaving field 1 out even if firstValue is
        // nonzero.
        int fieldsSize = (this.bitField0 & 1) == 1 ? MessageOutput.int32Size(1, this.firstValue) : 0;
        if ((this.bitField0 & 2) == 2) {
            fieldsSize += MessageOutput.int32Size(2, this.secondValue);
        }
        int size = this.unknownFields.size() + fieldsSize;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new PairMessageBuilder(0);
    }

    @Override
    public final MessageBuilder toBuilder() {
        PairMessageBuilder pairMessageBuilder = new PairMessageBuilder(0);
        pairMessageBuilder.mergeFirst(this);
        return pairMessageBuilder;
    }

    @Override
    public final void writeTo(MessageOutput output) {
        // Computes and caches the size before writing; the result itself is not used here.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt(2, this.secondValue);
        }
        output.writeBytes(this.unknownFields);
    }

    public FirstPairMessage(MessageInput input) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        try {
            boolean done = false;
            // Both values start at 0, so a missing field reads as 0 while its presence bit stays
            // clear.
            this.firstValue = 0;
            this.secondValue = 0;
            ByteSequenceOutput unknownFieldsBytes = new ByteSequenceOutput();
            MessageOutput unknownFieldsOutput = MessageOutput.create(1, unknownFieldsBytes);
            while (!done) {
                try {
                    try {
                        // Declares the checked exception for the catch below.
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        int tag = input.readTag();
                        // A tag of 0 marks end of input; it, or a field that skipField declines,
                        // ends the loop.
                        if (tag != 0) {
                            // Tag 8 is field 1, tag 16 is field 2.
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.firstValue = input.readInt();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.secondValue = input.readInt();
                                continue;
                            }
                            if (input.skipField(tag, unknownFieldsOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        // Errors carry this partly filled message so callers can merge what was
                        // read; I/O errors are wrapped the same way.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    try {
                        // Declares the checked exception for the catch below.
                        if (false) {
                            throw (IOException) null;
                        }
                        // Unknown bytes gathered so far are flushed and stored even on failure, so
                        // the partial message attached to the error holds them.
                        unknownFieldsOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldsBytes.toByteSequence();
                    }
                    throw th;
                }
            }
            try {
                // Declares the checked exception for the catch below.
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsBytes.toByteSequence();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public FirstPairMessage(LiteMessageBuilder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        // Only unknown fields come from the builder here; the builder copies field values and
        // presence bits after construction.
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
