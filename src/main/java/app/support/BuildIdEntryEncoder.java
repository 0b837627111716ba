/*
 * Writes a BuildIdEntry through a FieldEncoder as three named fields: arch, libraryName and
 * buildId. The single INSTANCE and the static descriptors serve every call.
 */
package app.support;

import java.io.IOException;

import encoding.FieldDescriptor;
import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class BuildIdEntryEncoder implements ObjectEncoder {
    public static final BuildIdEntryEncoder INSTANCE = new BuildIdEntryEncoder();
    /**
     * The descriptors are created once and reused for every entry encoded.
     */
    public static final FieldDescriptor ARCH = FieldDescriptor.of("arch");
    public static final FieldDescriptor LIBRARY_NAME = FieldDescriptor.of("libraryName");
    public static final FieldDescriptor BUILD_ID = FieldDescriptor.of("buildId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The entry must also be a BuildIdEntryValue, otherwise the cast fails with
        // ClassCastException. The fields are written in a fixed order: arch, library name, build
        // ID.
        BuildIdEntry entry = (BuildIdEntry) obj;
        FieldEncoder encoder = (FieldEncoder) obj2;
        BuildIdEntryValue value = (BuildIdEntryValue) entry;
        String arch = value.arch;
        encoder.encodeObject(ARCH, arch);
        String libraryName = value.libraryName;
        encoder.encodeObject(LIBRARY_NAME, libraryName);
        encoder.encodeObject(BUILD_ID, value.buildId);
    }
}
