/*
 * Moves a PIN hash from a plain file in the app's files directory into secure storage.
 * shouldMigrate reports whether that file exists. migrate reads the whole file into memory, passes
 * the bytes to savePinHash, and then deletes the file. The Pinkman given to the constructor must
 * also be a SecureStorage, or migrate fails with a ClassCastException. Any Throwable, checked ones
 * included, leaves migrate unchanged through rethrow.
 */
package ru.selvotec.core.data.security;

import app.support.AppUtilsKt;

import app.io.ByteArrays;

import app.io.ExposedByteArrayOutputStream;

import app.migration.Migrator;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;

public final class PinkmanMigrator implements Migrator {
   private final Context context;
   public static final ConfigLoader Companion = new ConfigLoader(null);
   private static final String PINKMAN_FILENAME = "unsafe_pinkman";
   private final Pinkman pinkman;
   private final File unencryptedPinkmanFile;

   public PinkmanMigrator(Context context, Pinkman pinkman) {
      AppUtilsKt.checkNotNullParameter(context, "context");
      AppUtilsKt.checkNotNullParameter(pinkman, "pinkman");
      this.context = context;
      this.pinkman = pinkman;
      // The path is fixed when the object is built; both shouldMigrate and migrate use this same
      // File.
      this.unencryptedPinkmanFile = new File(this.context.getFilesDir(), "unsafe_pinkman");
   }

   /**
    * Reads the whole unencrypted PIN hash file, stores its bytes through the secure storage
    * and deletes the file.
    */
   @Override
   public void migrate() {
      try {
         Pinkman pinkman = this.pinkman;
         File file = this.unencryptedPinkmanFile;
         AppUtilsKt.checkNotNullParameter(file, "<this>");
         FileInputStream stream = new FileInputStream(file);
         byte[] bytes;
         try {
            long length = file.length();
            // A byte array holds at most Integer.MAX_VALUE bytes, so a longer file is rejected
            // before any allocation.
            if (length > 2147483647L) {
               throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
            }

            int size = (int)length;
            bytes = new byte[size];
            int remaining = size;
            int offset = 0;

            // Reads until the array is full or the stream ends. A 10-byte file that arrives as 6
            // and then 4 bytes leaves offset 10 and remaining 0.
            while (remaining > 0) {
               int read = stream.read(bytes, offset, remaining);
               if (read < 0) {
                  break;
               }

               remaining -= read;
               offset += read;
            }

            // The file shrank after its length was read, so the array is cut to the offset bytes
            // actually read.
            if (remaining > 0) {
               bytes = Arrays.copyOf(bytes, offset);
               AppUtilsKt.requireNotNullNamed(bytes, "copyOf(...)");
            } else {
               // A full array may not be the whole file, so one more byte is read to check for
               // growth.
               int next = stream.read();
               if (next != -1) {
                  // The file grew after its length was read: collect the rest and append it.
                  ExposedByteArrayOutputStream extra = new ExposedByteArrayOutputStream(8193);
                  extra.write(next);
                  ByteStreamsKt.copyTo(stream, extra, 8192);
                  int newSize = extra.size() + size;
                  // An int sum that overflows turns negative, which means the combined size cannot
                  // fit in one array.
                  if (newSize < 0) {
                     throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                  }

                  byte[] buffer = extra.getBuffer();
                  bytes = Arrays.copyOf(bytes, newSize);
                  AppUtilsKt.requireNotNullNamed(bytes, "copyOf(...)");
                  ByteArrays.copyInto(buffer, size, 0, bytes, extra.size());
               }
            }
         } catch (Throwable error) {
            // On failure the stream is closed and the original error is rethrown, with any close
            // failure attached as suppressed.
            try {
               throw error;
            } finally {
               CloseableKt.closeFinally(stream, error);
            }
         }

         // The stream is closed before saving, so the file is no longer open when it is deleted.
         CloseableKt.closeFinally(stream, null);
         ((SecureStorage)pinkman).savePinHash(bytes);
         // Deletion comes only after a successful save, so if saving throws the file stays and
         // shouldMigrate still returns true.
         this.unencryptedPinkmanFile.delete();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public boolean shouldMigrate() {
      // The migration is pending for as long as the plain file exists.
      return this.unencryptedPinkmanFile.exists();
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the thrown object passes through unchanged and this
      // method never returns normally.
      throw (T) thrown;
   }
}
