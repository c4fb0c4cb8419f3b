// Stand-in for Play Billing (com.android.billingclient): only the members the app calls. It answers
// unpaid: no purchase is owned unless a test sets one through StandInPlayStore, and a purchase flow
// started by the app ends without a purchase.
//
// The store side of the stand-in: the catalogue of products (added by whoever runs the app, e.g. a
// test or the launcher), the purchases a test sets, and the purchase flows the app started.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInPlayStore {
    private static final Map<String, ProductDetails> catalogue = new LinkedHashMap<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<String> flowsLaunched = new ArrayList<>();

    private StandInPlayStore() {}

    /** Lists a product in the store with its price (micros, e.g. 4_990_000 for 4.99). */
    public static synchronized void addProduct(String productId, String productType, String title, String formattedPrice, long priceMicros, String currency) {
        ProductDetails.PricingPhase price = new ProductDetails.PricingPhase(formattedPrice, priceMicros, currency, BillingClient.ProductType.SUBS.equals(productType) ? "P1M" : null);
        catalogue.put(productId, new ProductDetails(productId, productType, title, title, title, price));
    }

    /** Makes the user own a product, as a completed purchase would (unsigned: no licence key signs it). */
    public static synchronized Purchase setPurchase(String productId, String productType) {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.standin-" + (owned.size() + 1))
                    .put("productIds", new JSONArray().put(productId))
                    .put("productType", productType)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + productId)
                    .put("acknowledged", false)
                    .put("autoRenewing", BillingClient.ProductType.SUBS.equals(productType));
            Purchase purchase = new Purchase(json.toString(), "");
            owned.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Product ids of the purchase flows the app launched, in order. */
    public static synchronized List<String> launchedFlows() {
        return new ArrayList<>(flowsLaunched);
    }

    public static synchronized void reset() {
        catalogue.clear();
        owned.clear();
        flowsLaunched.clear();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static final class Client extends BillingClient {
        private final PurchasesUpdatedListener purchasesListener;
        private volatile int state = ConnectionState.DISCONNECTED;

        Client(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public boolean isReady() { return state == ConnectionState.CONNECTED; }

        @Override
        public int getConnectionState() { return state; }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            if (state == ConnectionState.CLOSED) {
                post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused.")));
                return;
            }
            state = ConnectionState.CONNECTING;
            post(() -> {
                if (state != ConnectionState.CONNECTING) return;
                state = ConnectionState.CONNECTED;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }

        @Override
        public void endConnection() { state = ConnectionState.CLOSED; }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            if (!isReady()) {
                post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            synchronized (StandInPlayStore.class) {
                for (QueryProductDetailsParams.Product product : params.getProductList()) {
                    ProductDetails details = catalogue.get(product.getProductId());
                    if (details != null && details.getProductType().equals(product.getProductType())) found.add(details);
                }
            }
            post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            if (!isReady()) {
                post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected."), new ArrayList<>()));
                return;
            }
            List<Purchase> found = new ArrayList<>();
            synchronized (StandInPlayStore.class) {
                for (Purchase purchase : owned) {
                    try {
                        if (params.getProductType().equals(new JSONObject(purchase.getOriginalJson()).optString("productType"))) found.add(purchase);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), found));
        }

        /** Opens the flow; the user does not pay, so the flow ends as cancelled. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!isReady()) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
            synchronized (StandInPlayStore.class) {
                for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
                    flowsLaunched.add(item.getProductDetails().getProductId());
                }
            }
            post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            if (!isReady()) {
                post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.")));
                return;
            }
            boolean known;
            synchronized (StandInPlayStore.class) {
                known = false;
                for (Purchase purchase : owned) known |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
            }
            int code = known ? BillingResponseCode.OK : BillingResponseCode.ITEM_UNAVAILABLE;
            post(() -> listener.onAcknowledgePurchaseResponse(result(code, "")));
        }
    }
}
