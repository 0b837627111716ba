/*
 * Builds a sign-key record from a profile, a company name and a key id, then inserts it into the
 * signs table in one transaction through the source's Room DAO. The profile is first turned into a
 * KeyOwner, whose fields are copied into a SignKeyEntity. The insert runs synchronously, and the
 * coroutine returns Unit without suspending.
 */
package signs.data;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.function.BinaryFunction;

import keys.SignsDao;

import app.sign.keys.SignKeyEntity;

import app.support.AppUtilsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import profile.ProfileData;

import ru.selvotec.feature_documents_api.domain.model.KeyOwner;

import signkeys.SignKeysSource;

import androidx.room.RoomDatabase;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SaveSignKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String company;
    public final long keyId;
    public final ProfileData keyOwner;
    public final SignKeysSource source;

    /**
     * keyId becomes the stored row id; profileData and the company string must be non-null, which
     * invokeSuspend checks.
     */
    public SaveSignKeyCoroutine(long j, ProfileData profileData, String str, SignKeysSource signKeysSource, Continuation continuation) {
        super(2, continuation);
        this.keyId = j;
        this.keyOwner = profileData;
        this.company = str;
        this.source = signKeysSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all four inputs into the fresh coroutine; the scope argument is not used.
        return new SaveSignKeyCoroutine(this.keyId, this.keyOwner, this.company, this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSignKeyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long mapId = this.keyId;
        ProfileData profileData = this.keyOwner;
        AppUtilsKt.checkNotNullParameter(profileData, "<this>");
        AppUtilsKt.checkNotNullParameter(this.company, "company");
        // The profile id is turned into its String form, so an id of 42 becomes "42".
        KeyOwner keyOwner = new KeyOwner(String.valueOf(profileData.id), profileData.firstName, profileData.middleName, profileData.lastName, this.company);
        // The entity takes the names, owner id and company first and the row id last.
        SignKeyEntity keyEntity = new SignKeyEntity(keyOwner.getFirstName(), keyOwner.getId(), keyOwner.getMiddleName(), keyOwner.getLastName(), keyOwner.getCompany(), mapId);
        SignsDao dao = (SignsDao) this.source.dao;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        // Insert, success mark and end form one transaction: the row is committed only if the
        // insert completes without throwing.
        database.beginTransaction();
        try {
            dao.insertAdapter.insert(keyEntity);
            database.setTransactionSuccessful();
            // Ending after setTransactionSuccessful commits the insert.
            database.endTransaction();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Ending without the success mark rolls the insert back, and the original exception is
            // rethrown to the caller.
            database.endTransaction();
            throw throwable;
        }
    }
}
