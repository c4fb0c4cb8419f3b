/*
 * Connects the app to the billing client and starts purchase flows. The full constructor builds a
 * BillingController and creates its BillingClient with the controller as purchase listener. It
 * then uses a second IapConnector, wrapping the same controller, as the setup-state listener.
 * Every setup result goes through onSetupFinished, which notifies view models on the main thread
 * and, on success, queries in-app product details. buy needs the SKU to be ready and the client
 * connected; endConnection closes the client and empties the controller's three lists.
 */
package app.billing;


import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.SkuDetailsListener;
import app.listeners.ListenerConfig;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.concurrent.ExecutorService;

public final class IapConnector implements BillingClientStateListener {

    public final BillingController delegate;

    /**
     * Creates the billing controller, sets its license key and starts the connection
     * of the billing client.
     *
     * @param context Application context.
     */
    public IapConnector(Context context, List nonConsumableKeys, List consumableKeys, List subscriptionKeys, ListenerConfig firstListener, ListenerConfig secondListener) {
        // The application context keeps the controller from holding the caller's context, which
        // may be an activity; the given context is used when getApplicationContext returns null.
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
        if (context2 == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            BillingClient factory = BillingClient.newBuilder(context2).setListener(billingController).enablePendingPurchases().build();
            billingController.mBillingClient = factory;
            // A separate connector wrapping the same controller acts as the connection listener,
            // so its setup callbacks update the same view models and product state.
            IapConnector user = new IapConnector(billingController);
            // A client that is ready, connecting or closed gets a locally built BillingResult
            // instead of a startConnection call: OK when ready, DEVELOPER_ERROR with a message
            // otherwise. Listeners therefore hear an outcome even when no connection attempt is
            // made.
            if (factory.isReady()) {
                Log.v("BillingClient", "Service connection is valid. No need to re-initialize.");
                user.onSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build());
            } else if (factory.getConnectionState() == BillingClient.ConnectionState.CONNECTING) {
                Log.w("BillingClient", "Client is already in the process of connecting to billing service.");
                user.onSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR).setDebugMessage("Client is already in the process of connecting to billing service.").build());
            } else if (factory.getConnectionState() == BillingClient.ConnectionState.CLOSED) {
                Log.w("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                user.onSetupFinished(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.DEVELOPER_ERROR).setDebugMessage("Client was already closed and can't be reused. Please create another instance.").build());
            } else {
                Log.v("BillingClient", "Starting in-app billing setup.");
                // The user object receives the setup result through onBillingSetupFinished.
                factory.startConnection(user);
            }

            // This is set once setup has started or a local result has been delivered, not when
            // the connection succeeds, so it does not mean the client is ready.
            this.delegate.initialized = true;

        }
    }

    /**
     * Wraps an existing billing controller; used as the listener for the billing setup result.
     */
    public IapConnector(BillingController client) {
        // Stores the controller only; no client is built or connected here.
        this.delegate = client;
    }

    /**
     * Throws only when no controller was set; otherwise returns the same controller seen as a
     * StateNotifier, which buy casts back to BillingController.
     */
    public StateNotifier getDelegate() {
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
        BillingController billingController = this.delegate;
        if (billingController != null) {
            BillingClient billingClient = billingController.mBillingClient;
            // If throwUninitializedPropertyAccessException returns, throw null raises a
            // NullPointerException.
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBillingClient");
                throw null;
            }
            try {
                billingClient.endConnection();
            } catch (Exception e) {
                // Exceptions are logged and swallowed; the client counts as closed afterwards.
                Log.w("BillingClient", "There was an exception while ending connection!", e);
            }
            // The lists are cleared whether or not endConnection threw, so no queued tasks, SKU
            // listeners or view models outlive the connection.
            billingController.pendingTasks.clear();
            billingController.skuDetailsListeners.clear();
            billingController.viewModels.clear();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        onSetupFinished(billingResult);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs; no reconnect is attempted here.
        this.delegate.log("onBillingServiceDisconnected");
    }

    public void onSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        String message = "onBillingSetupFinishedOkay: billingResult: " + billingResult;
        this.delegate.log(message);
        boolean isOk;
        // Response code 0 is BillingResponseCode.OK; every other code, including the
        // DEVELOPER_ERROR results built in the constructor, counts as failure.
        if (billingResult.getResponseCode() == 0) {
            isOk = true;
        } else {
            isOk = false;
        }

        // Runs before the product query, so view models are updated even when the query is
        // skipped; the posted update runs later on the main thread.
        this.delegate.notifyOnMainThread(billingResult.getResponseCode(), isOk);
        if (isOk) {
            // The product query runs only after a successful setup, for the controller's in-app
            // product IDs with type "inapp", and its results go to ProductsQueryCallback.
            BillingController.queryProductDetails(this.delegate, this.delegate.inAppProductIds, "inapp", new ProductsQueryCallback(this.delegate, 0));
        }

    }

    public void buy(FragmentActivity activity, String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        BillingController billingController = (BillingController) this.getDelegate();
        String message;
        // A SKU that is not ready ends the call after logging, without invoking the response
        // action, so the caller gets no callback.
        if (!billingController.isSkuReady(sku)) {
            message = "buy. Google billing service is not ready yet. (SKU is not ready yet -2)";
            billingController.log(message);
            return;
        }
        // Builds the launch action once; each branch below calls it either with product details or
        // with null.
        ActionDispatcher onResponse = new ActionDispatcher(0, billingController, activity);
        BillingClient billingClient = billingController.mBillingClient;
        if (billingClient != null && billingClient.isReady()) {
            // Cached details launch immediately; otherwise one product is queried with type
            // "subs", and SkuDetailsListener is handed the same action and SKU.
            ProductDetails cachedProductDetails = billingController.productDetailsMap.get(sku);
            if (cachedProductDetails != null) {
                onResponse.invoke(cachedProductDetails);
            } else {
                ArrayList productList = new ArrayList();

                productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType("subs").build());

                QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
                builder.setProductList(productList);
                BillingClient client = billingController.mBillingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingClient");
                    throw null;
                }

                client.queryProductDetailsAsync(builder.build(), new SkuDetailsListener(billingController, onResponse, sku, 9));
            }
        } else {
            // When the client is missing or not ready, the action still runs, with null details.
            message = "buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)";
            billingController.log(message);
            onResponse.invoke(null);
        }
    }
}
