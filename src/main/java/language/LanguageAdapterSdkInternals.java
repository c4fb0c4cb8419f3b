package language;

// Parts of LanguageAdapter.java kept out of the build: RecyclerView internals (AsyncListDiffer's own list bookkeeping); the real AsyncListDiffer does this itself
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

    androidx.recyclerview.widget.h_2 diff = this.differ;
    // The generation goes up on every call, even when the list turns out to be unchanged. The
    // background task gets the value current at submission.
    int generation = ++diff.g;
    List previousList = diff.e;

    o0_2 adapterListener = new o0_2(this);
    Object mainHandle = androidx.recyclerview.widget.h_2.h;
    androidx.recyclerview.widget.c_2 listUpdateCallback = new androidx.recyclerview.widget.c_2(this);
    androidx.recyclerview.widget.d_2 executorHolder = new androidx.recyclerview.widget.d_2();
    // the diff executor is shared and created only once
    if(executorHolder.a == null) {
      synchronized (androidx.recyclerview.widget.d_2.b) {
        // The static field is checked again inside the lock so that two adapters built at the same
        // moment cannot each create a pool.
        if (androidx.recyclerview.widget.d_2.c == null) {
          androidx.recyclerview.widget.d_2.c = Executors.newFixedThreadPool(2);
        }
      }
      executorHolder.a = androidx.recyclerview.widget.d_2.c;
    }
    Executor backgroundExecutor = executorHolder.a;
    k_2 config = new k_2(backgroundExecutor, callback);
    differ = new androidx.recyclerview.widget.h_2(listUpdateCallback, config);
    differ.d.add(adapterListener);

      r_2 requestManager = com.bumptech.glide.b_2.c(context).f(context);
      Integer countryImage = item.countryImage;
      requestManager.getClass();
      Context requestContext = requestManager.b;
      com.bumptech.glide.b_2 glide = requestManager.a;
      p_2 requestBuilder = new p_2(glide, requestManager, Drawable.class, requestContext);
      p_2 loadedBuilder = requestBuilder.B(countryImage);
      ConcurrentHashMap unusedCache = v4.b_2.a;
      Context appContext = requestBuilder.A;
      String packageName = appContext.getPackageName();
      ConcurrentHashMap signatureCache = v4.b_2.a;
      // signature keyed by the app version, cached per package
      e4.k_2 cacheKey = (e4.k_2)signatureCache.get(packageName);
      if (cacheKey == null) {
        PackageInfo packageInfo;
        try {
          packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
          Log.e("AppVersionSignature", "Cannot resolve info for" + appContext.getPackageName(), e);
          packageInfo = null;
        }
        String versionString = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
        cacheKey = new v4.d_2(versionString);
        // putIfAbsent keeps the key stored first when two threads race, so every caller ends up
        // with the same key.
        e4.k_2 existingKey = (e4.k_2)signatureCache.putIfAbsent(packageName, cacheKey);
        if (existingKey != null) {
          cacheKey = existingKey;
        }
      }
      // 48 is 0x30, the night-mode bits of uiMode, so a flag cached in light mode is not reused in
      // dark mode.
      int uiMode = appContext.getResources().getConfiguration().uiMode & 48;
      v4.a signature = new v4.a(uiMode, cacheKey);
      p_2 resultBuilder = (p_2)loadedBuilder.v((s4.g_2)new s4.g_2().o(signature));
      s_2 strategy = s_2.c;
      p_2 strategyBuilder = (p_2)resultBuilder.d(strategy);
      strategyBuilder.y(viewHolder.countryFlag);

    // it again will not refresh the rows.
    if (list != previousList) {
      // The first list is not diffed; it is reported as inserted from position 0. The exposed list
      // is an unmodifiable view, so later edits to the passed list still show through it.
      if (previousList == null) {
        diff.e = list;
        diff.f = Collections.unmodifiableList(list);
        int size = list.size();
        diff.a.b(0, size);
        diff.a(null);
      } else {
        // Later lists are diffed against the previous one off the main thread.
        Executor executor = (Executor)diff.b.c;
        androidx.recyclerview.widget.f_2 backgroundTask = new androidx.recyclerview.widget.f_2(diff, previousList, list, generation);
        executor.execute(backgroundTask);
