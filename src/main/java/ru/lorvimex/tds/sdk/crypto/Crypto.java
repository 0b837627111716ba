/*
 * Provides the SDK's cryptographic helpers for 3-D Secure message exchange. It builds AES-GCM IVs,
 * generates P-256 ephemeral key pairs and turns them into JWKs, and produces JWE tokens in three
 * ways: RSA-OAEP, ECDH-ES with a Concat KDF key, or a ready-made secret with an IV byte. It
 * decrypts direct-key JWEs and validates signed JWS content. parseJws checks the x5c chain link by
 * link through checkAcsCertificate, then anchors it to a supplied root before
 * jwsValidateSignatureAndReturnBody verifies the signature. The BouncyCastle instance held in
 * Lazies.provider is shared by the static initializer and the signature verifiers, and most
 * failures surface as ThreeDsException.
 */
package ru.lorvimex.tds.sdk.crypto;

import app.support.AppUtilsKt;

import androidx.appcompat.app.g0_2;

import app.scan.BrandFlags;

import com.bumptech.glide.c_2;
import com.emvco3ds.sdk.spec.Logger$Level;

import base64.Base64Constants;
import base64.Base64Value;
import base64.EncodedBase64;

import app.threeds.ThreeDsException;

import security.Lazies;

import java.net.URI;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.text.ParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import jose.Algorithm;
import jose.EncryptionMethod;
import jose.JoseException;
import jose.JweAlgorithm;
import jose.JweHeader;
import jose.JweObject;
import jose.JwsAlgorithm;
import jose.JwsCompactParser;
import jose.JwsHeader;
import jose.JwsObject;
import jose.JwsVerifier;
import jose.Payload;

import unnamed.GcmEncryptionKey;

import jwk.Curve;
import jwk.EcJwk;
import jwk.Jwk;
import jwk.KeyUse;

import app.json4.JsonSupport;
import json.JsonWriterStyle;

import jca.JcaContext;

import jose.crypto.DirectDecrypter;
import jose.crypto.DirectEncrypter;
import jose.crypto.EcdsaVerifier;
import jose.crypto.RsaEncrypter;
import jose.crypto.RsaVerifier;

import util.HiltViewModelFactory;

import kdf.ConcatKdf;

import text.JsonUtils;

import jwt.EncryptedJwt;
import jwt.JwtClaims;

public class Crypto {

    static {
        // Anything registered under the name "BC" is removed first so the shared instance below
        // can be added; addProvider appends at the lowest preference, so it serves lookups that
        // name it or algorithms no earlier provider offers.
        Security.removeProvider("BC");
        // The same lazy creation is repeated in jwsValidateSignatureAndReturnBody, so whichever
        // path runs first, both use one instance.
        if (Lazies.provider == null) {
            Lazies.provider = new BouncyCastleProvider();
        }
        Security.addProvider(Lazies.provider);
    }

    /**
     * Fills with -1, so every byte is 0xFF except the last; counter 3 gives FF FF … FF 03.
     */
    public static byte[] getGcmIvAtoS(byte counter) {
        return getGcmIv((byte) -1, counter);
    }

    /**
     * Fills with 0, so counter 3 gives 00 00 … 00 03; the differing fill keeps this direction's
     * IVs apart from the other direction's for the same counter.
     */
    public static byte[] getGcmIvStoA(byte counter) {
        return getGcmIv((byte) 0, counter);
    }

    /**
     * Only the final byte of the 16-byte IV varies, so each constant yields 256 distinct IVs; a
     * counter of -1 is stored as 0xFF.
     */
    public static byte[] getGcmIv(byte constant, byte counter) {
        byte[] iv = new byte[16];
        Arrays.fill(iv, constant);
        iv[15] = counter;
        return iv;
    }

    /**
     * The JWK is always labelled P-256, whatever curve the key uses; each coordinate is encoded
     * with the key's field size in bits (256 for P-256).
     */
    public static Jwk convertKeyPairEcToJwk(KeyPair privateKey) {
        try {
            Curve curve = Curve.P_256;
            ECPublicKey publicKey = (ECPublicKey) privateKey.getPublic();
            EncodedBase64 x = EcJwk.encodeCoordinate(publicKey.getParams().getCurve().getField().getFieldSize(), publicKey.getW().getAffineX());
            EncodedBase64 y = EcJwk.encodeCoordinate(publicKey.getParams().getCurve().getField().getFieldSize(), publicKey.getW().getAffineY());
            if (curve == null) {
                throw new IllegalArgumentException("The curve must not be null");
            }
            ECPrivateKey ecPrivateKey = (ECPrivateKey) privateKey.getPrivate();
            // A pair whose private half is null yields a public-only JWK; otherwise d, the private
            // scalar, is encoded with the same field size.
            EncodedBase64 d = ecPrivateKey != null ? EcJwk.encodeCoordinate(ecPrivateKey.getParams().getCurve().getField().getFieldSize(), ecPrivateKey.getS()) : null;
            try {
                return d == null
                        ? new EcJwk(curve, x, y, (KeyUse) null, (Set) null, (Algorithm) null, (String) null, (URI) null,
                        (EncodedBase64) null, (EncodedBase64) null, (List) null, (KeyStore) null)
                        : new EcJwk(curve, x, y, d, null, null, null, null, null, null, null, null);
            } catch (IllegalArgumentException e) {
                // The constructor's IllegalArgumentException is rethrown here and then caught by
                // the outer handler, so callers only ever see ThreeDsException.
                throw new IllegalStateException(e.getMessage(), e);
            }
        } catch (Exception e) {
            c_2.d(Logger$Level.ERROR, "Unable to convert key pair to JWK", "Crypto", "convertKeyPairEcToJwk", 202, e);
            throw new ThreeDsException("Unable to convert key pair to JWK", e);
        }
    }

    /**
     * Each call draws a fresh P-256 pair from a new SecureRandom; the "EC" generator comes from
     * whichever provider ranks first.
     */
    public static KeyPair generateEphemeralKeyPairEc() {
        ECGenParameterSpec ecGenSpec = new ECGenParameterSpec(Curve.P_256.stdName);
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("EC");
            gen.initialize(ecGenSpec, new SecureRandom());
            return gen.generateKeyPair();
        } catch (Exception e) {
            c_2.d(Logger$Level.ERROR, "Unable to generate ephemeral key pair", "Crypto", "generateEphemeralKeyPairEc", 191, e);
            throw new ThreeDsException("Unable to generate ephemeral key pair", e);
        }
    }

    /**
     * Validity is checked against the current time before the signature, so an expired certificate
     * is reported as expired even when it was signed by the root.
     */
    public static void checkAcsCertificate(X509Certificate acsCertificate, X509Certificate rootCaCertificate) {
        try {
            acsCertificate.checkValidity();
        } catch (CertificateExpiredException e) {
            c_2.d(Logger$Level.ERROR, "ACS certificate expired", "Crypto", "checkAcsCertificate", 100, e);
            // The caught exception is logged but not attached as the ThreeDsException cause.
            throw new ThreeDsException("ACS certificate expired");
        } catch (CertificateNotYetValidException e) {
            c_2.d(Logger$Level.ERROR, "ACS certificate not yet valid", "Crypto", "checkAcsCertificate", 103, e);
            throw new ThreeDsException("ACS certificate not yet valid");
        }
        try {
            // Any failure here, whether a wrong issuer key, a bad signature or an unsupported
            // signature algorithm, is reported as the same verification failure.
            acsCertificate.verify(rootCaCertificate.getPublicKey());
        } catch (Exception e) {
            c_2.d(Logger$Level.ERROR, "ACS certificate verification failed", "Crypto", "checkAcsCertificate", 110, e);
            throw new ThreeDsException("ACS certificate verification failed");
        }
    }

    /**
     * Content must parse as a JWT claims set; it is re-serialised from its JSON object and
     * encrypted with RSA-OAEP key wrapping and A256GCM content encryption, and parse errors become
     * ThreeDsException.
     */
    public static String jweEncrypt(String content, RSAPublicKey key) {
        try {
            JwtClaims aClaims = JwtClaims.parse(content);
            JweHeader aHeader = new JweHeader(JweAlgorithm.RSA_OAEP, EncryptionMethod.A256GCM, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null);
            HashMap aPayload = aClaims.toJsonObject();
            JweObject object = new EncryptedJwt(aHeader, new Payload(aPayload));
            object.encrypt(new RsaEncrypter(key));
            String serialize = object.serialize();
            return serialize;
        } catch (Exception e) {
            c_2.d(Logger$Level.ERROR, "Unable to encrypt data", "Crypto", "jweEncrypt", 156, e);
            throw new ThreeDsException("Unable to encrypt data", e);
        }
    }

    /**
     * ECDH-ES key agreement: the recipient key and a new ephemeral private key derive the content
     * key, with kid fed to the KDF as its algorithm identifier, and the ephemeral public key goes
     * into the header so the recipient can derive the same key.
     */
    public static String jweEncrypt(String content, ECPublicKey key, String kid) {
        try {
            // Fails early when the content is not a valid claims set
            JwtClaims.parse(content);
            KeyPair epk = generateEphemeralKeyPairEc();
            ECPrivateKey esk = (ECPrivateKey) epk.getPrivate();
            // The ephemeral private key is used only here and is never returned, so this content
            // key cannot be derived again on this side.
            SecretKey cek = generateECDHSecret(key, esk, kid);
            Curve curve = Curve.P_256;
            ECPublicKey epkPublic = (ECPublicKey) epk.getPublic();
            EncodedBase64 x = EcJwk.encodeCoordinate(epkPublic.getParams().getCurve().getField().getFieldSize(), epkPublic.getW().getAffineX());
            EncodedBase64 y = EcJwk.encodeCoordinate(epkPublic.getParams().getCurve().getField().getFieldSize(), epkPublic.getW().getAffineY());
            if (curve == null) {
                throw new IllegalArgumentException("The curve must not be null");
            }
            EcJwk epkJwk;
            try {
                epkJwk = new EcJwk(curve, x, y, (KeyUse) null, (Set) null, (Algorithm) null, (String) null, (URI) null,
                        (EncodedBase64) null, (EncodedBase64) null, (List) null, (KeyStore) null);
            } catch (IllegalArgumentException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            JweAlgorithm algorithm = JweAlgorithm.ECDH_ES;
            EncryptionMethod method = EncryptionMethod.A256GCM;
            if (algorithm.name.equals(Algorithm.NONE.name)) {
                throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
            }
            if (method == null) {
                throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
            }
            HashMap epkJson = epkJwk.toJsonObject();
            int jsonMode = JsonSupport.mode;
            // Public part of the ephemeral key, rebuilt from its JSON form for the header
            EcJwk epkPublicJwk = EcJwk.parse(JsonUtils.normalize(-1, JsonSupport.toJsonString(epkJson, JsonWriterStyle.DEFAULT)));
            // The ephemeral public JWK is passed in the header's epk slot; the payload is the
            // original content string, not the re-serialised claims.
            JweHeader aHeader = new JweHeader(algorithm, method, null, null, null, null, null, null, null, null, null, null, epkPublicJwk, null, null, null, null, 0, null, null, null, null, null);
            JweObject object = new JweObject(aHeader, new Payload(content));
            // DirectEncrypter uses the derived key as the content key itself, so no key is wrapped
            // into the token.
            object.encrypt(new DirectEncrypter(cek));
            String serialize = object.serialize();
            return serialize;
        } catch (Exception e) {
            c_2.d(Logger$Level.ERROR, "Unable to encrypt data", "Crypto", "jweEncrypt", 178, e);
            throw new ThreeDsException("Unable to encrypt data", e);
        }
    }

    /**
     * Builds an ECDH-ES/A256GCM header that carries pubKey, then encrypts with a key built from
     * acsIv and the secret's encoded bytes.
     */
    public static String encryptJwe(String content, String pubKey, SecretKey privateKey, byte acsIv) {
        try {
            JweAlgorithm algorithm = JweAlgorithm.ECDH_ES;
            EncryptionMethod method = EncryptionMethod.A256GCM;
            if (algorithm.name.equals(Algorithm.NONE.name)) {
                throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
            }
            if (method == null) {
                throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
            }
            JweHeader header = new JweHeader(algorithm, method, null, null, null, null, null, null, null, null, null, pubKey, null, null, null, null, null, 0, null, null, null, null, null);
            JweObject object = new JweObject(header, new Payload(content));
            // Only bytes 0 to 31 of the encoded secret are taken, giving the 256 bits that A256GCM
            // expects.
            object.encrypt(new GcmEncryptionKey(acsIv, Arrays.copyOfRange(privateKey.getEncoded(), 0, 32)));
            String serialize = object.serialize();
            return serialize;
        } catch (JoseException e) {
            c_2.d(Logger$Level.ERROR, "Error on parse JWE object", "Crypto", "encryptJwe", 131, e);
            throw new ThreeDsException("Error on parse JWE object");
        }
    }

    public static String decryptJwe(String input, SecretKey secret) {
        try {
            // The compact JWE is parsed and decrypted with the secret used directly as the content
            // key; a wrong key or tampered token fails in decrypt.
            JweObject jwe = JweObject.parse(input);
            jwe.decrypt(new DirectDecrypter(secret));
            return jwe.payload.toString();
        } catch (ParseException | JoseException e) {
            c_2.d(Logger$Level.ERROR, "Error on parse JWE object", "Crypto", "decryptJwe", 142, e);
            throw new ThreeDsException("Error on parse JWE object");
        }
    }

    /**
     * Concat KDF inputs as for ECDH-ES: Z is the shared secret, AlgorithmID is the identifier with
     * a length prefix, and PartyUInfo and PartyVInfo are each a zero-length prefix with no data.
     */
    public static SecretKey generateECDHSecret(ECPublicKey ecPublicKey, ECPrivateKey ecPrivateKey, String algorithmId) {
        try {
            SecretKeySpec spec = BrandFlags.deriveSharedSecret(ecPublicKey, ecPrivateKey);
            ConcatKdf concatKdf = new ConcatKdf((Object) null);
            byte[] apuBytes = new byte[0];
            byte[] apvBytes = new byte[0];
            // Each empty party info still carries its length prefix, encoding 0, because the KDF
            // input needs the prefix even when no data follows.
            byte[] apu = AppUtilsKt.concatBytes(HiltViewModelFactory.intToBytes(apuBytes.length), apuBytes);
            byte[] apv = AppUtilsKt.concatBytes(HiltViewModelFactory.intToBytes(apvBytes.length), apvBytes);
            // Encoding to Base64URL and decoding straight back leaves the identifier's UTF-8
            // bytes; a null decode is treated as empty, so the prefix then encodes 0.
            EncodedBase64 encodedAlgorithmId = EncodedBase64.encode(algorithmId.getBytes(Base64Constants.UTF8));
            byte[] uBytes = encodedAlgorithmId.decode();
            if (uBytes == null) {
                uBytes = new byte[0];
            }
            // SuppPubInfo carries 256, the key length in bits, so a 256-bit key is derived;
            // SuppPrivInfo is empty.
            return concatKdf.deriveKey(spec, apu, apv, AppUtilsKt.concatBytes(HiltViewModelFactory.intToBytes(uBytes.length), uBytes), HiltViewModelFactory.intToBytes(256), new byte[0]);
        } catch (Exception e) {
            throw new ThreeDsException("Unable to generate ECDH secret", e);
        }
    }

    /**
     * The verifier is chosen by the header's alg: RS256 and PS256 use the RSA key of the first x5c
     * certificate, ES256 uses its EC key, and anything else is rejected.
     */
    public static String jwsValidateSignatureAndReturnBody(JwsObject object) {
        JwsVerifier verifier;
        g0_2 jcaAware;
        try {
            JwsHeader header = object.header;
            Algorithm algorithm = (JwsAlgorithm) header.algorithm;
            List certChain = header.x5c;
            if (algorithm.equals(JwsAlgorithm.RS256) || algorithm.equals(JwsAlgorithm.PS256)) {
                // Only the first, leaf certificate is read here; trust in the chain is left to the
                // caller, as parseJws does before calling this.
                byte[] decode = ((Base64Value) certChain.get(0)).decode();
                X509Certificate x509Certificate = null;
                try {
                    x509Certificate = Lazies.parseCertificate(decode);
                } catch (CertificateException e) {
                    c_2.d(Logger$Level.ERROR, "JWS certificate parse error", "Crypto", "jwsValidateSignatureAndReturnBody", 228, e);
                    throw new ThreeDsException("JWS validation error", e);
                }
                // The leaf's key type must match the algorithm family chosen above for this cast
                // to succeed.
                RSAPublicKey publicKey = (RSAPublicKey) x509Certificate.getPublicKey();
                RsaVerifier rsaVerifier = new RsaVerifier(publicKey);
                jcaAware = rsaVerifier;
                verifier = rsaVerifier;
            } else if (algorithm.equals(JwsAlgorithm.ES256)) {
                byte[] decode2 = ((Base64Value) certChain.get(0)).decode();
                X509Certificate x509Certificate2 = null;
                try {
                    x509Certificate2 = Lazies.parseCertificate(decode2);
                } catch (CertificateException e) {
                    c_2.d(Logger$Level.ERROR, "JWS certificate parse error", "Crypto", "jwsValidateSignatureAndReturnBody", 236, e);
                    throw new ThreeDsException("JWS validation error", e);
                }
                ECPublicKey publicKey2 = (ECPublicKey) x509Certificate2.getPublicKey();
                EcdsaVerifier ecdsaVerifier = new EcdsaVerifier(publicKey2);
                jcaAware = ecdsaVerifier;
                verifier = ecdsaVerifier;
            } else {
                c_2.d(Logger$Level.ERROR, "Unsupported algorithm: " + algorithm, "Crypto", "jwsValidateSignatureAndReturnBody", 240, null);
                throw new ThreeDsException("Unsupported algorithm");
            }
            // The verifier's JCA context is pointed at the shared BouncyCastle instance, so
            // signature checks run on it rather than on whatever provider ranks first.
            JcaContext jcaContext = (JcaContext) jcaAware.b;
            if (Lazies.provider == null) {
                Lazies.provider = new BouncyCastleProvider();
            }
            jcaContext.provider = Lazies.provider;
            // A false result is turned into an exception, so the payload is returned only after a
            // successful verification.
            if (!object.verify(verifier)) {
                c_2.d(Logger$Level.ERROR, "JWS validation failed", "Crypto", "jwsValidateSignatureAndReturnBody", 246, null);
                throw new ThreeDsException("JWS validation failed");
            }
            return object.payload.toString();
        } catch (JoseException e2) {
            c_2.d(Logger$Level.ERROR, "JWS validation error", "Crypto", "jwsValidateSignatureAndReturnBody", 250, e2);
            throw new ThreeDsException("JWS validation error");
        }
    }

    /**
     * Splits a compact JWS, decodes every x5c certificate, verifies the chain and then the
     * signature, and returns the payload text.
     */
    public static String parseJws(String content, X509Certificate rootCaCert) {
        try {
            EncodedBase64[] parts = JwsCompactParser.split(content);
            // A compact JWS always has header, payload and signature, so any other part count is a
            // parse error.
            if (parts.length != 3) {
                throw new ParseException("Unexpected number of Base64URL parts, must be three", 0);
            }
            JwsObject jwsObject = new JwsObject(parts[0], parts[1], parts[2]);
            List certChain = jwsObject.header.x5c;
            X509Certificate[] certificates = new X509Certificate[certChain.size()];
            for (int i = 0; i < certificates.length; i++) {
                byte[] decode = ((Base64Value) certChain.get(i)).decode();
                try {
                    certificates[i] = Lazies.parseCertificate(decode);
                } catch (CertificateException e) {
                    c_2.d(Logger$Level.ERROR, "JWS certificate parse error", "Crypto", "parseJws", 60, e);
                    throw new ThreeDsException("JWS parsing failed", e);
                }
            }
            // The chain is read leaf first: each certificate must be in date and signed by the
            // next one, which must be a CA.
            for (int i = 0; i < certificates.length - 1; i++) {
                checkAcsCertificate(certificates[i], certificates[i + 1]);
                // getBasicConstraints returns -1 for a certificate that is not a CA, so a leaf
                // certificate used as an issuer is rejected.
                if (certificates[i + 1].getBasicConstraints() < 0) {
                    c_2.d(Logger$Level.ERROR, "ACS certificate issuer is not a CA", "Crypto", "parseJws", 66, null);
                    throw new ThreeDsException("ACS certificate verification failed");
                }
            }
            // The last certificate in the chain must itself be signed by the supplied root; with a
            // single certificate the loop is skipped and the leaf is checked against the root
            // directly.
            X509Certificate x509Certificate = certificates[certificates.length - 1];
            checkAcsCertificate(x509Certificate, rootCaCert);
            // The signature is checked only after the whole chain has been accepted.
            return jwsValidateSignatureAndReturnBody(jwsObject);
        } catch (ParseException e2) {
            c_2.d(Logger$Level.ERROR, "JWS parse error", "Crypto", "parseJws", 72, e2);
            throw new ThreeDsException("JWS parsing failed");
        }
    }
}
