/*
 * Builds the DELETE for one stored entity, choosing the table and key columns by kind: kind 0
 * removes an events row matched on uuid and timestamp, and any other kind removes a properties row
 * matched on uuid alone. bind must fill exactly the placeholders of createQuery for the same kind:
 * two for events, one for properties.
 */
package app.storage2;

import database.Database;
import db.EntityAdapter;
import db.TextGroupState;
import sqlite.KeyFileStorage;

public final class DeleteRowsStatement extends EntityAdapter {
    public final int kind;
    public Object binding;

    public DeleteRowsStatement(Database database, TextGroupState store, int kind) {
        super(store, 0);

        this.kind = kind;
    }

    @Override
    public final void bind(KeyFileStorage statement, Object value) {
        // value must be a LocationDataEvent for kind 0 and a SendTokenContinuation for any other
        // kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                LocationDataEvent entity = (LocationDataEvent) value;
                String uuid = entity.uuid;
                if (uuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, uuid);
                }
                statement.bindLong(2, entity.timestamp);
                break;
            default:
                uuid = ((SendTokenContinuation) value).uuid;
                if (uuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, uuid);
                }
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `events` WHERE `uuid` = ? AND `timestamp` = ?";
            default:
                return "DELETE FROM `properties` WHERE `uuid` = ?";
        }
    }
}
