package app.di2

// Parts of ServiceFactory.kt kept out of the build: Google Sign-In internals (the options builder's own defaults); the real GoogleSignInOptions.Builder does this itself
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

                val defaultOptions = GoogleSignInOptions.k

                HashSet<Any>()
                HashMap<Any, Any>()

                e_2.n(defaultOptions)
