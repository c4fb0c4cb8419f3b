package app.util.common

// Parts of AppUtils.kt kept out of the build: library internals (a cache key builder and a logger of obfuscated classes) that nothing here calls
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

        fun q_2.toKey(): j_2 {
            return j_2(a_3, t)
        }

            val Logger = e0_2.a
