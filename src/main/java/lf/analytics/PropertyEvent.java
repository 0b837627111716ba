/*
 * Immutable record of one user-property change, queued as a Sendable and later turned into a
 * PropertyRequest by ErrorHandlerFunction. The nine-argument constructor takes every field, while
 * the shorter one fills uuid with a random UUID and timestamp with the current time. equals
 * compares all nine fields, and hashCode folds them in the same order.
 */
package lf.analytics;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import hashing.HashCombiner;

import java.util.UUID;

import ru.tinkoff.events.kit.storage.PropertyOperation;
import ru.tinkoff.events.kit.storage.UserPropertyCategory;

public final class PropertyEvent implements Sendable {
    public final String project;
    public final String name;
    /**
     * May be null; it becomes the single value in a name-to-value map in the request.
     */
    public final Object value;
    /**
     * Its title is the key under which the value map is sent.
     */
    public final PropertyOperation op;
    /**
     * Chooses whether the value goes into the default, A/B-group or feature-flag map of the
     * request.
     */
    public final UserPropertyCategory category;
    /**
     * When non-null the request is addressed by schema with an empty project; when null, by
     * project with an empty schema.
     */
    public final String schema;
    /**
     * Compared in equals, so it tells apart two otherwise identical property events.
     */
    public final String uuid;
    public final long timestamp;
    public final SessionParameters sessionParameters;

    public PropertyEvent(String project, String name, Object value, PropertyOperation op,
                         UserPropertyCategory category, String schema, String uuid, long timestamp,
                         SessionParameters sessionParameters) {
        // value, category, schema and sessionParameters are not checked. hashCode still needs
        // category and sessionParameters to be non-null.
        AppUtilsKt.checkNotNullParameter(project, "project");
        AppUtilsKt.checkNotNullParameter(name, "name");
        AppUtilsKt.checkNotNullParameter(op, "op");
        AppUtilsKt.checkNotNullParameter(uuid, "uuid");
        this.project = project;
        this.name = name;
        this.value = value;
        this.op = op;
        this.category = category;
        this.schema = schema;
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.sessionParameters = sessionParameters;
    }

    /**
     * Creates a fresh identity for each call, so two properties built this way from the same
     * arguments differ in uuid and compare unequal.
     */
    public PropertyEvent(
            String project,
            String name,
            Object value,
            PropertyOperation op,
            UserPropertyCategory category,
            String schema,
            SessionParameters sessionParameters
    ) {
        this(
                project,
                name,
                value,
                op,
                category,
                schema,
                UUID.randomUUID().toString(),
                System.currentTimeMillis(),
                sessionParameters
        );
    }

    public SessionParameters getSessionParameters() {
        return this.sessionParameters;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getUuid() {
        return this.uuid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PropertyEvent)) {
            return false;
        } else {
            PropertyEvent that = (PropertyEvent) other;
            if (!AppUtilsKt.equalsNullable(this.project, that.project)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.name, that.name)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.value, that.value)) {
                return false;
            } else if (this.op != that.op) {
                return false;
            } else if (this.category != that.category) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.schema, that.schema)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.uuid, that.uuid)) {
                return false;
            } else if (this.timestamp != that.timestamp) {
                return false;
            } else {
                return AppUtilsKt.equalsNullable(this.sessionParameters, that.sessionParameters);
            }
        }
    }

    /**
     * Fields are combined in declaration order with a multiplier of 31, matching the order in
     * which equals checks them.
     */
    @Override
    public int hashCode() {
        int result = this.project.hashCode() * 31;
        result = h7_2.c(this.name, result, 31);
        result = ((this.value == null ? 0 : this.value.hashCode()) + result) * 31;
        result = (this.op.hashCode() + result) * 31;
        result = (this.category.hashCode() + result) * 31;
        String schema = this.schema;
        // value and schema are the nullable fields handled here; a null one contributes 0.
        result = (result + (schema == null ? 0 : schema.hashCode())) * 31;
        result = h7_2.c(this.uuid, result, 31);
        result = HashCombiner.hashLong(this.timestamp, result, 31);
        return this.sessionParameters.hashCode() + result;
    }

    /**
     * Lists every field, including the possibly null value and schema.
     */
    @Override
    public String toString() {
        return "Property(project=" + this.project + ", name=" + this.name + ", value=" + this.value + ", op=" + this.op + ", category=" + this.category + ", schema=" + this.schema + ", uuid=" + this.uuid + ", timestamp=" + this.timestamp + ", sessionParameters=" + this.sessionParameters + ')';
    }
}
