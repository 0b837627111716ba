package keys;

/**
 * The signing keys' table as KeysDatabase hands it out. Its readers (the sign keys source's load
 * and save steps) reach the rows through the implementation, SignsDao: its database and its insert
 * adapter.
 */
public interface SignKeyDao {
}
