package app.di2

// Parts of ServiceFactory.kt kept out of the build: Google Sign-In internals (the options builder's own defaults); the real GoogleSignInOptions.Builder does this itself
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

                val defaultOptions = GoogleSignInOptions.k

                HashSet<Any>()
                HashMap<Any, Any>()

                e_2.n(defaultOptions)

                    HashSet(defaultOptions.b)
                val everythingStored = defaultOptions.e
                val googleSignInOptions2 = defaultOptions.f
                val googleSignInApi2 = defaultOptions.c
                val googleSignInApi3 = defaultOptions.h
                val googleSignInOptions3 = GoogleSignInOptions.e(defaultOptions.i)
                val googleSignInApi4 = defaultOptions.j
                e_2.j("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                val serverClientId = defaultOptions.g

                // The check holds only when the defaults carry no server client id or carry this
                // same one.
                e_2.g(serverClientId == null || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"), "two different server client ids provided")

                googleSignInOptions.add(GoogleSignInOptions.l)

                // When the set holds o, n is dropped, so the two never reach the options together.
                if (googleSignInOptions.contains(GoogleSignInOptions.o)) {
                    val scope = GoogleSignInOptions.n
                    if (googleSignInOptions.contains(scope)) {
                        googleSignInOptions.remove(scope)
                    }

                val defaultOptions = GoogleSignInOptions.k
                val hashSet = HashSet<Any>()
                val hashMap = HashMap<Any, Any>()

                e_2.n(defaultOptions)

                val googleSignInOptions = HashSet(defaultOptions.b)
                val everythingStored = defaultOptions.e
                val googleSignInOptions2 = defaultOptions.f
                val requestIdToken = defaultOptions.d
                val serverClientId = defaultOptions.g
                val googleSignInApi2 = defaultOptions.c
                val googleSignInApi3 = defaultOptions.h
                val googleSignInOptions3 = GoogleSignInOptions.e(defaultOptions.i)
                val googleSignInApi4 = defaultOptions.j

                if (googleSignInOptions.contains(GoogleSignInOptions.o)) {
                    val scope = GoogleSignInOptions.n
                    if (googleSignInOptions.contains(scope)) {
                        googleSignInOptions.remove(scope)
                    }
                }

                if (requestIdToken) {
                    // m is added only when d is set, and then only if c is null or a scope is
                    // already present.
                    if (googleSignInApi2 == null || !googleSignInOptions.isEmpty()) {
                        googleSignInOptions.add(GoogleSignInOptions.m)
                    }
                }

                val googleSignInOptions4 = ArrayList(googleSignInOptions)

                val googleSignInOptions5 = GoogleSignInOptions(3, googleSignInOptions4, googleSignInApi2, requestIdToken, everythingStored, googleSignInOptions2, serverClientId, googleSignInApi3, googleSignInOptions3, googleSignInApi4)

                a7.a(context, googleSignInOptions5)
