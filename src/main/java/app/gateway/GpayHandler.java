/*
 * Bridges a wrapper class, loaded by name at run time, to the SDK callback. checkAvailability
 * first takes the callback held by the UpiSdkManager singleton. It then builds a new wrapper
 * through a constructor that takes an InvocationHandler, and reflectively calls the wrapper's
 * checkForPaymentAvailability with the caller's four arguments. Calls routed to the handler field
 * are dispatched by method name. Success and failure send an analytics event while the held
 * activity is alive, then reach the callback; initialisation results report PaymentOption.TEZ
 * availability to both the callback and the singleton.
 */
package app.gateway;

import android.app.Activity;
import android.content.Context;

import com.payu.payuanalytics.analytics.PayUAnalytics;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.bean.UpiConfig;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import app.UpiSdkManager;
import app.util.AppLogger;
import app.util.UpiUtils;

public class GpayHandler extends PaymentOptionHandler{
    /**
     * Reflectively built instance; it stays null until loadWrapper succeeds and is replaced on
     * every availability check.
     */
    public Object wrapper;
    public WeakReference<Activity> activityRef;
    public UpiUtils utils;
    public UpiConfig upiConfig;
    public PayUAnalytics analytics;


    @Override
    public void checkAvailability(Context ctx, String paymentOptionHash, String payUDiagnosticProvider,

                                  String cardDetailsJsonString) {
        // Adopts the manager's callback only when both the singleton and its callback exist;
        // otherwise the inherited field keeps whatever it held before.
        if(UpiSdkManager.SINGLETON != null && UpiSdkManager.SINGLETON.callback != null){
            callback = UpiSdkManager.SINGLETON.callback;
        }
        try {
            // A fresh wrapper is built on each check. If loading fails and no earlier wrapper
            // exists, the next call runs on null, and the NullPointerException lands in the catch
            // below.
            loadWrapper();
            AppLogger.log("Class Name: " + getClass().getCanonicalName() + " PaymentOptionHash "
                    + paymentOptionHash  + "\n Merchant key " + payUDiagnosticProvider);
            // The method is looked up by name and exact parameter types (Context, String, String,
            // String). A wrapper without that signature raises NoSuchMethodException, which is
            // only logged.
            wrapper.getClass()
                    .getMethod("checkForPaymentAvailability", Context.class, String.class, String.class, String.class)
                    .invoke(wrapper, ctx, paymentOptionHash, payUDiagnosticProvider, cardDetailsJsonString);
        } catch (Exception e) {
            AppLogger.log("Class Name: " + GpayHandler.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void attachActivity(Activity activity, String data) {

    }

    public final void loadWrapper() {
        try {
            // Resolves the class through this class's loader, so the wrapper must be on the same
            // classpath. Any failure leaves the wrapper field unchanged.
            final Class<?> klass = GpayHandler.class.getClassLoader().loadClass("com.payu.gpay.GPayWrapper");
            final Constructor<?> ctor = klass.getDeclaredConstructor(InvocationHandler.class);
            ctor.setAccessible(true);
            // Passes the handler field. Field initializers run at construction, before any method
            // call, so it is already non-null here even though it is declared further down.
            wrapper = ctor.newInstance(handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches incoming method names ignoring case, so "ONPAYMENTSUCCESS" takes the same branch as
     * "onPaymentSuccess". Unlisted names do nothing.
     */
    public InvocationHandler handler = new InvocationHandler() {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getName().equalsIgnoreCase("onPaymentSuccess")) {
                // Analytics is sent only for an activity that is still referenced, not finishing
                // and not destroyed. In that case analytics, utils and upiConfig must already be
                // set, because they are dereferenced without checks.
                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
                    analytics.log(UpiUtils.buildEventJson(activityRef.get().getApplicationContext(),
                            "trxn_status_upi_sdk", "success_transaction_upi_sdk_gpay",
                            utils.getParamValue(upiConfig.getPayuPostData(), "key"),
                            utils.getParamValue(upiConfig.getPayuPostData(), "txnId")));
                }

                // The first two arguments are turned into strings by concatenation, so a null
                // argument arrives as the text "null".
                if (callback != null)
                    callback.onPaymentSuccess(args[0] + "", args[1] + "");
            } else if (method.getName().equalsIgnoreCase("onPaymentFailure")) {
                if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
                    analytics.log(UpiUtils.buildEventJson(activityRef.get().getApplicationContext(),
                            "trxn_status_upi_sdk", "failure_transaction_upi_sdk_gpay",
                            utils.getParamValue(upiConfig.getPayuPostData(), "key"),
                            utils.getParamValue(upiConfig.getPayuPostData(), "txnId")));
                }

                AppLogger.log("Classname :" + getClass().getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                if (callback != null)
                    callback.onPaymentFailure(args[0] + "", args[1] + "");
            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationSuccess")) {
                AppLogger.log("Class Name: " + getClass().getCanonicalName() + "ispaymentoption available init sucess upidk GpayWrapper");
                // Availability is reported to the callback only when one is present.
                if (callback !=null) callback.isPaymentOptionAvailable(true,PaymentOption.TEZ);
                // The singleton's record of available options is updated whether or not a callback
                // exists.
                UpiSdkManager.SINGLETON.markOptionAvailable(PaymentOption.TEZ.getPaymentName());
            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationFailure")) {
                AppLogger.log("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + callback);
                AppLogger.log("Class Name: " + getClass().getCanonicalName() + "Value " + args[0] + "");
                if(callback != null) callback.isPaymentOptionAvailable(false,PaymentOption.TEZ);
                UpiSdkManager.SINGLETON.markOptionUnavailable(PaymentOption.TEZ.getPaymentName());
            } else if (method.getName().equalsIgnoreCase("onGpayErrorReceived")) {
                AppLogger.log("Class Name: " + getClass().getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + callback);
                AppLogger.log("Class Name: " + getClass().getCanonicalName() + "Value " + args[0] + "");
                // args[0] is cast to Integer, so the wrapper must pass a boxed int first; any
                // other type throws ClassCastException out of invoke.
                if(callback != null) callback.onUpiErrorReceived((Integer)args[0],args[1]+"");
            }else if (method.getName().equalsIgnoreCase("onBackApprove")) {

                if (callback != null) callback.onBackApprove();
            } else if (method.getName().equalsIgnoreCase("onBackDismiss")) {

                if (callback != null) callback.onBackDismiss();
            }

            else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {

                if (callback != null) callback.onPaymentTerminate();
            }
            // Every branch yields null, so only calls whose return value is void or ignored can be
            // served by this handler.
            return null;
        }
    };
}
