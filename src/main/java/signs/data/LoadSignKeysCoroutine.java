/*
 * Reads every row of the signs table through the source's Room DAO and returns the rows as a list
 * of SignKeyInfo. Each row is first built into a SignKeyEntity from a cursor, then mapped to a
 * SignKeyInfo that keeps only the key id and the owner. The whole body runs synchronously inside
 * invokeSuspend and never suspends. The cursor and the query are released whether the read
 * succeeds or throws.
 */
package signs.data;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.function.BinaryFunction;

import keys.SignsDao;

import app.sign.keys.SignKeyEntity;

import app.support.AppUtilsKt;

import android.database.Cursor;

import collections.CollectionUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;

import signkeys.SignKeysSource;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class LoadSignKeysCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignKeysSource source;

    public LoadSignKeysCoroutine(SignKeysSource signKeysSource, Continuation continuation) {
        super(2, continuation);
        this.source = signKeysSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Nothing is captured from the scope argument; the only input is the source.
        return new LoadSignKeysCoroutine(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSignKeysCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SignsDao signDao = (SignsDao) this.source.dao;
        signDao.getClass();
        // Takes a pooled query object for the fixed SQL with zero bind arguments; it must be
        // released, which the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM signs", 0);
        RoomDatabase database = signDao.database;
        // Room throws here if this runs inside a suspending transaction, so this loader must not
        // be called from one.
        database.assertNotSuspendingTransaction();
        // Blocking read on the calling thread; the null argument means there is no cancellation
        // signal.
        Cursor queryResult = database.query(acquire, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent, before any row
            // is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "id");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "owner_first_name");
            int ownerIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "owner_id");
            int middleNameIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "owner_middle_name");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "owner_last_name");
            int companyIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "owner_company");
            // Pre-sized to the row count; an empty table yields an empty list and, after mapping,
            // an empty result.
            ArrayList list = new ArrayList(queryResult.getCount());
            while (queryResult.moveToNext()) {
                long id = queryResult.getLong(idIndex);
                // getString returns null for SQL NULL columns, and the value goes into the entity
                // unchanged.
                String firstName = queryResult.getString(firstNameIndex);
                String ownerId = queryResult.getString(ownerIdIndex);
                String middleName = queryResult.getString(middleNameIndex);
                String lastName = queryResult.getString(lastNameIndex);
                String company = queryResult.getString(companyIndex);
                // The constructor takes the names, owner id and company first and the row id last.
                list.add(new SignKeyEntity(firstName, ownerId, middleName, lastName, company, id));
            }
            ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(list));
            Iterator<SignKeyEntity> iterator = list.iterator();
            while (iterator.hasNext()) {
                SignKeyEntity entity = iterator.next();
                AppUtilsKt.checkNotNullParameter(entity, "<this>");
                // Only keyId and keyOwner of each entity are kept, and the result keeps the cursor
                // order.
                result.add(new SignKeyInfo(entity.keyId, entity.keyOwner));
            }
            return result;
        } finally {
            // Closing the cursor and then releasing the query frees both on success and on any
            // exception from the reads above.
            queryResult.close();
            acquire.release();
        }
    }
}
