/*
 * Static one-line helpers that bundle small arithmetic and builder steps for digest, ASN.1,
 * elliptic-curve and XMSS^MT code. The round helpers add their inputs with wrapping int arithmetic
 * and rotate the sum through the digest class's own rotate method. The longer forms then add one
 * more term. Each round shape is provided against both the spongycastle and the bouncycastle
 * digests. The remaining helpers append values to builders, fill maps or build ASN.1 vectors, and
 * none keeps state.
 */
package app.crypto2;

import java.io.IOException;
import java.math.BigInteger;
import java.security.spec.KeySpec;
import java.util.HashMap;
import java.util.Hashtable;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.digests.RIPEMD320Digest;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.pqc.crypto.xmss.DefaultXMSSMTOid;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.crypto.digests.MD4Digest;
import org.spongycastle.crypto.digests.MD5Digest;
import org.spongycastle.crypto.digests.RIPEMD160Digest;

public abstract class CryptoUtils {

    /**
     * Example: a=1, b=2, c=4, d=3 rotates 7 left by 3 to give 56. A sum past Integer.MAX_VALUE
     * wraps before it is rotated.
     */
    public static int md4Round(int a, int b, int c, int d) {
        return MD4Digest.rotateLeft(a + b + c, d);
    }

    /**
     * Works like md4Round, then adds e after the rotation, so e itself is never rotated.
     */
    public static int md5Round(int a, int b, int c, int d, int e) {
        return MD5Digest.rotateLeft(a + b + c, d) + e;
    }

    /**
     * Only a and b are summed before the rotate by c, and d is added afterwards; the chained form
     * also folds a third term into the sum.
     */
    public static int ripemd160Round(int a, int b, int c, int d) {
        return RIPEMD160Digest.RL(a + b, c) + d;
    }

    public static int ripemd160RoundChained(int a, int b, int c, int d, int e) {
        return RIPEMD160Digest.RL(a + b + c, d) + e;
    }

    public static int md4Step(int a, int b, int c, int d) {
        return org.bouncycastle.crypto.digests.MD4Digest.rotateLeft(a + b + c, d);
    }

    public static int md5Step(int a, int b, int c, int d, int e) {
        return org.bouncycastle.crypto.digests.MD5Digest.rotateLeft(a + b + c, d) + e;
    }

    /**
     * BigInteger.mod always yields a value in [0, modulus), so negative inputs give non-negative
     * results, e.g. -1 mod 7 is 6. A modulus of zero or below throws ArithmeticException.
     */
    public static int bigModToInt(long modulus, BigInteger value) {
        return value.mod(BigInteger.valueOf(modulus)).intValue();
    }

    /**
     * Integer division truncates, so with offset 7 and divisor 8 a 256-bit value gives (256+7)/8 =
     * 32, its byte count. A divisor of 0 throws ArithmeticException.
     */
    public static int bitLengthRatio(BigInteger value, int offset, int divisor) {
        return (value.bitLength() + offset) / divisor;
    }

    /**
     * Any overflow wraps silently under long arithmetic.
     */
    public static long multiplyAdd(long a, long b, long c, long d) {
        return a * b + c + d;
    }

    /**
     * Appends to the caller's builder, which keeps the added text, and returns the whole builder
     * contents; a null message appends "null".
     */
    public static String appendIoMessage(IOException e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static String appendExceptionText(Exception e, StringBuilder builder) {
        builder.append(e.toString());
        return builder.toString();
    }

    public static String concatException(String prefix, IOException e) {
        return new StringBuilder(prefix).append(e).toString();
    }

    /**
     * Passes key1 and prefix+suffix to provider.a, then returns prefix+key2 for the caller's next
     * registration.
     */
    public static String registerAlgorithm(String prefix, String suffix, ConfigurableProvider provider, String key1, String key2) {
        provider.a(key1,
                prefix.concat(suffix));
        return prefix.concat(key2);
    }

    public static String concatOid(String prefix, ASN1ObjectIdentifier identifier, String suffix) {
        return new StringBuilder(prefix).append(identifier).append(suffix).toString();
    }

    public static String appendKeySpecClass(KeySpec spec, StringBuilder builder, String suffix) {
        builder.append(spec.getClass());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatParamsClassName(CipherParameters parameters, String prefix) {
        return prefix.concat(parameters.getClass().getName());
    }

    public static String appendSequenceSize(ASN1Sequence sequence, StringBuilder builder) {
        builder.append(sequence.size());
        return builder.toString();
    }

    public static ECFieldElement ecFieldAddMul(ECFieldElement a, ECFieldElement b, ECFieldElement c) {
        return a.o().a(b).a(c);
    }

    /**
     * Vectors keep insertion order, which fixes the field order of any sequence built from them.
     */
    public static ASN1EncodableVector singleVector(ASN1Encodable encodable) {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(encodable);
        return vector;
    }

    public static ASN1EncodableVector pairVector(ASN1Encodable first, ASN1Encodable second) {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(first);
        vector.add(second);
        return vector;
    }

    public static ASN1EncodableVector tripleVector(ASN1Encodable first, ASN1Encodable second, ASN1Encodable third) {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(first);
        vector.add(second);
        vector.add(third);
        return vector;
    }

    /**
     * intern returns one shared instance for equal identifiers, so repeated strings do not create
     * duplicate objects.
     */
    public static org.spongycastle.asn1.ASN1ObjectIdentifier oidFromString(String s) {
        return new org.spongycastle.asn1.ASN1ObjectIdentifier(s).intern();
    }

    /**
     * Entries are keyed by the boxed integer, and an existing entry for that key is replaced.
     */
    public static void putXmssMtParameters(int a, int b, ASN1ObjectIdentifier name, HashMap map, Integer integer) {
        map.put(integer, new XMSSMTParameters(a, b, name));
    }

    public static void putXmssMtOid(int a, String name, HashMap map, String key) {
        map.put(key, new DefaultXMSSMTOid(a, name));
    }

    /**
     * Both ints are boxed. Hashtable throws NullPointerException on a null key, and the first pair
     * stays stored if the second put fails.
     */
    public static void putIntPair(int a, Hashtable table, String firstKey, int b, String secondKey) {
        table.put(firstKey, a);
        table.put(secondKey, b);
    }

    public static void appendOidParts(org.spongycastle.asn1.ASN1ObjectIdentifier identifier, String first, String second, String third, String fourth) {
        identifier.branch(first);
        identifier.branch(second);
        identifier.branch(third);
        identifier.branch(fourth);
    }

    public static int ripemd160Step(int a, int b, int c, int d) {
        return org.bouncycastle.crypto.digests.RIPEMD160Digest.RL(a + b, c) + d;
    }

    public static int ripemd160StepChained(int a, int b, int c, int d, int e) {
        return org.bouncycastle.crypto.digests.RIPEMD160Digest.RL(a + b + c, d) + e;
    }

    /**
     * Same shape as ripemd160Round, but uses the RIPEMD-320 rotate.
     */
    public static int ripemd320Round(int a, int b, int c, int d) {
        return RIPEMD320Digest.RL(a + b, c) + d;
    }

    public static int ripemd320RoundChained(int a, int b, int c, int d, int e) {
        return RIPEMD320Digest.RL(a + b + c, d) + e;
    }
}
