package app.documents.signing;

import app.company.toolbar.TaggedHolder;
import app.crypto.keys.KeyFileStorage;
import app.data.BaseRepository;
import app.signing.SigningKeys;

import profile.ProfileRepositoryApi;

import repository.CompanyDataSource;

import ru.selvotec.core.data.security.SecureStorage;

import signkeys.SignKeysSource;

import signs.data.DocumentsRepository;

/**
 * Signs the contractor's documents with the key kept on the device: the key files, the keys saved
 * for each company, the documents, the PIN keeper, the profile, the signing service's token, the
 * signing keys and the companies. Its calls run through BaseRepository.execute, whose failures the
 * wiring's error handler maps.
 */
public final class DocumentSigner extends BaseRepository {
    public final KeyFileStorage keyFileStorage;
    public final SignKeysSource signKeys;
    public final DocumentsRepository documentsRepository;
    public final SecureStorage secureStorage;
    public final ProfileRepositoryApi profileRepository;
    public final TaggedHolder tokenSource;
    public final SigningKeys signingKeys;
    public final CompanyDataSource companyDataSource;

    public DocumentSigner(KeyFileStorage keyFileStorage, SignKeysSource signKeys, DocumentsRepository documentsRepository,
                          SecureStorage secureStorage, ProfileRepositoryApi profileRepository, TaggedHolder tokenSource,
                          SigningKeys signingKeys, CompanyDataSource companyDataSource) {
        this.keyFileStorage = keyFileStorage;
        this.signKeys = signKeys;
        this.documentsRepository = documentsRepository;
        this.secureStorage = secureStorage;
        this.profileRepository = profileRepository;
        this.tokenSource = tokenSource;
        this.signingKeys = signingKeys;
        this.companyDataSource = companyDataSource;
    }
}
