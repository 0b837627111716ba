package chacha20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import common.SharedUtils;

public abstract class StreamCipherCore {

    public final int initialCounter;
    public Object key;

    // Force subclasses to define these methods
    public abstract int nonceSize();
    public abstract int[] computeBlock(int counter, int[] nonce);

    public StreamCipherCore() {
        // The no-argument form leaves key null. Only the other constructor checks the key and sets
        // it.
        initialCounter = 589824;  // 9 * 0x10000
        key = null;
    }

    /**
     * Constructs a cipher.
     *
     * @param initialCounter the block counter to start from
     * @param key the key to use
     * @throws InvalidKeyException if the key is invalid
     */
    public StreamCipherCore(int initialCounter, byte[] key) throws InvalidKeyException {
        // Exactly 32 bytes. Any other length fails before any state is set.
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = CipherUtil.toIntArray(key);
        this.initialCounter = initialCounter;
    }

    /**
     * Creates a 64-byte key stream block.
     */
    public final ByteBuffer createKeyStreamBlock(int counter, byte[] nonce)  {
        int[] result = computeBlock(counter, CipherUtil.toIntArray(nonce));
        // Add the original input.
        int[] state = result.clone();
        CipherUtil.mixState(state);
        // Each word becomes its own value plus its mixed copy, wrapping on int overflow.
        for (int i = 0; i < result.length; i++) {
            result[i] += state[i];
        }

        // The 16 little-endian ints fill all 64 bytes. Writing through the int view leaves output
        // at position 0, ready to read.
        ByteBuffer output = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        output.asIntBuffer().put(result, 0 /* offset */, /* num ints */ 16);
        return output;
    }

    /**
     * Encrypts/decrypts input in blocks of 64 bytes each.
     */
    public final void encrypt(byte[] nonce, ByteBuffer output, ByteBuffer plaintext)
            throws GeneralSecurityException {

        // The nonce is checked before any output is written.
        if (nonce.length != nonceSize()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be "
                    + nonceSize());
        }

        // Input can be any length; the last block is only partly used.
        int plaintextSize = plaintext.remaining();
        // One more block than full blocks. For example, 130 bytes gives 3 blocks, and the last
        // XORs 2 bytes. 128 bytes also gives 3, with a final block of 0 bytes. Empty input still
        // computes one block and XORs nothing.
        int numBlocks = plaintextSize / 64 + 1;

        for (int i = 0; i < numBlocks; i++) {
            // The block counter is the start counter plus the block index, wrapping on int
            // overflow.
            ByteBuffer keyStreamBlock = createKeyStreamBlock(initialCounter + i, nonce);
            int toXor = i == numBlocks - 1 ? plaintextSize % 64 : 64;
            SharedUtils.xor(output, plaintext, keyStreamBlock, toXor);
        }
    }
}
