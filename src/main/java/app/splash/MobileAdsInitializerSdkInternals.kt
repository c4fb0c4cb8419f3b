package app.splash

// Parts of MobileAdsInitializer.kt kept out of the build: the tail of Google Mobile Ads' own initialisation (settings manager, flags, executors), which the ads stand-in does not have
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

            } catch (e2: RemoteException) {
                j0_2.k("MobileAdsSettingManager initialization failed", e2)
            }
            zzbbw.zza(activity)
            // Two flags pick one of two background executors for the final step; otherwise it runs
            // on the calling thread.
            if ((zzbdq.zza.zze() as Boolean)
                && (d6.r_2.d.c.zza(zzbbw.zzkk) as Boolean)
            ) {
                j0_2.e("Initializing on bg thread")
                h6.b_2.a.execute(j2_2(instance, activity, 0))
            } else if ((zzbdq.zzb.zze() as Boolean)
                && (d6.r_2.d.c.zza(zzbbw.zzkk) as Boolean)
            ) {
                h6.b_2.b.execute(j2_2(instance, activity, 1))
            } else {
                j0_2.e("Initializing on calling thread")
                instance.f(activity)
            }
        }
    }
}
