/*
 * Bundles many small callback implementations into one class whose public int variant picks the
 * branch taken in apply, compareResources, createCrypto, q and createConverter; the other
 * interface methods ignore variant. Static helpers sit alongside them: one matches a string
 * against a possibly parenthesised form, one walks a node graph, one fetches a session generator
 * from the service registry, and two deal with lifecycle reporting on an Activity. A caller builds
 * an instance with the wanted variant and hands it to whichever interface it needs. The two
 * logging methods share the "ProfileInstaller" log tag.
 */
package app.profileinstaller;

import app.support.AppUtilsKt;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.Log;
import android.util.Size;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.camera.core.impl.h1_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.d1_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.h7_2;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.firebase.components.ComponentRegistrar;

import animation.FrameDrawable;
import app.capture.AddressStore;
import app.capture.CroppedImage;
import app.capture.ImageDetails;
import app.dispatch5.ComponentSpec;
import app.dispatch5.RegistrarProcessor;
import app.image.decode.CacheKey;
import app.image.decode.Options;
import app.json4.EscapeSupport;
import app.json4.QuoteChecker;
import app.library.versions.ComponentFactory;
import app.loader.MethodFilter;
import app.media.loader.FileModelLoader;
import app.media.loader.Loader;
import app.media.loader.LoaderFactory;
import app.media.loader.OrderState;
import app.media.loader.UrlModel;
import app.media.loader.UrlUriModelLoader;
import app.sequence.SequenceOps;
import app.sequence.SequencesKt;
import bytes.ByteArrayResource;
import cache.disk.DiskCacheStorage;
import cache.disk.VersionChoice;
import callback.ResultCallback;
import crypto.EngineFactory;
import decoder.FrameDecoder;
import engine.CacheWriter;
import engine.LoadedResource;
import executor.ThrowableHandler;
import extract.ValueReader;
import flow.SessionGenerator;
import function.Mapper;
import graph.GraphFunctions;
import graph.GraphNode;
import graph.NodeGraph;
import marker.Exclude;
import metadata.ImageMetadata;
import modules.SelectionPolicy;
import modules.VersionSource;
import nfc.BufferHelper;
import nfc.NfcRequest;
import packet.ImagePacket;
import platform.ServiceApp;
import profile.CallbackDispatcher;
import request.CompressRequest;
import text.ByteUtils;
import transcode.ResourceConverter;
import tree.TreeNode;
import util.ValueConsumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import ru.selvotec.R;

/**
 * One object can stand in for any of these interfaces, so the constructor's variant must match the
 * interface it will serve; a variant with no case in a given method falls through to that method's
 * default branch.
 */
public class ProfileInstallerAdapter implements Mapper, androidx.preference.e_2, CallbackDispatcher, DiskCacheStorage, ThrowableHandler, LoaderFactory, ResourceConverter, ResultCallback, ValueConsumer, SelectionPolicy, c0_2, EngineFactory, RegistrarProcessor, com.google.gson.internal.m_2, MethodFilter, QuoteChecker, ValueReader {
   /**
    * Values with a matching case: 4 and 5 in apply, 10 in compareResources, 15 in createCrypto, 23
    * in q, and 1 and 2 in createConverter; anything else takes the default branch.
    */
   public int variant;
   /**
    * Shared instances; nothing in this class assigns either slot.
    */
   public static ProfileInstallerAdapter defaultInstance;
   public static ProfileInstallerAdapter secondaryInstance;

   /**
    * Returns true when the strings are equal, or when current is wrapped entirely in one balanced
    * pair of parentheses and its trimmed inside equals s. For example "( abc )" against "abc" is
    * true, while "(a)(b)" is false because the outer pair closes before the end.
    */
   public static boolean matchesIgnoringParentheses(String current, String s) {
      AppUtilsKt.checkNotNullParameter(current, "current");
      // Covers the exact match and a null s before any parsing.
      if (AppUtilsKt.equalsNullable(current, s)) {
         return true;
      } else if (current.length() == 0) {
         return false;
      } else {
         // i and position move in step, so position is the index of the current character.
         int i = 0;
         int depth = 0;
         int position = 0;

         // the whole value must be enclosed by a single balanced pair of parentheses
         while(i < current.length()) {
            char ch = current.charAt(i);
            int next = position + 1;
            // Only the first character is tested here, and it must open the outer pair.
            if (position == 0 && ch != '(') {
               return false;
            }

            if (ch == '(') {
               ++depth;
            } else if (ch == ')') {
               --depth;
               // Depth returning to zero anywhere but the last index means text follows the outer
               // pair, as in "(a)b", which is rejected.
               if (depth == 0 && position != current.length() - 1) {
                  return false;
               }
            }

            ++i;
            position = next;
         }

         // A nonzero depth means unbalanced input, e.g. "((a)" ends at depth 1. With depth zero,
         // the loop has ensured the last character is the matching ')'.
         if (depth == 0) {
            // Drops the outer '(' and ')' so only the enclosed text is compared.
            String inner = current.substring(1, current.length() - 1);
            AppUtilsKt.requireNotNullNamed(inner, "this as java.lang.String…ing(startIndex, endIndex)");
            // Trimming lets spaces just inside the parentheses be ignored.
            return AppUtilsKt.equalsNullable(ByteUtils.trim(inner).toString(), s);
         } else {
            return false;
         }
      }
   }

   /**
    * The event reaches the lifecycle only when the activity is a b0_2 and its lifecycle is a d0_2;
    * any other combination is a silent no-op.
    */
   public static void dispatchLifecycleEvent(Activity activity, Lifecycle$Event event) {
      AppUtilsKt.checkNotNullParameter(activity, "activity");
      AppUtilsKt.checkNotNullParameter(event, "event");
      if (activity instanceof androidx.lifecycle.b0_2) {
         androidx.lifecycle.q_2 lifecycle = ((androidx.lifecycle.b0_2) activity).getLifecycle();
         if (lifecycle instanceof d0_2) {
            ((d0_2) lifecycle).f(event);
         }
      }

   }

   /**
    * Starts at the node found for startNodeId and keeps applying GraphFunctions.startChild,
    * returning the last node the sequence yields.
    */
   public static GraphNode findStartNode(NodeGraph graph) {
      AppUtilsKt.checkNotNullParameter(graph, "<this>");
      return (GraphNode) SequenceOps.last(SequencesKt.generateSequence(graph.findNode(graph.startNodeId, true), GraphFunctions.startChild));
   }

   /**
    * Throws through requireNotNullNamed if the registry has no SessionGenerator, so callers never
    * receive null.
    */
   public static SessionGenerator getSessionGenerator() {
      Object generator = ServiceApp.getInstance().get(SessionGenerator.class);
      AppUtilsKt.requireNotNullNamed(generator, "Firebase.app[SessionGenerator::class.java]");
      return (SessionGenerator) generator;
   }

   /**
    * On API 29 and above a c1_2 is registered as activity lifecycle callbacks; on every level a
    * d1_2 fragment is also added under the tag.
    */
   public static void installLifecycleDispatcher(Activity activity) {
      AppUtilsKt.checkNotNullParameter(activity, "activity");
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         c1_2.Companion.getClass();
         activity.registerActivityLifecycleCallbacks(new c1_2());
      }

      FragmentManager fragmentManager = activity.getFragmentManager();
      // The tag lookup stops a second call from adding a second fragment.
      if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fragmentManager.beginTransaction().add(new d1_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         // Runs the commit at once, so the fragment is attached before return and a repeat call
         // already finds it by tag.
         fragmentManager.executePendingTransactions();
      }

   }

   /**
    * Turns a result code into its name; 9 and unknown codes log an empty message. Codes 6, 7 and 8
    * are logged as errors with extra cast to Throwable, so for them extra must be a Throwable or
    * null.
    */
   @Override
   public void logInstallResult(int result, Object extra) {
      String message;
      switch (result) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         default:
            message = "";
      }

      if (result != 6 && result != 7 && result != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable)extra);
      }

   }

   /**
    * Turns the decoder's frame data into a byte-array resource. The backing array is reused only
    * when it exists and the request spans it from offset 0 to its full length; otherwise the bytes
    * are copied.
    */
   @Override
   public LoadedResource readBufferResponse(LoadedResource resource, Options options) {
      ByteBuffer buffer = ((FrameDecoder) ((FrameDrawable) resource.get()).state.frameLoader.decoder).data.asReadOnlyBuffer();
      AtomicReference bufferRef = BufferHelper.bufferRef;
      NfcRequest request;
      if (!buffer.isReadOnly() && buffer.hasArray()) {
         request = new NfcRequest(buffer.array(), buffer.arrayOffset(), buffer.limit());
      } else {
         request = null;
      }

      byte[] bytes;
      if (request != null && request.offset == 0 && request.limit == request.data.length) {
         bytes = buffer.array();
      } else {
         // A fresh view with position reset to 0 copies the whole range up to limit, whatever
         // position the original buffer has.
         ByteBuffer copy = buffer.asReadOnlyBuffer();
         bytes = new byte[copy.limit()];
         ((Buffer)copy).position(0);
         copy.get(bytes);
      }

      return new ByteArrayResource(bytes);
   }

   /**
    * Variant 4 compresses a bitmap packet to JPEG bytes, variant 5 wraps a packet's image as a
    * cropped image, and any other variant returns input unchanged.
    */
   @Override
   public Object apply(Object input) {
      switch (variant) {
         case 4: {
            CompressRequest request = (CompressRequest) input;

            ImagePacket packet = request.packet;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            ((Bitmap) packet.data).compress(Bitmap.CompressFormat.JPEG, request.quality, stream);
            byte[] bytes = stream.toByteArray();
            ImageMetadata metadata = packet.metadata;
            // A packet with no metadata fails here with NullPointerException before a new packet
            // is built.
            Objects.requireNonNull(metadata);

            Size size = packet.size;
            Rect cropRect = packet.cropRect;
            int rotation = packet.rotation;
            Matrix transform = packet.transform;
            androidx.camera.core.impl.j_2 cameraResult = packet.cameraResult;
            // The new packet keeps the source's size, crop, rotation, transform and camera result;
            // only the data and the format code 256 change.
            return new ImagePacket(bytes, metadata, 256, size, cropRect, rotation, transform, cameraResult);
         }
         case 5: {
            ImagePacket packet = (ImagePacket) input;
            AddressStore image = (AddressStore) packet.data;

            h1_2 tags = image.getInfo().getTags();
            long timestamp = image.getInfo().getTimestamp();
            int rotation = packet.rotation;
            Matrix transform = packet.transform;

            // Tags and timestamp come from the image's own info, while rotation and transform come
            // from the packet.
            ImageDetails details = new ImageDetails(tags, timestamp, rotation, transform);
            CroppedImage cropped = new CroppedImage(image, packet.size, details);
            // The crop rect is applied after construction, so the wrapper reports the packet's
            // crop and not the full image.
            cropped.setCropRect(packet.cropRect);
            return cropped;
         }
         default:
            return input;
      }
   }

   /**
    * Accepts a method with no Exclude annotation, or with one whose value() is false.
    */
   @Override
   public boolean accepts(Method method) {
      Exclude annotation;
      return (annotation = method.getAnnotation(Exclude.class)) == null || !annotation.value();
   }

   /**
    * Returns the components in their original order. Each named spec is replaced by a copy whose
    * factory is a ComponentFactory built from the name and the original spec; unnamed specs pass
    * through unchanged.
    */
   @Override
   public List wrapComponents(ComponentRegistrar componentRegistrar) {
      ArrayList components = new ArrayList();
      for (ComponentSpec component : (List<ComponentSpec>) componentRegistrar.getComponents()) {
         String name;
         if ((name = component.name) != null) {
            ComponentFactory factory = new ComponentFactory(name, 1, component);
            component = new ComponentSpec(name, component.interfaces, component.dependencies, component.instantiation, component.type, factory, component.events);
         }

         components.add(component);

      }

      return components;
   }

   /**
    * Deliberately empty; the result is discarded.
    */
   @Override
   public void onDone(Object obj) {
   }

   /**
    * getClass() forces a NullPointerException on a null preference. TextUtils.isEmpty treats a
    * null entry as empty, so both cases show the not_set string.
    */
   @Override
   public CharSequence e(Preference preference) {
      ListPreference preference1 = (ListPreference)preference;
      preference1.getClass();
      CharSequence summary;
      if (TextUtils.isEmpty(preference1.getEntry())) {
         summary = preference1.a.getString(R.string.not_set);
      } else {
         summary = preference1.getEntry();
      }

      return summary;
   }

   /**
    * Variant 10 queries the remote version first (flag true) and takes it if nonzero (choice 1);
    * otherwise a nonzero local version gives choice -1. If both are zero, choice is left as
    * VersionChoice sets it.
    */
   @Override
   public VersionChoice compareResources(Context context, String s, VersionSource source) {
      int localVersion;
      int remoteVersion;

      switch (variant) {
         case 10:
            VersionChoice result = new VersionChoice();
            if ((remoteVersion = source.getRemoteVersion(context, s, true)) != 0) {
               result.remoteVersion = remoteVersion;
               result.choice = 1;
            } else if ((localVersion = source.getLocalVersion(context, s)) != 0) {
               result.localVersion = localVersion;
               result.choice = -1;
            }
            return result;
      }
      // Default path: the remote lookup gets false when a local version exists and true when it
      // does not.
      VersionChoice result = new VersionChoice();
      if ((result.localVersion = source.getLocalVersion(context, s)) != 0) {
         remoteVersion = source.getRemoteVersion(context, s, false);
      } else {
         remoteVersion = source.getRemoteVersion(context, s, true);
      }

      result.remoteVersion = remoteVersion;
      if (result.localVersion == 0) {
         localVersion = result.localVersion;
         // Neither version is available, so choice 0 means nothing to load.
         if (remoteVersion == 0) {
            result.choice = 0;
            return result;
         }
      } else {
         localVersion = result.localVersion;
      }

      // Ties favour the local copy: local 3 and remote 3 gives -1, local 3 and remote 5 gives 1,
      // and local 0 with remote 2 gives 1.
      if (localVersion >= remoteVersion) {
         result.choice = -1;
      } else {
         result.choice = 1;
      }

      return result;
   }

   /**
    * Variant 15 yields a Cipher and any other a Mac; a null provider falls back to the platform's
    * provider lookup for the algorithm.
    */
   @Override
   public Object createCrypto(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
      switch (variant) {
         case 15:
            return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
         default:
            return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
      }
   }

   /**
    * Always reports no cached file, so every lookup misses.
    */
   @Override
   public File getCacheFile(CacheKey key) {
      return null;
   }

   /**
    * Wraps any throwable, checked or not, in an unchecked RuntimeException with the original as
    * cause.
    */
   @Override
   public void rethrow(Throwable throwable) {
      throw new RuntimeException("Request threw uncaught throwable", throwable);
   }

   /**
    * The writer is never invoked, so nothing is stored.
    */
   @Override
   public void writeToCache(CacheKey key, CacheWriter writer) {
   }

   @Override
   public Object getValue(TreeNode node) {
      return node.value;
   }

   /**
    * Null never needs quotes, while empty text always does. Text with leading or trailing
    * whitespace does too, since String.trim returns the same instance only when it removes
    * nothing. A value starting with a digit or '-' also does, e.g. "42" or "-x".
    */
   @Override
   public boolean requiresQuotes(String value) {
      int len;
      if (value == null) {
         return false;
      } else if ((len = value.length()) == 0) {
         return true;
      } else {
         if (value.trim() != value) {
            return true;
         } else {
            char first = value.charAt(0);
            if (first >= '0' && first <= '9' || first == '-') {
               return true;
            }

            // Any whitespace, indicator or control character anywhere in the value requires
            // quotes.
            for (int i = 0; i < len; i++) {
               char ch = value.charAt(i);
               ProfileInstallerAdapter shared = EscapeSupport.instance;
               if (ch == '\r' || ch == '\n' || ch == '\t' || ch == ' ') {
                  return true;
               }
               if (EscapeSupport.isIndicator(ch)) {
                  return true;
               }
               if (ch == '\b' || ch == '\f' || ch == '\n') {
                  return true;
               }
               if (EscapeSupport.isControlChar(ch)) {
                  return true;
               }
            }

            // Text that passes every character test still needs quotes if it is a reserved word.
            if (EscapeSupport.isReservedWord(value)) {
               return true;
            }
            return false;
         }
      }
   }

   /**
    * Variant 23 gives an empty ArrayList and any other an empty LinkedHashMap, which keeps
    * insertion order.
    */
   @Override
   public Object q() {
      switch (variant) {
         case 23:
            return new ArrayList();
         default:
            return new LinkedHashMap();
      }
   }

   /**
    * Variant 1 loads files, variant 2 maps Uri to AssetFileDescriptor and any other maps UrlModel
    * to InputStream. state.build supplies the inner loader for the requested model and data types.
    */
   @Override
   public Loader createConverter(OrderState state) {
      switch (variant) {
         case 1:
            return new FileModelLoader(0);
         case 2:
            return new UrlUriModelLoader(state.build(Uri.class, AssetFileDescriptor.class), 0);
         default:
            return new UrlUriModelLoader(state.build(UrlModel.class, InputStream.class), 1);
      }
   }

   /**
    * Reports the feature as unavailable; the two wrap methods below hand their argument back
    * unchanged.
    */
   public boolean isSupported() {
      return false;
   }

   public KeyListener wrapKeyListener(KeyListener listener) {
      return listener;
   }

   public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
      return inputConnection;
   }

   /**
    * Deliberately empty; the flag has no effect.
    */
   public void setVerbose(boolean enabled) {
   }

   @Override
   public void logCompressedProfile() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Variant 17 has no case anywhere in this class, so every variant-based method takes its
    * default branch.
    */
   public ProfileInstallerAdapter() {
      this(17);
   }

   public ProfileInstallerAdapter(int variant) {
      this.variant = variant;
   }
   /**
    * Only whether the first argument is 1 matters: 1 gives variant 1, any other value gives 0, and
    * the second argument is not read.
    */
   public ProfileInstallerAdapter(int variant, int extra){
      this(variant != 1 ? 0 : 1);
   }

   /**
    * The argument is not read; variant 26 has no case here, so defaults apply.
    */
   public ProfileInstallerAdapter(h7_2 source) {
      this(26);
   }
}
