package app.dashboard;

// Parts of ExitDialogCallback.java kept out of the build: blocks that copy library internals; the real
// libraries do that work, and the class calls them instead.
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

                    b3_2 clientApi = d6.p_2.f.b;
                    zzboi adapterCreator = new zzboi();
                    clientApi.getClass();
                    f0_2 builder = (f0_2) new d6.k_2(clientApi, context, "ca-app-pub-0000000000000000/0000000000",
                            adapterCreator).d(context, false);
