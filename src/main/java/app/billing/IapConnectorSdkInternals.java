package app.billing;

// Parts of IapConnector.java kept out of the build: blocks that copy library internals; the real
// libraries do that work, and the class calls them instead.
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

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

                t_2 query = new t_2();
                query.a = sku;
                query.b = "subs";
                productList.add(query.a());
