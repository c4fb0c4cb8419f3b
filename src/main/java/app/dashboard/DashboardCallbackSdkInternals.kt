package app.dashboard

// Parts of DashboardCallback.kt kept out of the build: blocks that copy library internals; the real
// libraries do that work, and the class calls them instead.
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

                        val shimmerTwoDrawable = dashboard.binding.shimmerTwo.b
                        val shimmerTwoAnimator = shimmerTwoDrawable.e
                        if (shimmerTwoAnimator != null && !shimmerTwoAnimator.isStarted && shimmerTwoDrawable.callback != null) {
                            shimmerTwoDrawable.e.start()
                        }
                        val shimmerOneDrawable = dashboard.binding.shimmerOne.b
                        val shimmerOneAnimator = shimmerOneDrawable.e
                        if (shimmerOneAnimator != null && !shimmerOneAnimator.isStarted && shimmerOneDrawable.callback != null) {
                            shimmerOneDrawable.e.start()
                        }
