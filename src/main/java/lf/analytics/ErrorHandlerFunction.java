/*
 * Gathers the callbacks that send queued analytics items into one function type, with the arity
 * value given at construction choosing the behaviour. Mode 4 starts the chain by running a
 * ControllerTask for the owning SendController, with mode 3 wrapped in as a mapper. Mode 5 turns a
 * list of Sendables into EventRequest and PropertyRequest objects and posts them. Mode 6 checks
 * the HTTP status and removes sent items from the owner, and the other modes report errors to
 * owner.errorSink or update owner.sendingState, so every mode reads its state from the shared
 * SendController.
 */
package lf.analytics;

import androidx.camera.core.impl.n_2;
import androidx.fragment.app.c0_2;

import api.EventRequest;
import api.EventsApi;
import api.PropertyRequest;

import app.function.UnaryFunction;
import app.push.PushTokenRepository;
import app.support.AppUtilsKt;
import kotlin.jvm.internal.Lambda;

import builders.RequestContexts;

import collections.CollectionUtils;
import collections.EmptyItems;


import contexts.RequestContext;

import fallbacks.FallbackFunction;

import http.HttpResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import logging.LogConfig;

import mapping.PairingFunction;

import persistence.TransactionalDatabase;

import ru.tinkoff.events.kit.api.EventRequestKind;
import ru.tinkoff.events.kit.storage.AnalyticsDatabase;

import rx.core.AsyncResult;
import rx.operators.CallableSingle;
import rx.operators.FlatMappedSingle;
import rx.operators.MappedSingle;
import rx.resume.FallbackSingle;

import session.SessionState;

import sql.CompiledStatement;

import statements.SharedStatement;

import storage.DatabaseHolder;
import app.storage2.EventDao;
import app.storage2.PropertyDao;

import tasks.ControllerTask;
import kotlin.collections.MapsKt;

public final class ErrorHandlerFunction extends Lambda implements UnaryFunction {

    /**
     * Selects the branch in invoke and handleError; any value outside 0 to 6 falls to the default
     * branch, which resets the owner before reporting.
     */
    public final int arity;

    public final SendController owner;

    /**
     * super(1) declares a one-argument lambda; the owner is shared by all modes and is not
     * null-checked.
     */
    public ErrorHandlerFunction(SendController owner, int arity) {
        super(1);
        this.arity = arity;
        this.owner = owner;
    }

    /**
     * Wraps the throwable in an error value and hands it to the owner's error sink; modes 0 and 1
     * only report, while any other mode first calls SendController.resetState.
     */
    public final void handleError(Throwable throwable) {
        SendController owner = this.owner;
        switch (arity) {
            case 0: {
                AppUtilsKt.checkNotNullParameter(throwable, "throwable");
                owner.errorSink.invoke(new n_2(7, throwable));
                return;
            }
            case 1: {
                AppUtilsKt.checkNotNullParameter(throwable, "throwable");
                owner.errorSink.invoke(new n_2(7, throwable));
                return;
            }
            default: {
                // The reset runs before the error is reported, so the owner is already reset when
                // the sink sees it.
                SendController.resetState(owner);
                AppUtilsKt.requireNotNullNamed(throwable, "throwable");
                n_2 error = new n_2(7, throwable);
                owner.errorSink.invoke(error);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SendController owner = this.owner;
        switch (arity) {
            case 0:
                handleError((Throwable) obj);
                return unit;
            case 1:
                handleError((Throwable) obj);
                return unit;
            // The incoming Boolean is ignored: the owner's sendingState always receives TRUE.
            case 2: {
                Boolean enabled = (Boolean) obj;
                owner.sendingState.accept(Boolean.TRUE);
                return unit;
            }
            case 3: {
                // Clears all stored events and properties
                AppUtilsKt.checkNotNullParameter((Throwable) obj, "e");
                int logLevel = LogConfig.level;
                AnalyticsDatabase database = ((DatabaseHolder) owner.databaseHolder).database;
                EventDao eventDao = database.eventDao();
                ((TransactionalDatabase) eventDao.database).assertNotSuspendingTransaction();
                // Each table is cleared in its own transaction: the shared statement is acquired,
                // executed and committed, and it is released in finally so a failing delete still
                // ends the transaction and returns the statement.
                CompiledStatement eventStatement = ((SharedStatement) eventDao.clearStatement).acquire();
                ((TransactionalDatabase) eventDao.database).beginTransaction();
                try {
                    eventStatement.executeUpdateDelete();
                    ((TransactionalDatabase) eventDao.database).setTransactionSuccessful();
                } finally {
                    ((TransactionalDatabase) eventDao.database).endTransaction();
                    ((SharedStatement) eventDao.clearStatement).release(eventStatement);
                }
                // The property table is cleared only after the event transaction has committed, so
                // a failure here leaves the events already deleted while the properties remain.
                PropertyDao propertyDao = database.propertyDao();
                ((TransactionalDatabase) propertyDao.database).assertNotSuspendingTransaction();
                CompiledStatement propertyStatement = ((SharedStatement) propertyDao.clearStatement).acquire();
                ((TransactionalDatabase) propertyDao.database).beginTransaction();
                try {
                    propertyStatement.executeUpdateDelete();
                    ((TransactionalDatabase) propertyDao.database).setTransactionSuccessful();
                } finally {
                    ((TransactionalDatabase) propertyDao.database).endTransaction();
                    ((SharedStatement) propertyDao.clearStatement).release(propertyStatement);
                }
                // Returns EmptyItems.INSTANCE instead of rethrowing e, so the caller gets a value
                // once both tables are cleared.
                return EmptyItems.INSTANCE;
            }
            // The Boolean argument is only null-checked. The returned Single runs
            // ControllerTask(1, owner) as a callable and passes mode 3, wrapped in TmpFunction
            // kind 5, to FlatMappedSingle as the mapper.
            case 4: {
                AppUtilsKt.checkNotNullParameter((Boolean) obj, "it");
                ControllerTask task = new ControllerTask(1, owner);
                CallableSingle single = new CallableSingle(task);
                ErrorHandlerFunction clearOnError = new ErrorHandlerFunction(owner, 3);
                TmpFunction mapper = new TmpFunction(5, clearOnError);
                return new FlatMappedSingle(single, mapper, 1);
            }
            // Builds one request per sendable in list order, then posts them all in a single
            // api.send call; the device map is fetched once, so the whole batch shares it.
            case 5: {
                List sendables = (List) obj;
                AppUtilsKt.checkNotNullParameter(sendables, "sendables");
                EventsApi api = (EventsApi) owner.databaseLazy.getValue();
                Map deviceInfo = (Map) owner.deviceInfoProvider.invoke();
                UnaryFunction clientParams = owner.clientParametersProvider;
                AppUtilsKt.checkNotNullParameter(clientParams, "clientParametersProvider");
                Map projectParams = owner.projectParametersProvider;
                AppUtilsKt.checkNotNullParameter(projectParams, "projectParametersProvider");
                AppUtilsKt.checkNotNullParameter(deviceInfo, "deviceInfo");
                SessionState sessionState = owner.sessionInfoProvider;
                AppUtilsKt.checkNotNullParameter(sessionState, "sessionInfoProvider");
                Iterable iterable = (Iterable) sendables;
                ArrayList<Object> requests = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable));
                for (Sendable sendable : (Iterable<Sendable>) iterable) {
                    Object request;
                    // For an event, description.second is the project and description.first the
                    // event name; both feed the ProjectKey and the request target, and third
                    // supplies the request's parameter map.
                    if (sendable instanceof AnalyticsEvent) {
                        AnalyticsEvent event = (AnalyticsEvent) sendable;
                        EventRequestKind kind = EventRequestKind.EVENT;
                        PushTokenRepository description = event.description;
                        AppUtilsKt.checkNotNullParameter(description, "<this>");
                        String project = (String) description.second;
                        String name = (String) description.first;
                        RequestContext context = RequestContexts.build(new ProjectKey(project, name), clientParams, projectParams, deviceInfo, event.sessionParameters, sessionState, event.codegenVersion);
                        // The envelope keeps the item's own creation time, stamps the upload time
                        // now, and takes the sequence number from the item's session parameters.
                        EventEnvelope envelope = new EventEnvelope(event.getUuid(), event.getTimestamp(), System.currentTimeMillis(), event.getSessionParameters().sequenceNumber);
                        PushTokenRepository target = event.description;
                        request = new EventRequest(kind, context, envelope, (String) target.second, (String) target.first, (Map) target.third);
                    } else {
                        // Only the two known Sendable types are handled; any other type throws,
                        // failing the whole batch before anything is sent.
                        if (!(sendable instanceof PropertyEvent)) {
                            throw new c0_2(14, 0);
                        }
                        PropertyEvent property = (PropertyEvent) sendable;
                        String title = property.op.getTitle();
                        Object value = property.value;
                        String name = property.name;
                        // The single name-to-value map goes under the operation's title in exactly
                        // one of three maps chosen by category; a category outside the three cases
                        // leaves all maps empty. Example: category AB_GROUP, op title T, name n
                        // and value v give abGroups {T: {n: v}}.
                        Map valueMap = MapsKt.mapOf(new Pair(name, value));
                        LinkedHashMap defaults = new LinkedHashMap<>();
                        LinkedHashMap featureFlags = new LinkedHashMap<>();
                        LinkedHashMap abGroups = new LinkedHashMap<>();
                        switch (property.category) {
                            case DEFAULT:
                                defaults.put(title, valueMap);
                                break;
                            case AB_GROUP:
                                abGroups.put(title, valueMap);
                                break;
                            case FEATURE_FLAG:
                                featureFlags.put(title, valueMap);
                                break;
                            default:
                                break;
                        }
                        String project = property.project;
                        String schema = property.schema;
                        // The schema switches the addressing: with schema null the request carries
                        // the project and an empty schema, otherwise an empty project and the
                        // schema.
                        String requestProject = schema == null ? project : "";
                        EventRequestKind kind = EventRequestKind.PROPERTY;
                        // Properties pass null for the codegen version, unlike events.
                        RequestContext context = RequestContexts.build(new ProjectKey(project, name), clientParams, projectParams, deviceInfo, property.sessionParameters, sessionState, null);
                        EventEnvelope envelope = new EventEnvelope(property.getUuid(), property.getTimestamp(), System.currentTimeMillis(), property.getSessionParameters().sequenceNumber);
                        String requestSchema = schema == null ? "" : schema;
                        request = new PropertyRequest(kind, context, envelope, requestProject, requestSchema, defaults, abGroups, featureFlags);
                    }
                    requests.add(request);
                }
                AsyncResult<HttpResponse<Object>> response = api.send(requests);
                // The response Single is mapped through TmpFunction kind 6 with a PairingFunction
                // over the same sendables list, then wrapped with FallbackFunction(24).
                PairingFunction pairing = new PairingFunction(sendables, 16);
                TmpFunction mapper = new TmpFunction(6, pairing);
                MappedSingle mapped = new MappedSingle(response, 1, mapper);
                FallbackFunction fallback = new FallbackFunction(24);
                return new FallbackSingle(mapped, fallback);
            }
            // Expects a Pair of the sent list and its HttpResponse. Statuses 200, 204, 207 and 400
            // all remove the sent items from the owner; any other status resets the owner and
            // leaves the items in place. Example: a 500 resets and returns, while a 400 deletes
            // the batch.
            case 6: {
                Pair result = (Pair) obj;
                List sent = (List) result.getFirst();
                HttpResponse response = (HttpResponse) result.getSecond();
                int code = response.raw.code;
                if (code != 200 && code != 204) {
                    // For 207 and 400 the batch is still removed, so items the server rejected are
                    // dropped rather than kept.
                    if (code != 207 && code != 400) {
                        SendController.resetState(owner);
                        if (code != 1000) {
                            int logLevel = LogConfig.level;
                        }
                        return unit;
                    }
                    Object body = response.body;
                    if (body != null) {
                        String details = ": " + body;
                    }
                    int logLevel = LogConfig.level;
                }
                AppUtilsKt.requireNotNullNamed(sent, "sendables");
                SendController.removeSent(owner, sent);
                return unit;
            }
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }
}
