/*
 * A no-argument function that returns the File named storageName in the files directory of the
 * storage's application context. It only builds the path and neither creates nor checks the file.
 */
package ru.selvotec.core.data.security;

import java.io.File;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class SecureStorageFileProvider extends Lambda implements NullaryFunction {
   final SecureStorage storage;
   final String storageName;

   public SecureStorageFileProvider(SecureStorage storage, String storageName) {
      super(0);
      this.storage = storage;
      this.storageName = storageName;
   }

   @Override
   public final File invoke() {
      return new File(this.storage.applicationContext.getFilesDir(), this.storageName);
   }
}
