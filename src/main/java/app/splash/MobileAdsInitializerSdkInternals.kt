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

        val instance = l2.d()
        synchronized(instance?.a_3 as Any) {
            // Initialization already in progress: the holder is queued and nothing else runs.
            if (instance.b) {
                (instance.e as ArrayList<Any>).add(holder)
                return
            }
            // Already initialized: AdsInitializer runs right away on the main dispatcher.
            if (instance.c) {
                instance.c()
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    AdsInitializer(activity,fragment).run()
                }
                return
            }
            // Marked in progress before the first lock is released, so a concurrent caller queues
            // its holder and does not start a second run.
            instance.b = true
            (instance.e as ArrayList<Any>).add(holder)
        }
        synchronized(instance?.d as Any) {
            // A RemoteException here is only logged; the steps after the catch still run.
            try {
                instance.b(activity)
                (instance.f as c1_2).zzs(k2_2(instance))
                (instance.f as c1_2).zzo(zzboi())
                val configuration: v_2 = instance.h as v_2
                // The request configuration is sent only when one of its two values differs from
                // -1.
                if (configuration.a != -1 || configuration.b != -1) {
                    try {
                        (instance.f as c1_2).zzu(z2_2(configuration))
                    } catch (e: RemoteException) {
                        j0_2.h("Unable to set request configuration parcel.", e)
