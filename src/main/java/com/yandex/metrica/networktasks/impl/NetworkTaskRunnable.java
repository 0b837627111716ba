/*
 * Runs one network task on the calling thread, trying its hosts one after another until an attempt
 * succeeds, the hosts run out or a stop condition holds. Before starting and before each attempt,
 * it rereads a flag from the shared state source under that object's lock and asks the exponential
 * backoff policy for permission. Each attempt advances the FullUrlFormer's host index and forms
 * the full URL. It upgrades http to https, sends a request built from the RequestDataHolder and
 * stores the reply in the ResponseDataHolder. Callbacks follow a fixed order: onCreateTask once,
 * then per attempt onPerformRequest and either onRequestComplete with onPostRequestComplete or
 * onRequestError; if the opening check fails, only onShouldNotExecute may run. After a failed
 * attempt, switchToNextHostIfAny decides from the response code and the task's conditions whether
 * another pass happens.
 */
package com.yandex.metrica.networktasks.impl;

import android.net.Uri;
import android.text.TextUtils;

import com.yandex.metrica.network.NetworkClient;
import com.yandex.metrica.network.Request;
import com.yandex.metrica.network.Response;
import com.yandex.metrica.networktasks.api.ExponentialBackoffPolicy;
import com.yandex.metrica.networktasks.api.FullUrlFormer;
import com.yandex.metrica.networktasks.api.IExecutionPolicy;
import com.yandex.metrica.networktasks.api.NetworkTask;
import com.yandex.metrica.networktasks.api.RequestDataHolder;
import com.yandex.metrica.networktasks.api.ResponseDataHolder;
import com.yandex.metrica.networktasks.api.UnderlyingNetworkTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ie.b_2;

import xi.m_2;

import yf.q_2;

public final class NetworkTaskRunnable implements Runnable {


    /**
     * Also serves as the lock when an outcome is recorded and when switchToNextHostIfAny reads the
     * task, so both see a consistent state.
     */
    public final NetworkTask task;

    public final c_2 rootThreadStateSource;

    public final d_2 taskExecutor;


    public NetworkTaskRunnable(final NetworkTask task, final c_2 rootThreadStateSource, final d_2 taskExecutor) {

        this.task = task;

        this.rootThreadStateSource = rootThreadStateSource;

        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {

        final NetworkTask networkTask = this.task;

        // Both policies are read once, so every check in this run consults the same two objects.
        final ExponentialBackoffPolicy exponentialBackoffPolicy = networkTask.d;

        final IExecutionPolicy executionPolicy = networkTask.c;


        boolean running;
        // The lock makes this read see a value written under the same lock by another thread.
        synchronized (rootThreadStateSource) {

            running = rootThreadStateSource.a;
        }


        // запускаем, только если root thread работает, есть разрешение на выполнение и политика повторов разрешает попытку
        if (running && executionPolicy.canBeExecuted() && exponentialBackoffPolicy.canBeExecuted(this.task.e.getRetryPolicyConfig())) {


            // обновляем task и выполняем его callback onCreateTask
            final NetworkTask task = this.task;

            // When the PREPARING check returns false, onCreateTask is skipped and runAtLeastOnce
            // starts false, so the loop exits on its first pass with taskIsSuccessful still null.
            boolean runAtLeastOnce = task.a(b_2.PREPARING) ? task.e.onCreateTask() : false;
            // Stays null until an attempt finishes, so a null after the loop means the backoff
            // policy gets no overall report.
            Boolean taskIsSuccessful = null;


            // Each pass makes one attempt against one host; the loop only ends through the three
            // breaks below.
            runnable_loop : while(true) {

                boolean stillRunning;
                synchronized (rootThreadStateSource) {

                    stillRunning = rootThreadStateSource.a;
                }

                // не запускаем, если root thread остановлен
                if (stillRunning == false) {

                    break runnable_loop;
                }


                // или задача уже не должна выполняться
                if (runAtLeastOnce == false) {

                    break runnable_loop;
                }


                // или политика повторов не разрешает попытку
                if (exponentialBackoffPolicy.canBeExecuted(this.task.e.getRetryPolicyConfig()) == false) {

                    break runnable_loop;
                }


                final NetworkTask executingTask = this.task;
                boolean requestSucceeded;

                // When this check fails, no URL is formed and the attempt counts as a failure
                // reported through onRequestError(null).
                boolean executing = executingTask.a(b_2.EXECUTING);
                if (executing) {

                    // переходим к следующему хосту и формируем полный url
                    UnderlyingNetworkTask underlyingTask = executingTask.e;
                    // The index is advanced before it is read, so each pass moves to the next
                    // entry of the host list.
                    underlyingTask.getFullUrlFormer().b++;
                    FullUrlFormer fullUrlFormer = underlyingTask.getFullUrlFormer();
                    // The chosen host gets the config parameters appended, and the result is
                    // stored in the former's c field for the request below.
                    Uri.Builder uriBuilder = Uri.parse((String) fullUrlFormer.a.get(fullUrlFormer.b)).buildUpon();
                    Object config = fullUrlFormer.e.getConfig();
                    fullUrlFormer.d.appendParams(uriBuilder, config);
                    fullUrlFormer.c = uriBuilder.build().toString();
                    underlyingTask.onPerformRequest();
                }

                if (executing) {

                    FullUrlFormer fullUrlFormer = executingTask.e.getFullUrlFormer();
                    // An http URL becomes https here; null and empty values pass through
                    // unchanged.
                    String url = new HttpsUrl(fullUrlFormer.c).url;

                    // A null or empty URL sends nothing and instead reports an
                    // IllegalArgumentException that names the task and lists all hosts.
                    if (url != null && !TextUtils.isEmpty(m_2.p1(url).toString())) {

                        Request.Builder requestBuilder = new Request.Builder(url);
                        requestBuilder.a("Accept", "application/json");
                        requestBuilder.a("User-Agent", executingTask.g);

                        RequestDataHolder requestDataHolder = executingTask.e.getRequestDataHolder();
                        HashMap headers = requestDataHolder.b;
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {

                            requestBuilder.a((String) entry.getKey(),
                                    q_2.r1((Iterable) entry.getValue(), ",", null, null, null, 62));
                        }

                        // Only a POST with a non-empty body sets the body, the method and the Send
                        // headers; otherwise the builder keeps its defaults.
                        if (NetworkTask.Method.POST == requestDataHolder.a) {

                            byte[] body = requestDataHolder.c;
                            if (body != null && body.length != 0) {

                                requestBuilder.c = body;
                                requestBuilder.b = "POST";

                                Long sendTimestamp = requestDataHolder.d;
                                if (sendTimestamp != null) {

                                    // Milliseconds are truncated to whole seconds, e.g. 12999
                                    // gives "12".
                                    requestBuilder.a("Send-Timestamp",
                                            String.valueOf(TimeUnit.MILLISECONDS.toSeconds(sendTimestamp.longValue())));
                                }

                                Integer sendTimezone = requestDataHolder.e;
                                if (sendTimezone != null) {

                                    requestBuilder.a("Send-Timezone", String.valueOf(sendTimezone.intValue()));
                                }
                            }
                        }

                        NetworkClient.Builder clientBuilder = new NetworkClient.Builder();
                        int timeout = a_2.a;
                        clientBuilder.a = timeout;
                        clientBuilder.b = timeout;
                        clientBuilder.c = executingTask.e.getSslSocketFactory();
                        // The Response is returned directly, so run() blocks here until the
                        // exchange ends.
                        Response response = clientBuilder.a().a(requestBuilder.b()).b();

                        int responseCode = response.b;
                        ResponseDataHolder responseDataHolder = executingTask.e.getResponseDataHolder();
                        responseDataHolder.a = responseCode;
                        responseDataHolder.c = response.e;
                        // The code and response.e are always stored, but response.c is copied only
                        // when the validator accepts the code, so a rejected reply leaves the
                        // earlier value in place.
                        if (responseDataHolder.d.isResponseValid(responseCode)) {

                            responseDataHolder.b = response.c;
                        }

                        if (response.a) {

                            boolean completed;
                            // The state check, onRequestComplete and the write of SUCCESS or
                            // FAILED happen together under the task's lock, which
                            // switchToNextHostIfAny also takes.
                            synchronized (executingTask) {

                                b_2[] finalStates = new b_2[2];
                                b_2 successState = finalStates[0] = b_2.SUCCESS;
                                b_2 failedState = finalStates[1] = b_2.FAILED;
                                // If b rejects both final states, no callback runs and the attempt
                                // counts as failed.
                                if (executingTask.b(finalStates)) {

                                    requestSucceeded = executingTask.e.onRequestComplete();
                                    if (requestSucceeded) {

                                        executingTask.a = successState;
                                    } else {

                                        executingTask.a = failedState;
                                    }
                                    completed = true;
                                } else {

                                    requestSucceeded = false;
                                    completed = false;
                                }
                            }

                            // onPostRequestComplete runs outside the lock, after the final state
                            // has been written.
                            if (completed) {

                                executingTask.e.onPostRequestComplete(requestSucceeded);
                            }
                        } else {

                            Throwable error = response.f;
                            // onRequestError runs only when the FAILED check passes, but the
                            // attempt counts as failed either way.
                            if (executingTask.a(b_2.FAILED)) {

                                executingTask.e.onRequestError(error);
                            }
                            requestSucceeded = false;
                        }
                    } else {

                        StringBuilder messageBuilder = new StringBuilder("Task ").append(executingTask.e.description())
                                .append(" url is `").append(url).append("`. All hosts = ");
                        List hosts = executingTask.e.getFullUrlFormer().a;
                        String message = messageBuilder.append(hosts != null ? hosts.toString() : null).toString();
                        IllegalArgumentException error = new IllegalArgumentException(message);
                        if (executingTask.a(b_2.FAILED)) {

                            executingTask.e.onRequestError(error);
                        }
                        requestSucceeded = false;
                    }
                } else {

                    if (executingTask.a(b_2.FAILED)) {

                        executingTask.e.onRequestError(null);
                    }
                    requestSucceeded = false;
                }


                // результат попытки для текущего хоста
                taskIsSuccessful = requestSucceeded;


                // A success ends the loop after this pass; a failure continues only if
                // switchToNextHostIfAny allows it.
                if (!taskIsSuccessful) {

                    // пробуем следующий хост, если он есть и условия это позволяют
                    runAtLeastOnce = NetworkTaskRunnable.switchToNextHostIfAny(this.task);
                } else {

                    runAtLeastOnce = false;
                }


                exponentialBackoffPolicy.onHostAttemptFinished(taskIsSuccessful);
            }


            // Only the last attempt's result is reported, e.g. a failure on host 0 followed by a
            // success on host 1 reports true.
            if (taskIsSuccessful != null) {

                exponentialBackoffPolicy.onAllHostsAttemptsFinished(taskIsSuccessful);
            }

            return ;
        }


        // Reached only when the opening check failed, so neither onCreateTask nor any request has
        // run.
        final NetworkTask endTask = this.task;
        if (endTask.a(b_2.SHOULD_NOT_EXECUTE)) {

            endTask.e.onShouldNotExecute();
        }

    }


    private static boolean switchToNextHostIfAny(final NetworkTask task) {

        synchronized (task) {

            final FullUrlFormer fullUrlFormer = task.e.getFullUrlFormer();

            // With three hosts and the index at 2, 2 + 1 < 3 is false, so the third host is the
            // last one tried.
            final boolean hasNextHost = fullUrlFormer.b + 1 < fullUrlFormer.a.size();

            final int responseCode = task.e.getResponseDataHolder().a;

            boolean errorIsConfiguredToCheckHost = true;

            // Every condition must accept the response code; the first refusal ends the scan, and
            // an empty condition list allows the switch.
            loop : for(NetworkTask.ShouldTryNextHostCondition condition : task.f) {

                if (condition.shouldTryNextHost(responseCode) == false) {

                    errorIsConfiguredToCheckHost = false;

                    break loop;
                }
            }

            // A task in REMOVED or FINISHED never moves on, even when hosts remain.
            boolean isTaskValid = task.a != b_2.REMOVED &&
                    task.a != b_2.FINISHED;

            return isTaskValid && hasNextHost &&
                    errorIsConfiguredToCheckHost;
        }
    }
}
