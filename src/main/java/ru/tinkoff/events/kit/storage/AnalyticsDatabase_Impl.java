/*
 * Concrete database for the analytics store. It builds the SQLite open helper from the
 * configuration and tracks changes to the "events" and "properties" tables. It declares that every
 * DAO needs PropertyValueSerializer and that there are no auto-migrations. Its three DAOs are each
 * created at most once, under double-checked locking on this instance, and cached in volatile
 * fields.
 */
package ru.tinkoff.events.kit.storage;

import app.support.AppUtilsKt;

import android.content.Context;

import androidx.annotation.NonNull;

import app.sqlite.OpenHelper;

import app.sign.keys.InsertionAdapter;
import app.sign.keys.OpenHelperDelegate;

import app.sqlite.framework.FrameworkOpenHelper;

import contractor.ContractorInfoMapper;

import app.storage2.DeleteRowsStatement;
import app.storage2.DeletionAdapter;
import app.storage2.EventDao;
import app.storage2.PropertyDao;
import app.storage2.PropertyValueSerializer;
import app.storage2.SessionDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.DatabaseConfiguration;
import app.database.InvalidationTracker;
import app.database.SchemaOpenHelper;

import app.database.migration.Migration;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {
  // Cache for o(). It is volatile so that a reader on the lock-free fast path sees a fully wired
  // DAO.
  public volatile EventDao k;

  // Cache for p(), published under the same volatile, double-checked scheme.
  public volatile PropertyDao l;

  // Cache for q(), published under the same volatile, double-checked scheme.
  public volatile SessionDao m;

  @Override
  @NonNull
  public final OpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The schema callback gets the configuration, a delegate bound to this database, and two fixed
    // strings passed as they are.
    final SchemaOpenHelper _openCallback = new SchemaOpenHelper(config, new OpenHelperDelegate(this, 6, 1), "f9f007f1b93b7dd53ac38a84bbfd91ab", "33db437c15f26c90e7e78725d3840f07");
    final Context _context = config.context;
    AppUtilsKt.checkNotNullParameter(_context, "context");
    final String _name = config.name;
    ((ContractorInfoMapper) config.wlFactory).getClass();
    return new FrameworkOpenHelper(_context, _name, _openCallback, false, false);
  }

  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views feed the tracker; only the two named
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","properties");
  }

  @Override
  @NonNull
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // The same single converter class is listed for each DAO.
    _typeConvertersMap.put(EventDao.class, Arrays.asList(new Class[]{PropertyValueSerializer.class}));
    _typeConvertersMap.put(PropertyDao.class, Arrays.asList(new Class[]{PropertyValueSerializer.class}));
    _typeConvertersMap.put(SessionDao.class, Arrays.asList(new Class[]{PropertyValueSerializer.class}));
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set getRequiredAutoMigrationSpecs() {
    // Returns a new, empty set, so no auto-migration specs are required.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List getAutoMigrations(
      @NonNull final LinkedHashMap autoMigrationSpecs) {
    // Returns an empty list, so no automatic migrations run.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final EventDao o() {
    // Fast path without locking once the DAO exists.
    if (k != null) {
      return k;
    } else {
      synchronized(this) {
        // Checks again under the lock, because another thread may have built the DAO while this
        // one waited. This keeps the number of instances at one.
        if(k == null) {
          final EventDao _eventDao = new EventDao();
          _eventDao.database = this;
          // Wires the database, adapters and delete statement before assigning k, so no caller
          // ever sees a partly wired DAO.
          _eventDao.insertionAdapter = new InsertionAdapter(_eventDao, this, 1);
          _eventDao.deletionAdapter = new DeletionAdapter(_eventDao, this, 0);
          _eventDao.deleteStatement = new DeleteRowsStatement(_eventDao, this, 0);
          k = _eventDao;
        }
        return k;
      }
    }
  }

  @Override
  public final PropertyDao p() {
    // Same double-checked pattern as o(), for the property DAO.
    if (l != null) {
      return l;
    } else {
      synchronized(this) {
        if(l == null) {
          final PropertyDao _propertyDao = new PropertyDao();
          _propertyDao.database = this;
          // The adapters are wired before the assignment to l, for the same publication reason as
          // in o().
          _propertyDao.insertionAdapter = new InsertionAdapter(_propertyDao, this, 2);
          _propertyDao.deletionAdapter = new DeletionAdapter(_propertyDao, this, 1);
          _propertyDao.deleteStatement = new DeleteRowsStatement(_propertyDao, this, 1);
          l = _propertyDao;
        }
        return l;
      }
    }
  }

  @Override
  public final SessionDao q() {
    // Same double-checked pattern, although this DAO is built in a single constructor call.
    if (m != null) {
      return m;
    } else {
      synchronized(this) {
        if(m == null) {
          m = new SessionDao(0, this);
        }
        return m;
      }
    }
  }
}
