/*
 * Polls a server over HTTP for the outcome of a UPI payment and passes the final status to
 * verifyListener. sendRequest builds a JSON body holding the reference id from the shared static
 * paymentResponse. It then starts a background network task tagged VERIFY or FINISH.
 * onPayuNetworkAsyncTaskResponse reads each reply by that tag and, while the result is pending or
 * missing, reposts verifyRunnable on verifyHandler after the poll interval, which forms a loop.
 * The loop ends when removeCallbacks cancels and nulls the handlers and runnables: on a final
 * result, a parse failure, any finish reply or cancellation.
 */
package com.payu.socketverification.polling;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.payu.payuanalytics.analytics.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.bean.SocketDataHolder;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.IVerifyResponse;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.BaseSocketHandler;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.util.Logger;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.SocketUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the requests and also acts as a network callback; onTranscationCancelled passes
 * cancellation on to the socket event listener held in SocketDataHolder.
 */
public final class UpiPollingTask extends BaseSocketHandler implements PayuNetworkAsyncTaskInterface {

    /**
     * Static, so every instance shares it. sendRequest reads the reference id and push service URL
     * from it, and the response handler reads the poll interval in seconds, so it must be set
     * before the first request.
     */
    public static SocketPaymentResponse paymentResponse;
    public Activity activity;
    /**
     * verifyHandler carries the repeated VERIFY posts, and finishRunnable sends a FINISH request
     * when run through finishHandler; removeCallbacks sets all of them to null.
     */
    public Handler verifyHandler, finishHandler;
    public Runnable finishRunnable;
    private Runnable verifyRunnable;

    public String sessionId, sessionToken;
    public PayUAnalytics analytics;
    public IVerifyResponse verifyListener;
    /**
     * With the default of -1 no request is forced, because pollCount starts at 1, only counts up,
     * and is reset only when it equals forceCount.
     */
    public int forceCount = -1;
    /**
     * Position in the force cycle. It is reset to 1 after a forced request and on any FINISH
     * reply.
     */
    private int pollCount = 1;

    /**
     * Receives the result of every network task started here, with VERIFY or FINISH as the call
     * id; onPayuNetworkAsyncTaskResponse handles exactly those ids.
     */
    public PayuNetworkAsyncTaskInterface networkListener;

    /**
     * Both runnables are created once so that the same object can be posted and later removed by
     * identity; each one only calls sendRequest with its tag.
     */
    public UpiPollingTask() {
        finishRunnable = new Runnable() {
            @Override
            public void run() {
                sendRequest("FINISH");
            }
        };

        verifyRunnable = new Runnable() {
            @Override
            public void run() {
                Logger.debug("PAYU", "Post Delayed... ");
                sendRequest("VERIFY");
            }
        };
    }

    /**
     * Cancels pending posts and nulls each handler and runnable, which stops the loop because
     * every repost checks both for null. A second call does nothing. Afterwards this instance
     * cannot poll again, since the runnables are never recreated.
     */
    public void removeCallbacks() {
        if (finishHandler != null && finishRunnable != null) {
            finishHandler.removeCallbacks(finishRunnable);

            finishHandler = null;
            finishRunnable = null;
        }

        if (verifyHandler != null && verifyRunnable != null) {
            verifyHandler.removeCallbacks(verifyRunnable);
            verifyHandler = null;
            verifyRunnable = null;
        }
    }

    public void sendRequest(String type) {

        PayUNetworkAsyncTaskData data = new PayUNetworkAsyncTaskData();
        data.setHttpMethod("POST");
        JSONObject jsonObject = new JSONObject();
        try {
            // The server matches the request to the payment through this reference id.
            jsonObject.put("payuId", paymentResponse.getReferenceId());
        } catch (JSONException e) {
            Logger.debug("PAYU", e.getMessage());

            PayUSocketEventListener listener = SocketDataHolder.SINGLETON.listener;
            if (listener != null)
                listener.errorReceived(1003, "Parsing " + e.getMessage());

            removeCallbacks();
            e.printStackTrace();
        }
        if (type.equals("VERIFY")) {
            data.setUrl(paymentResponse.getPushServiceUrl() + "/upi/verify");

            Logger.debug("PayU", "Force Count Needed " + forceCount);
            Logger.debug("PayU", "Force Count current " + pollCount);

            // Every forceCount-th verify call asks the server to force a status check
            if (pollCount == forceCount) {
                // Example with forceCount 3: the first three calls see pollCount 1, 2 and 3; the
                // third sends force true and resets the count to 1.
                pollCount = 1;
                try {
                    jsonObject.put("force", true);
                } catch (JSONException e) {
                    e.printStackTrace();

                    PayUSocketEventListener listener = SocketDataHolder.SINGLETON.listener;
                    if (listener != null)
                        listener.errorReceived(1003, "Verify Polling " + e.getMessage());

                    removeCallbacks();
                }
            } else {
                try {
                    jsonObject.put("force", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pollCount++;
            }
        } else {
            // The analytics event needs the activity's application context, so it is logged only
            // while the activity is neither finishing nor destroyed.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                analytics.log(SocketUtils.createAnalyticsEvent(activity.getApplicationContext(), "upi_socket", "finish_using_http", sessionId, sessionToken));
            }
            data.setUrl(paymentResponse.getPushServiceUrl() + "/upi/finish");
        }

        data.setPostData(String.valueOf(jsonObject));
        data.setContentType("application/json");
        // The type string becomes the call id, so the reply is routed to the matching case in
        // onPayuNetworkAsyncTaskResponse.
        new PayUNetworkAsyncTask(networkListener, type).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
    }

    /**
     * Receives the reply body s and the tag given in sendRequest. Nothing happens while
     * verifyListener is null, and a null body schedules no further poll.
     */
    @Override
    public void onPayuNetworkAsyncTaskResponse(String s, String callId) {
        if (verifyListener != null) {
            switch (callId) {
                case "VERIFY":
                    if (s != null)
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.has("result")) {
                                // The status is lowercased before the lookup, so PENDING and
                                // pending both count as pending. A pending status reschedules the
                                // same runnable after the interval in seconds; for example, "5"
                                // gives 5000 ms.
                                if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(jsonObject.getString("result").toLowerCase())) {
                                    if (verifyRunnable != null && verifyHandler != null) {
                                        verifyHandler.postDelayed(verifyRunnable, Long.parseLong(paymentResponse.getUpiServicePollInterval()) * 1000);
                                    }
                                } else {
                                    // Any other status is final: SocketUtils.getResultResponse
                                    // maps it, the listener receives it, and polling stops.
                                    if (verifyListener != null) {
                                        verifyListener.getVerifyResponse(true, SocketUtils.getResultResponse(jsonObject.get("result").toString()));
                                        removeCallbacks();
                                    }
                                }
                            } else {
                                // A reply without a result field is treated as still pending and
                                // is polled again.
                                if (verifyRunnable != null && verifyHandler != null) {
                                    verifyHandler.postDelayed(verifyRunnable, Long.parseLong(paymentResponse.getUpiServicePollInterval()) * 1000);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                            PayUSocketEventListener listener = SocketDataHolder.SINGLETON.listener;
                            if (listener != null)
                                listener.errorReceived(1003, e.getMessage());

                            Logger.debug("PayU", "Jsonexception " + e.getMessage());
                            removeCallbacks();
                        }
                    break;
                case "FINISH":
                    // A finish reply starts the force cycle again from 1.
                    pollCount = 1;
                    Logger.debug("PAYU", "Finish response " + s);
                    if (s != null)
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.has("result")) {
                            if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(jsonObject.getString("result").toLowerCase())) {
                                if (verifyRunnable != null && verifyHandler != null) {
                                    verifyHandler.postDelayed(verifyRunnable, Long.parseLong(paymentResponse.getUpiServicePollInterval()) * 1000);
                                }
                            } else {
                                if (verifyListener != null) {
                                    verifyListener.getVerifyResponse(true, SocketUtils.getResultResponse(jsonObject.get("result").toString()));
                                    removeCallbacks();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        PayUSocketEventListener listener = SocketDataHolder.SINGLETON.listener;
                        if (listener != null)
                            listener.errorReceived(1003, "Server Error while finishing");
                        e.printStackTrace();
                    }

                    // Runs for every FINISH reply, whatever its result, so no verify post stays
                    // scheduled after a finish; the activity is then closed if it is still alive.
                    removeCallbacks();

                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }

                    break;
            }
        }
    }

    @Override
    public void onTranscationCancelled() {
        removeCallbacks();
        PayUSocketEventListener listener = SocketDataHolder.SINGLETON.listener;
        if (listener != null)
            listener.transactionCancelled();
    }
}
