/*
 * Protobuf-lite message of the same shape as FirstPairMessage: two optional int32 fields numbered
 * 1 and 2, presence bits 1 and 2 in bitField0, and raw bytes for any unrecognised field. It is
 * made either by parsing a stream in its constructor or by a kind-1 PairMessageBuilder, which
 * newBuilderFrom and toBuilder both create seeded with this message's data. Size is memoized after
 * the first call, and writeTo writes present fields and then the unknown bytes.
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

public final class SecondPairMessage extends LiteMessage {
    public static final SecondPairMessage defaultInstance;
    /**
     * Shared parser used when builders merge a stream into this type.
     */
    public static final MessageParser parser = new MessageParser(25);
    public int bitField0;
    public int firstValue;
    /**
     * Tri-state cache: -1 unknown, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public int secondValue;
    /**
     * Raw bytes of fields this message does not recognise, kept so writeTo can emit them again.
     */
    public ByteSequence unknownFields;

    static {
        SecondPairMessage secondPairMessage = new SecondPairMessage();
        defaultInstance = secondPairMessage;
        // Default values are zeros with no presence bits, and identity with this instance is how
        // merges detect an empty source.
        secondPairMessage.firstValue = 0;
        secondPairMessage.secondValue = 0;
    }

    public SecondPairMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    public static PairMessageBuilder newBuilderFrom(SecondPairMessage secondPairMessage) {
        // Kind 1 makes the builder target this type; seeding it with the default instance leaves
        // it empty.
        PairMessageBuilder pairMessageBuilder = new PairMessageBuilder(1);
        pairMessageBuilder.mergeSecond(secondPairMessage);
        return pairMessageBuilder;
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
        // No field is required, so the first call stores 1 and every later call returns the cached
        // answer.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Only fields whose presence bit is set add to the size; for bitField0 = 3 both int fields
        // count, for 0 only the unknown bytes do.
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
        return new PairMessageBuilder(1);
    }

    @Override
    public final MessageBuilder toBuilder() {
        return newBuilderFrom(this);
    }

    @Override
    public final void writeTo(MessageOutput output) {
        // Ensures the memoized size exists before the fields are written; the return value is
        // dropped.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt(1, this.firstValue);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt(2, this.secondValue);
        }
        output.writeBytes(this.unknownFields);
    }

    public SecondPairMessage(MessageInput input) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        try {
            boolean done = false;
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
                        // Each iteration reads one tag; known tags set their presence bit and
                        // value, and others are copied into the unknown-field buffer by skipField.
                        int tag = input.readTag();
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
                        // Reached on tag 0 or when skipField returns false, ending the read loop.
                        done = true;
                    } catch (InvalidMessageException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O failures become an InvalidMessageException carrying the
                        // partial message, so callers handle one error type.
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
                        unknownFieldsOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        // Runs on both failure and normal exit, so the message keeps every unknown
                        // byte collected before the loop stopped.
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

    public SecondPairMessage(LiteMessageBuilder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        // Takes only the unknown fields; buildSecond sets values and presence bits once this
        // returns.
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
