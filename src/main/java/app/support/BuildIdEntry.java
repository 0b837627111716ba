package app.support;

/**
 * A crash report's build id entry: a native library's name, its architecture and its build id
 * (BuildIdEntryValue holds them; BuildIdEntryEncoder writes them).
 */
public abstract class BuildIdEntry {
}
