package com.bumptech.glide

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import adrequest.AdRequestSignal
import adrequest.AdsServices
import adrequest.QueryInfo
import adtasks.AdRunnable
import cache.CacheHolder
import callbacks.CompletionHandlerAdapter
import com.google.android.gms.internal.ads.zzbbn
import com.google.android.gms.internal.ads.zzbbw
import com.google.android.gms.internal.ads.zzbzo
import com.google.android.gms.internal.ads.zzdsp
import com.google.android.gms.internal.ads.zzffg
import com.google.android.gms.internal.ads.zzfkl
import app.dispatch3.ResultDispatcher
import features.Feature
import features.FeatureEntry
import features.FeatureRegistry
import files.IndexedList
import files.SlicedList
import futures.Resolver
import futures.SafeFuture
import kotlinx.coroutines.Deferred
import measurement.LoggingComponents
import measurement.StateHolder
import java.io.File
import java.util.Collections
import java.util.regex.Pattern

/**
 * Statics of libraries that no registry serves here (Google Mobile Ads, measurement, paging,
 * webkit and privacy-sandbox internals) that R8 had merged into AppHelpers; nothing calls them.
 * They name those libraries' internal classes, so this file stays out of the compile set.
 */
internal object AppHelpersLibraryInternals {
    @JvmField
    val emptyState = StateHolder(null, null, null)
    @JvmField
    var sharedState: StateHolder? = null
    @JvmField
    val emptyCache = CacheHolder(0)

    /**
     * Returns the element at [index] of the list, or null when the index falls outside
     * the range of stored elements (before or after them).
     */
    fun <T> getListElement(list: IndexedList<T>, index: Int): T? {
        // Valid indices span [0, fullSize) and anything outside throws. Within that range, only
        // positions leadingCount .. leadingCount + storedCount − 1 hold elements; positions before
        // or after them return null. Example: leadingCount 3, storedCount 2 → index 4 returns
        // stored element 1, and index 6 returns null.
        val slicedList = list as SlicedList<T>
        if (index < 0 || slicedList.fullSize() <= index) {
            throw IndexOutOfBoundsException(
                "Index: " + index + ", Size: " + slicedList.fullSize()
            )
        }
        val offsetElementIndex: Int = index - slicedList.leadingCount
        return if (offsetElementIndex < 0 || offsetElementIndex >= slicedList.storedCount) {
            null
        } else slicedList.getStored(offsetElementIndex)
    }

    fun isFeatureEnabled(featureIdentifier: String): Boolean {
        // Touching the registry makes sure all features have been registered
        FeatureRegistry.defaultFeature
        @Suppress("UNCHECKED_CAST")
        val features = Collections.unmodifiableSet(FeatureEntry.allFeatures) as Collection<Feature>
        val matching = HashSet<Feature>()
        for (feature in features) {
            if ((feature as FeatureEntry).featureName == featureIdentifier) {
                matching.add(feature)
            }
        }
        // An unknown name throws rather than returning false. Among entries sharing the name, one
        // supported entry is enough.
        if (matching.isEmpty()) {
            throw RuntimeException("Unknown feature $featureIdentifier")
        }
        for (feature in matching) {
            val entry = feature as FeatureEntry
            if (entry.isSupportedByPlatform() || entry.isSupportedByImplementation()) {
                return true
            }
        }
        return false
    }

    fun getQueryInfoType(queryInfo: QueryInfo?): String? {
        if (queryInfo != null) {
            val extras = queryInfo.bundle
            if (extras != null) {
                return extras.getString("query_info_type")
            }
        }
        // "unspecified" is returned only when there is no QueryInfo or no bundle. A bundle without
        // the key yields null.
        return "unspecified"
    }

    fun requestTypeFromState(bundle: Bundle): zzfkl {
        // Adapter-specific extras take precedence over the top-level bundle
        val adapterExtras = bundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter")
        // When the adapter bundle exists, the top-level bundle is never consulted, even if the
        // adapter bundle lacks the key.
        val requestType = (adapterExtras ?: bundle).getString("query_info_type")
        if (TextUtils.isEmpty(requestType)) {
            return zzfkl.SCAR_REQUEST_TYPE_UNSPECIFIED
        }
        return when (requestType) {
            "requester_type_0" -> zzfkl.SCAR_REQUEST_TYPE_ADMOB
            "requester_type_1" -> zzfkl.SCAR_REQUEST_TYPE_INBOUND_MEDIATION
            "requester_type_2" -> zzfkl.SCAR_REQUEST_TYPE_GBID
            "requester_type_3" -> zzfkl.SCAR_REQUEST_TYPE_GOLDENEYE
            "requester_type_4" -> zzfkl.SCAR_REQUEST_TYPE_YAVIN
            "requester_type_5" -> zzfkl.SCAR_REQUEST_TYPE_UNITY
            "requester_type_6" -> zzfkl.SCAR_REQUEST_TYPE_PAW
            "requester_type_7" -> zzfkl.SCAR_REQUEST_TYPE_GUILDER
            "requester_type_8" -> zzfkl.SCAR_REQUEST_TYPE_GAM_S2S
            else -> zzfkl.SCAR_REQUEST_TYPE_UNSPECIFIED
        }
    }

    fun restrictDatabaseFilePermissions(loggingComponent: LoggingComponents, sQLiteDatabase: SQLiteDatabase) {
        val file = File(sQLiteDatabase.path)
        // Read and write are first cleared for everyone and then granted back to the owner only.
        // Reversing the order would strip the owner's access too. Failures are logged rather than
        // thrown.
        if (!file.setReadable(false, false)) {
            loggingComponent.logger.logMessage("Failed to turn off database read permission")
        }
        if (!file.setWritable(false, false)) {
            loggingComponent.logger.logMessage("Failed to turn off database write permission")
        }
        if (!file.setReadable(true, true)) {
            loggingComponent.logger.logMessage("Failed to turn on database read permission for owner")
        }
        if (!file.setWritable(true, true)) {
            loggingComponent.logger.logMessage("Failed to turn on database write permission for owner")

        }
    }

    /**
     * Brings the named table to the expected schema. A missing table is created, and a required
     * column that is still absent afterwards throws. Each missing optional column is added with
     * its own statement, while extra columns are only logged. If the master-table query fails, the
     * table is treated as absent, so the create statement still runs.
     */
    fun verifyTableSchema(
        loggingComponent: LoggingComponents,
        sQLiteDatabase: SQLiteDatabase,
        tableName: String,
        createTableString: String,
        commaSeparatedColumnList: String?,
        otherColumns: Array<String>?
    ) {
        val logger = loggingComponent.logger
        var exists = false
        var cursor: Cursor? = null
        try {
            cursor = sQLiteDatabase.query(
                "SQLITE_MASTER",
                arrayOf("name"),
                "name=?",
                arrayOf(tableName),
                null,
                null,
                null
            )
            exists = cursor.moveToFirst()
        } catch (e: SQLiteException) {
            logger.logValues(tableName, e, "Error querying for table")
        } finally {
            cursor?.close()
        }
        if (!exists) {
            sQLiteDatabase.execSQL(createTableString)
        }
        val names: HashSet<String>
        try {
            names = getColumnNames(sQLiteDatabase, tableName)
            // The list must be non-null and is split on bare commas with no trimming. "a, b"
            // therefore looks for a column named " b" and throws. Matched names are removed from
            // the set so that only unexpected columns remain for the log below.
            for (column in Pattern.compile(",").split(commaSeparatedColumnList!!)) {
                if (!names.remove(column)) {
                    throw SQLiteException("Table $tableName is missing required column: $column")
                }
            }
            if (otherColumns != null) {
                // otherColumns holds pairs laid out as [name0, sql0, name1, sql1, ...]. The SQL at
                // i + 1 runs only when the column at i is absent, so the array length must be
                // even.
                var i = 0
                while (i < otherColumns.size) {
                    if (!names.remove(otherColumns[i])) {
                        sQLiteDatabase.execSQL(otherColumns[i + 1])
                    }
                    i += 2
                }
            }
            if (names.isNotEmpty()) {
                logger.logValues(tableName, TextUtils.join(", ", names), "Table has extra columns. table, columns")
            }
        } catch (sqlException: SQLiteException) {
            loggingComponent.reporter.logWithValue("Failed to verify columns on table that was just created", tableName)
            throw sqlException
        }
    }

    fun asListenableFuture(deferred: Deferred<*>): SafeFuture {
        // The future is attached to the resolver before the handler is registered. A Deferred that
        // has already completed runs the handler at once, so the resolver must already point at
        // its future. The tag starts as the class and is replaced by the string only after
        // registration succeeds.
        val completer = Resolver()
        val future = SafeFuture(completer)
        completer.future = future
        completer.tag = ResultDispatcher::class.java
        val cause: Exception? = try {
            deferred.invokeOnCompletion(CompletionHandlerAdapter(4, completer, deferred))
            completer.tag = "Deferred.asListenableFuture"
            return future
        } catch (e: Exception) {
            e
        }
        // If registering the handler throws, the returned future is failed with that exception
        // instead of the exception escaping to the caller.
        future.b.setException(cause!!)
        return future
    }

    fun classifyRequest(request: zzffg): Int {
        // A set zzr wins, giving 2. Otherwise: neither signal nor query string gives 1, only a
        // signal gives 3, only a query string gives 4, and both give 5.
        if (request.zzr) {
            return 2
        }
        val zzd: QueryInfo = request.zzd
        val signal: AdRequestSignal? = zzd.signal
        val queryString: String? = zzd.queryString
        return if (signal == null && queryString == null) {
            1
        } else if (signal != null && queryString != null) {
            5
        } else if (signal != null) {
            3
        } else {
            4
        }
    }

    fun runAsync(
        v: zzdsp,
        urlString: String,
        vararg pairs: Pair<*, *>
    ) {
        val flag: zzbbn = zzbbw.zzgo
        // When the flag is off, nothing is scheduled and the call is a no-op.
        if (!(AdsServices.instance.flags.zza(flag) as Boolean)) {
            return
        }

        // Run on the shared background executor
        zzbzo.zza.execute(AdRunnable(v, urlString, pairs))
    }
}
