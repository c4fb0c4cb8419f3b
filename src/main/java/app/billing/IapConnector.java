package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.m0_2;

import app.callbacks.SkuDetailsListener;
import app.listeners.ListenerConfig;

import com.google.android.gms.internal.play_billing.zzb;

import app.cloudfiles.y_2;

import app.util.common.u_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import z3.a0_2;
import z3.c0_2;
import z3.g0_2;
import z3.h0_2;
import z3.t_2;
import z3.v_2;
import z3.z_2;

public final class IapConnector {

    public final BillingController delegate;

    /**
     * Creates the billing controller, sets its license key and starts the connection
     * of the billing client.
     *
     * @param context Application context.
     */
    public IapConnector(Context context, List nonConsumableKeys, List consumableKeys, List subscriptionKeys, ListenerConfig firstListener, ListenerConfig secondListener) {
        // Prefers the application context, so the controller does not hold the caller's context.
        // It falls back to that context when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        this.delegate = new BillingController(
                applicationContext == null ? context : applicationContext,
                nonConsumableKeys,
                consumableKeys,
                subscriptionKeys,
                firstListener,
                secondListener
        );
        this.delegate.base64Key = "YOUR_BASE64_LICENSE_KEY";
        BillingController billingController = this.delegate;
        Context context2 = billingController.context;
        // Throws before any billing client is created or assigned.
        if (context2 == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            z3.c_2 factory = new z3.c_2(context2, billingController);
            billingController.mBillingClient = factory;
            // A second connector wrapping the same controller receives the setup result through
            // onSetupFinished.
            IapConnector user = new IapConnector(billingController);
            // Already connected: success is reported at once, with no new bind.
            if (factory.a()) {
                zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
                ((u_2) factory.f).I(a0_2.c(6));
                user.onSetupFinished(c0_2.i);
            } else if (factory.a == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                ((u_2) factory.f).H(a0_2.b(37, 6, c0_2.d));
                user.onSetupFinished(c0_2.d);
            } else if (factory.a == 3) {
                zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                ((u_2) factory.f).H(a0_2.b(38, 6, c0_2.j));
                user.onSetupFinished(c0_2.j);
            } else {
                // Marks the client as connecting before the bind attempt; every failure path below
                // resets this to 0.
                factory.a = 1;
                zzb.zzj("BillingClient", "Starting in-app billing setup.");
                factory.h = new z_2(factory, user);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                // Only the first resolved service is tried.
                List<ResolveInfo> services = factory.e.getPackageManager().queryIntentServices(serviceIntent, 0);
                int errorCode;
                if (services == null || services.isEmpty()) {
                    errorCode = 41;
                } else {
                    // Stays 1 when the first match has no serviceInfo, since neither inner branch
                    // runs.
                    errorCode = 1;
                    ResolveInfo resolveInfo = services.get(0);
                    if (resolveInfo.serviceInfo != null) {
                        String packageName = resolveInfo.serviceInfo.packageName;
                        String serviceName = resolveInfo.serviceInfo.name;
                        // Binds only to a service from the com.android.vending package with a
                        // non-null name.
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent bindIntent = new Intent(serviceIntent);
                            bindIntent.setComponent(componentName);
                            bindIntent.putExtra("playBillingLibraryVersion", factory.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE.
                            if (factory.e.bindService(bindIntent, factory.h, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.");
                                // The early return skips onSetupFinished. The user object was
                                // handed to the connection created above instead.
                                this.delegate.initialized = true;
                                return;
                            }

                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                }

                // Resets the connecting state so the client is not left marked as connecting after
                // a failed bind.
                factory.a = 0;
                zzb.zzj("BillingClient", "Billing service unavailable on device.");
                ((u_2) factory.f).H(a0_2.b(errorCode, 6, c0_2.c));
                user.onSetupFinished(c0_2.c);
            }

            // Set after every branch that does not throw, including the failed-setup ones.
            this.delegate.initialized = true;

        }
    }

    /**
     * Wraps an existing billing controller; used as the listener for the billing setup result.
     */
    public IapConnector(BillingController client) {
        this.delegate = client;
    }

    public StateNotifier getDelegate() {
        // The delegate is final, so this fires only when the wrapping constructor was given null.
        if (this.delegate == null) {
            throw new RuntimeException("Call IapConnector to initialize billing service");
        } else {
            return (StateNotifier) this.delegate;
        }
    }

    /**
     * Call this method once you are done with this IapConnector Helper.
     * Releases all resources, including the service connection.
     */
    public void endConnection() {
        // With no controller, this does nothing.
        BillingController billingController = this.delegate;
        if (billingController != null) {
            z3.c_2 billingClient = billingController.mBillingClient;
            // If y_2.e0 returns, throw null raises a NullPointerException.
            if (billingClient == null) {
                y_2.e0("mBillingClient");
                throw null;
            }
            ((u_2) billingClient.f).I(a0_2.c(12));
            try {
                if (billingClient.d != null) {
                    h0_2 broadcastManager = billingClient.d;
                    g0_2 firstReceiver = broadcastManager.d;
                    Context receiverContext = broadcastManager.a;
                    // Each receiver is unregistered under its own lock and its flag is cleared, so
                    // a repeat call logs instead of unregistering twice.
                    synchronized (firstReceiver) {
                        if (firstReceiver.a) {
                            receiverContext.unregisterReceiver(firstReceiver);
                            firstReceiver.a = false;
                        } else {
                            zzb.zzk("BillingBroadcastManager", "Receiver is not registered.");
                        }
                    }
                    g0_2 secondReceiver = broadcastManager.e;
                    synchronized (secondReceiver) {
                        if (secondReceiver.a) {
                            receiverContext.unregisterReceiver(secondReceiver);
                            secondReceiver.a = false;
                        } else {
                            zzb.zzk("BillingBroadcastManager", "Receiver is not registered.");
                        }
                    }
                }
                if (billingClient.h != null) {
                    z_2 connection = billingClient.h;
                    Object lock = connection.a;
                    synchronized (lock) {
                        connection.c = null;
                        connection.b = true;
                    }
                }
                // Unbinds only when both references are set. Clearing h afterwards keeps a later
                // call from unbinding again.
                if (billingClient.h != null && billingClient.g != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.");
                    billingClient.e.unbindService(billingClient.h);
                    billingClient.h = null;
                }
                billingClient.g = null;
                ExecutorService executor = billingClient.u;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones.
                    executor.shutdownNow();
                    billingClient.u = null;
                }
            } catch (Exception e) {
                // Exceptions are logged and swallowed. The finally still sets state 3, which the
                // constructor reports as a closed client.
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                billingClient.a = 3;
            }
            // The lists are cleared even when teardown threw, because the exception is caught
            // above.
            billingController.pendingTasks.clear();
            billingController.skuDetailsListeners.clear();
            billingController.viewModels.clear();
        }
    }

    public void onSetupFinished(z3.i_2 billingResult) {
        y_2.k(billingResult, "billingResult");
        String message = "onBillingSetupFinishedOkay: billingResult: " + billingResult;
        this.delegate.log(message);
        boolean isOk;
        // Only response code 0 counts as success.
        if (billingResult.a == 0) {
            isOk = true;
        } else {
            isOk = false;
        }

        // View models are notified before the product query starts, on failure as well as on
        // success.
        this.delegate.notifyOnMainThread(billingResult.a, isOk);
        if (isOk) {
            // Queries only the in-app product ids, under the "inapp" type.
            BillingController.queryProducts(this.delegate, this.delegate.inAppProductIds, "inapp", new ProductsQueryCallback(this.delegate, 0));
        }

    }

    public void buy(m0_2 activity, String sku) {
        y_2.k(sku, "sku");
        BillingController billingController = (BillingController) this.getDelegate();
        String message;
        // Only logs and returns here; onResponse is never invoked, unlike the not-connected
        // branch, which passes null.
        if (!billingController.isSkuReady(sku)) {
            message = "buy. Google billing service is not ready yet. (SKU is not ready yet -2)";
            billingController.log(message);
            return;
        }
        ActionDispatcher onResponse = new ActionDispatcher(0, billingController, activity);
        z3.c_2 billingClient = billingController.mBillingClient;
        if (billingClient != null && billingClient.a()) {
            // Reuses cached details when present; otherwise they are queried under the "subs" type
            // only.
            z3.o_2 cachedProductDetails = (z3.o_2) billingController.productDetailsMap.get(sku);
            if (cachedProductDetails != null) {
                onResponse.invoke(cachedProductDetails);
            } else {
                ArrayList productList = new ArrayList();

                t_2 query = new t_2();
                query.a = sku;
                query.b = "subs";
                productList.add(query.a());

                s3.c_2 builder = new s3.c_2((f.j_2) null);
                builder.w(productList);
                z3.c_2 client = billingController.mBillingClient;
                if (client == null) {
                    y_2.e0("mBillingClient");
                    throw null;
                }

                // The product details arrive asynchronously through the listener, not in this
                // call.
                client.b(new v_2(builder), new SkuDetailsListener(billingController, onResponse, sku, 9));
            }
        } else {
            message = "buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)";
            billingController.log(message);
            onResponse.invoke(null);
        }
    }
}
