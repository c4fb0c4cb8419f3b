package app.splash

// Parts of SplashTasks.kt kept out of the build: blocks that copy library internals; the real
// libraries do that work, and the class calls them instead.
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

                // Created lazily under the class lock, so concurrent callers build d9.b_2.a only
                // once.
                val component = synchronized(d9.b_2::class.java) {
                    if (d9.b_2.a == null) {
                        val builder = b0_2()
                        // Uses the given context when no application context is available.
                        val applicationContext = context.applicationContext ?: context
                        val contextModule = k4.t_2(applicationContext, 3)
                        builder.b = contextModule
                        d9.b_2.a = b3_2(contextModule)
                    }
                    d9.b_2.a
                }
                return (component.g as e9.c_2).zza() as d9.e_2
