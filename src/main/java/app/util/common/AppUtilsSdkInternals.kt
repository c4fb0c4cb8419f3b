package app.util.common

// Parts of AppUtils.kt kept out of the build: library internals (a cache key builder and a logger of obfuscated classes) that nothing here calls
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

        fun q_2.toKey(): j_2 {
            return j_2(a_3, t)
        }

            val Logger = e0_2.a

        fun openSocketSink(socket: Socket): n0_2 {
            val Logger = e0_2.a
            val openTimeout = o0_2(socket)
            val sink = dg.c_2(socket.getOutputStream(), openTimeout)
            return openTimeout.sink(sink)

        fun openSocketSource(socket: Socket): p0_2 {
            val Logger = e0_2.a
            val openTimeout = o0_2(socket)
            val source = dg.d_2(socket.getInputStream(), openTimeout)
            return openTimeout.source(source)
