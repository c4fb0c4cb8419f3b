package ads.bridge;

// Parts of ForwardingAdListener.java kept out of the build: Google Mobile Ads internals (the ad view's load tracker and its remote call), which the ads stand-in does not have
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

                i2_2 parent = (i2_2) this.source;
                // The tracker is given the remote info before the delegate hears of the failure. A
                // missing remote or a failed call passes null.
                v5.z_2 tracker = parent.c;
                j0_2 remote = parent.i;
                a2_2 info = null;
                if (remote != null) {
                    try {
                        info = remote.zzl();
                    } catch (RemoteException e) {
                        g6.j0_2.l("#007 Could not call remote method.", e);
                    }
                }
                tracker.a(info);

                i2_2 parent = (i2_2) this.source;
                v5.z_2 tracker = parent.c;
                // As with failures, the tracker is updated first, and it gets null when the remote
                // is absent or the call fails.
                j0_2 remote = parent.i;
                a2_2 info = null;
                if (remote != null) {
                    try {
                        info = remote.zzl();
                    } catch (RemoteException e) {
                        g6.j0_2.l("#007 Could not call remote method.", e);
                    }
                }
                tracker.a(info);
