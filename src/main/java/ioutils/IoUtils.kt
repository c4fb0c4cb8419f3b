package ioutils

/** Unit conversions for the storage bar. */
object IoUtils {
    /** Gigabytes to whole megabytes (1 GB = 1024 MB), e.g. 1.5 gives 1536. */
    @JvmStatic
    fun convertGbToMb(gb: Double): Int = (gb * 1024).toInt()
}
