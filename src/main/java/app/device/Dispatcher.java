/*
 * Packs several unrelated callbacks into one class, and the constructor's kind chooses what each
 * kind-dependent method does. Its methods cover Tink key parsing, device-data forwarding, Firebase
 * component creation, error-result building and view inset handling. One integer drives several
 * switches, so a single instance means different things through each interface. Kind 2, for
 * instance, parses AES-GCM keys in a, calls p in collect and returns ExecutorsRegistrar.b from
 * create. The process and run methods do not read kind at all.
 */
package app.device;

import aead.AesGcmFormats;
import aead.AesGcmParams;
import aead.AesGcmSivFormats;
import aead.AesGcmSivParams;
import aead.ChaCha20Poly1305Formats;
import aead.ChaCha20Poly1305Keys;
import aead.XChaCha20Poly1305Formats;
import aead.XChaCha20Poly1305Keys;

import android.view.View;

import androidx.appcompat.widget.g4_2;

import builders.AesCmacKeyTag;
import builders.AesCmacParametersTag;
import builders.AesGcmSivKeyTag;
import builders.HmacKeyTag;
import builders.MultiBuilder;

import cache.CacheDefaults;

import callbacks.SimpleAction;
import app.callbacks.Transformer;

import client.ApiResponse;
import client.PlaceholderBody;

import com.google.crypto.tink.internal.e_2;
import com.google.crypto.tink.internal.r_2;
import com.google.crypto.tink.internal.v_2;
import com.google.crypto.tink.internal.x_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.ComponentCreator;
import components.ComponentKey;
import components.LazyValue;
import components.RegistrarProcessor;

import app.util2.DuplicateDetector;

import graphics.InsetValues;

import http.BodyFactory;
import http.BodyHolder;
import http.MediaKind;
import http.RequestBuilder;
import http.ResponseBuilder;
import http.ResponseContent;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import keys.AccessToken;
import keys.CryptoKey;

import mac.AesCmacFormats;
import mac.AesCmacParams;
import mac.HmacFormats;
import mac.HmacParams;

import app.crypto2.MenuItemMapper;

import okhttp3.Protocol;

import proto.AesCmacKeyProto;
import proto.AesGcmKeyProto;
import proto.AesGcmSivKeyProto;
import proto.ChaCha20Poly1305KeyProto;
import proto.HmacKeyProto;
import proto.XChaCha20Poly1305KeyProto;

import results.ResultHolder;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;
import ru.tinkoff.acquiring.sdk.redesign.main.SingleActivity;

import secrets.SecretData;

import app.support.AppUtilsKt;

import app.library.versions.LibraryRegistry;
import app.library.versions.LibraryVersionSet;
import versions.PlatformHook;
import versions.VersionEntry;

import viewinsets.InsetsListener;
import viewinsets.WindowInsetsHolder;

/** Multi-purpose callback whose behaviour in each method is chosen by {@code kind}. */
public final class Dispatcher implements
    DeviceDataParam.Collector,
    InsetsListener,
    SimpleAction,
    Transformer,
    ComponentCreator,
    e_2,
    r_2,
    PlatformHook,
    RegistrarProcessor {

  // Selects the branch taken by each method below.
  public final int kind;

  /**
   * Stores the selector without checking it. Any int is accepted, and values that match no case
   * fall to each switch's default branch: HMAC parsing, O, or the sessions registrar's a.
   */
  public Dispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Parses a serialized proto key into a key object. The key type handled depends on
   * {@code kind}: 2 is AES-GCM, 6 is AES-GCM-SIV, 10 is ChaCha20-Poly1305, 14 is
   * XChaCha20-Poly1305, 19 is AES-CMAC and any other value is HMAC.
   *
   * @throws GeneralSecurityException if the key cannot be parsed or has an unsupported version
   */
  @Override
  public CryptoKey a(x_2 key) throws GeneralSecurityException {
    // Read once before the switch and passed to every SecretData.copyOf call below as its second
    // argument.
    AccessToken access = AccessToken.instance;
    // Kind 0, like any value not listed, parses HMAC keys. A Dispatcher built for another role
    // therefore still parses HMAC keys if a is called on it.
    switch (kind) {
      case 2:
        {
          // The argument must be a v_2, or the cast throws ClassCastException. Its field a is
          // compared with the type URL, c holds the proto bytes, e feeds the variant lookup and f
          // becomes the id requirement.
          v_2 serialization = (v_2) key;
          // This check sits outside the try, so a wrong URL leaves as an unchecked
          // IllegalArgumentException rather than a GeneralSecurityException.
          if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
          }
          try {
            AesGcmKeyProto keyProto = AesGcmKeyProto.parseFrom(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
            // Any version other than 0 is refused before any parameter is built.
            if (keyProto.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            DuplicateDetector paramsBuilder = new DuplicateDetector(25);
            int size = keyProto.getKeyValue().size();
            // Example: a 20-byte key fails here with "Invalid key size 20; ...".
            // InvalidAlgorithmParameterException is a GeneralSecurityException that the catch
            // below does not handle, so it leaves the method unchanged.
            if (size != 16 && size != 24 && size != 32) {
              throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                  Integer.valueOf(size)));
            }
            paramsBuilder.keySize = size;
            // IV and tag sizes are fixed at 12 and 16 and never read from the proto; only key size
            // and variant vary between keys.
            paramsBuilder.ivOrTagSize = 12;
            paramsBuilder.tagSize = 16;
            paramsBuilder.aesGcmVariant = AesGcmFormats.toVariant(serialization.e);
            AesGcmParams parameters = paramsBuilder.buildAesGcmParameters();
            // The null argument is cast so that Java picks the MultiBuilder constructor overload
            // for this key type; each branch below uses a different tag type for the same reason.
            MultiBuilder keyBuilder = new MultiBuilder((org.spongycastle.crypto.digests.a_2) null);
            keyBuilder.aesGcmParameters = parameters;
            keyBuilder.keyBytes = SecretData.copyOf(keyProto.getKeyValue().v(), access);
            // buildAesGcmKey is called only after parameters, key bytes and id requirement have
            // all been set.
            keyBuilder.idRequirement = serialization.f;
            return keyBuilder.buildAesGcmKey();
          } catch (com.google.crypto.tink.shaded.protobuf.h0_2 e) {
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
          }
        }
      case 6:
        {
          v_2 serialization = (v_2) key;
          com.google.crypto.tink.internal.p_2 registration = AesGcmSivFormats.registration;
          if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
          }
          try {
            AesGcmSivKeyProto keyProto = AesGcmSivKeyProto.parseFrom(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
            if (keyProto.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // A different builder type than in the AES-GCM branch, but the same order is followed:
            // key size, variant, then build.
            MenuItemMapper paramsBuilder = new MenuItemMapper();
            int size = keyProto.getKeyValue().size();
            // Unlike the AES-GCM branch, this one refuses 24-byte keys: 16 passes, while 24 throws
            // "Invalid key size 24; ...".
            if (size != 16 && size != 32) {
              throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                  Integer.valueOf(size)));
            }
            paramsBuilder.keySize = size;
            paramsBuilder.variant = AesGcmSivFormats.toVariant(serialization.e);
            AesGcmSivParams parameters = paramsBuilder.buildAesGcmSivParameters();
            MultiBuilder keyBuilder = new MultiBuilder((AesGcmSivKeyTag) null);
            keyBuilder.aesGcmSivParameters = parameters;
            keyBuilder.keyBytes = SecretData.copyOf(keyProto.getKeyValue().v(), access);
            keyBuilder.idRequirement = serialization.f;
            return keyBuilder.buildAesGcmSivKey();
          } catch (com.google.crypto.tink.shaded.protobuf.h0_2 e) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
          }
        }
      case 10:
        {
          v_2 serialization = (v_2) key;
          com.google.crypto.tink.internal.p_2 registration = ChaCha20Poly1305Formats.registration;
          if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
          }
          try {
            ChaCha20Poly1305KeyProto keyProto = ChaCha20Poly1305KeyProto.parseFrom(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
            if (keyProto.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // This branch uses no parameter builder and checks no size; the variant, wrapped key
            // bytes and id requirement go straight to ChaCha20Poly1305Keys.create.
            return ChaCha20Poly1305Keys.create(ChaCha20Poly1305Formats.toVariant(serialization.e), SecretData.copyOf(keyProto.getKeyValue().v(), access), serialization.f);
          } catch (com.google.crypto.tink.shaded.protobuf.h0_2 e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
          }
        }
      case 14:
        {
          v_2 serialization = (v_2) key;
          com.google.crypto.tink.internal.p_2 registration = XChaCha20Poly1305Formats.registration;
          if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
          }
          try {
            XChaCha20Poly1305KeyProto keyProto = XChaCha20Poly1305KeyProto.parseFrom(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
            if (keyProto.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // Same shape as the ChaCha20-Poly1305 branch, differing only in type URL, proto class
            // and key factory.
            return XChaCha20Poly1305Keys.create(XChaCha20Poly1305Formats.toVariant(serialization.e), SecretData.copyOf(keyProto.getKeyValue().v(), access), serialization.f);
          } catch (com.google.crypto.tink.shaded.protobuf.h0_2 e) {
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
          }
        }
      case 19:
        {
          v_2 serialization = (v_2) key;
          com.google.crypto.tink.internal.p_2 registration = AesCmacFormats.registration;
          if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
          }
          try {
            AesCmacKeyProto keyProto = AesCmacKeyProto.parseFrom(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
            if (keyProto.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            MultiBuilder paramsBuilder = new MultiBuilder((AesCmacParametersTag) null);
            // Key and tag sizes come from the proto rather than from fixed values, and this branch
            // checks neither size itself.
            paramsBuilder.setKeySizeBytes(keyProto.getKeyValue().size());
            paramsBuilder.setTagSizeBytes(keyProto.getParams().getTagSize());
            paramsBuilder.aesCmacVariant = AesCmacFormats.toVariant(serialization.e);
            AesCmacParams parameters = paramsBuilder.buildAesCmacParameters();
            MultiBuilder keyBuilder = new MultiBuilder((AesCmacKeyTag) null);
            keyBuilder.aesCmacParameters = parameters;
            keyBuilder.keyBytes = SecretData.copyOf(keyProto.getKeyValue().v(), access);
            keyBuilder.idRequirement = serialization.f;
            return keyBuilder.buildAesCmacKey();
          } catch (com.google.crypto.tink.shaded.protobuf.h0_2 | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
          }
        }
      default:
        {
          v_2 serialization = (v_2) key;
          com.google.crypto.tink.internal.p_2 registration = HmacFormats.registration;
          if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
          }
          try {
            HmacKeyProto keyProto = HmacKeyProto.parseFrom(serialization.c, com.google.crypto.tink.shaded.protobuf.r_2.a());
            if (keyProto.getVersion() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The field that held the 12-byte IV size in the AES-GCM branch receives the proto's
            // tag size here, and the hash type is mapped from the same proto parameters.
            DuplicateDetector paramsBuilder = new DuplicateDetector(27);
            paramsBuilder.keySize = keyProto.getKeyValue().size();
            paramsBuilder.ivOrTagSize = keyProto.getParams().getTagSize();
            paramsBuilder.hashType = HmacFormats.toHashType(keyProto.getParams().getHash());
            paramsBuilder.hmacVariant = HmacFormats.toVariant(serialization.e);
            HmacParams parameters = paramsBuilder.buildHmacParameters();
            MultiBuilder keyBuilder = new MultiBuilder((HmacKeyTag) null);
            keyBuilder.hmacParameters = parameters;
            keyBuilder.keyBytes = SecretData.copyOf(keyProto.getKeyValue().v(), access);
            keyBuilder.idRequirement = serialization.f;
            return keyBuilder.buildHmacKey();
          } catch (com.google.crypto.tink.shaded.protobuf.h0_2 | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
          }
        }
    }
  }

  /** Turns a throwable into a result that carries a placeholder error response. */
  @Override
  public Object apply(Object input) {
    // The input must be a Throwable or the cast fails. Beyond this check it is not used, so every
    // throwable maps to an equivalent result.
    AppUtilsKt.checkNotNullParameter((Throwable) input, "it");
    CacheDefaults defaults = CacheDefaults.instance;
    int sentinel = BodyHolder.sentinel;
    // This body supplies the content type and length of the placeholder body, and later serves as
    // the error body itself.
    ResponseContent body = BodyFactory.create();
    ResponseBuilder responseBuilder = new ResponseBuilder();
    MediaKind contentType = body.contentType();
    long contentLength = body.contentLength;
    responseBuilder.body = new PlaceholderBody(contentType, contentLength);
    // Code and message are constants, independent of the throwable.
    responseBuilder.code = 1000;
    responseBuilder.message = "Response.error()";
    Protocol protocol = Protocol.HTTP_1_1;
    AppUtilsKt.checkNotNullParameter(protocol, "protocol");
    responseBuilder.protocol = protocol;
    RequestBuilder requestBuilder = new RequestBuilder();
    // The request carries a fixed local URL, not one taken from the failed call.
    requestBuilder.url("http://localhost/");
    responseBuilder.request = requestBuilder.build();
    // The same body object built above is passed here as the error body.
    ApiResponse response = ApiResponse.error(body, responseBuilder.build());
    // The result pairs this error response with the shared CacheDefaults instance read at the
    // start.
    return new ResultHolder(defaults, response);
  }

  @Override
  public List process(ComponentRegistrar componentRegistrar) {
    // Returns the registrar's own component list for every kind, without filtering it.
    return componentRegistrar.getComponents();
  }

  @Override
  public void collect(DeviceDataParam deviceDataParam) {
    // These are the one-argument overloads. Kind 0 calls l, kinds 1 to 4 call o to r, 5 to 13 call
    // b to j, and 14 to 18 call s to w.
    switch (kind) {
      case 0:
        DeviceDataCollector.l(deviceDataParam);
        break;
      case 1:
        DeviceDataCollector.o(deviceDataParam);
        break;
      case 2:
        DeviceDataCollector.p(deviceDataParam);
        break;
      case 3:
        DeviceDataCollector.q(deviceDataParam);
        break;
      case 4:
        DeviceDataCollector.r(deviceDataParam);
        break;
      case 5:
        DeviceDataCollector.b(deviceDataParam);
        break;
      case 6:
        DeviceDataCollector.c(deviceDataParam);
        break;
      case 7:
        DeviceDataCollector.d(deviceDataParam);
        break;
      case 8:
        DeviceDataCollector.e(deviceDataParam);
        break;
      case 9:
        DeviceDataCollector.f(deviceDataParam);
        break;
      case 10:
        DeviceDataCollector.g(deviceDataParam);
        break;
      case 11:
        DeviceDataCollector.h(deviceDataParam);
        break;
      case 12:
        DeviceDataCollector.i(deviceDataParam);
        break;
      case 13:
        DeviceDataCollector.j(deviceDataParam);
        break;
      case 14:
        DeviceDataCollector.s(deviceDataParam);
        break;
      case 15:
        DeviceDataCollector.t(deviceDataParam);
        break;
      case 16:
        DeviceDataCollector.u(deviceDataParam);
        break;
      case 17:
        DeviceDataCollector.v(deviceDataParam);
        break;
      case 18:
        DeviceDataCollector.w(deviceDataParam);
        break;
      // Kind 19, or any value outside 0 to 18, calls O.
      default:
        DeviceDataCollector.O(deviceDataParam);
        break;
    }
  }

  /** Creates the component selected by {@code kind} from the given container. */
  @Override
  public Object create(g4_2 container) {
    // Kinds 0 to 3 ignore the container; kinds 4 to 6 and 8 upward hand it to a static factory on
    // the matching registrar class.
    switch (kind) {
      case 0:
        // Kinds 0, 1 and 2 read ExecutorsRegistrar fields a, c and b, in that order rather than
        // alphabetically. Each result is cast to ScheduledExecutorService, which throws
        // ClassCastException if get returns another type.
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
      case 1:
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
      case 2:
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
      case 3:
        {
          LazyValue executor = ExecutorsRegistrar.a;
          return UiExecutor.INSTANCE;
        }
      case 4:
        return TransportRegistrar.a(container);
      case 5:
        return FirebaseInstallationsRegistrar.a(container);
      case 6:
        return FirebaseMessagingRegistrar.a(container);
      case 7:
        {
          // Fetches the set registered under VersionEntry from the container, then pairs it with
          // the shared LibraryRegistry.
          Set set = container.g(ComponentKey.of(VersionEntry.class));
          // Lazily creates the shared registry with double-checked locking.
          LibraryRegistry registry = LibraryRegistry.instance;
          if (registry == null) {
            synchronized (LibraryRegistry.class) {
              registry = LibraryRegistry.instance;
              if (registry == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each installing their own registry.
                registry = new LibraryRegistry(0);
                LibraryRegistry.instance = registry;
              }
            }
          }
          return new LibraryVersionSet(set, registry);
        }
      case 8:
        // Kinds 8 to 12 call the sessions registrar's e, b, d, f and c, and any other value calls
        // its a; keep this order when adding kinds.
        return FirebaseSessionsRegistrar.e(container);
      case 9:
        return FirebaseSessionsRegistrar.b(container);
      case 10:
        return FirebaseSessionsRegistrar.d(container);
      case 11:
        return FirebaseSessionsRegistrar.f(container);
      case 12:
        return FirebaseSessionsRegistrar.c(container);
      default:
        return FirebaseSessionsRegistrar.a(container);
    }
  }

  /** Applies the top system inset as the view's top padding. */
  @Override
  public WindowInsetsHolder onApplyInsets(View v, WindowInsetsHolder insets) {
      int i = SingleActivity.p;
      AppUtilsKt.checkNotNullParameter(v, "v");
      InsetValues n = insets.impl.getInsets(7);
      AppUtilsKt.requireNotNullNamed(n, "getInsets(...)");
      // The padding is rewritten from the insets on every call, so left, right and bottom keep the
      // view's current values while top follows the latest inset.
      v.setPadding(v.getPaddingLeft(), n.top, v.getPaddingRight(), v.getPaddingBottom());
      // Returns the same insets object it received.
      return insets;
  }

  /**
   * Does nothing for any kind; no field is read or changed.
   */
  @Override
  public void run() {
  }
}
