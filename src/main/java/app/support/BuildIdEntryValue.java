package app.support;

/** The values of a build id entry, as BuildIdEntryEncoder reads them. */
public final class BuildIdEntryValue extends BuildIdEntry {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdEntryValue(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
