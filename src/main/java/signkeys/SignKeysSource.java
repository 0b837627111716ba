package signkeys;

import documents2.ContractorKeysApi;

import keys.SignKeyDao;

/**
 * The contractor's signing keys: the server's keys API and the keys saved on the device (the signs
 * table of KeysDatabase).
 */
public final class SignKeysSource {
    public final ContractorKeysApi api;
    public final SignKeyDao dao;

    public SignKeysSource(ContractorKeysApi api, SignKeyDao dao) {
        this.api = api;
        this.dao = dao;
    }
}
