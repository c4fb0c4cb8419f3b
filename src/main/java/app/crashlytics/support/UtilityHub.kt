/*
 * Holds a stateless object that implements many callback interfaces, plus static helpers for
 * option tries, paging, saved state, range checks and a database wrapper cache. The companion's
 * createOptions sorts the given byte sequences, rejects duplicates and drops options that can
 * never be chosen, then calls buildTrie recursively to lay out a flat int trie. SelectOptions
 * pairs that trie with the options in the caller's order. The instance side answers most interface
 * calls with fixed values (null, false, true, 0 or 1) or passes its input through, throws for
 * keyframe queries, and writes Crashlytics log lines only when isLoggable allows the level.
 */
package app.crashlytics.support

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.b3_2
import androidx.lifecycle.SavedStateHandle
import animation.Keyframe
import bytes.ByteQueue
import bytes.ByteSequence
import bytes.SelectOptions
import cache.CacheStore
import callbacks.ValueCallback
import checks.Condition
import collections.ArrayCollection
import com.google.android.gms.internal.measurement.zzne
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.protobuf.b0_2
import components.ComponentSpec
import components.InstanceFactory
import components.RegistrarProcessor
import database.SupportDatabase
import errors.SourceException
import errors.SpecificSourceException
import factory.InstanceSupplier
import insets.WindowInsetsBuilder
import java.util.ArrayList
import json.JsonInput
import json.JsonInputException
import keyframe.KeyframeSource
import measurement.FlagSource
import measurement.FlagSupplier
import menu.MenuCallback
import menu.MenuModel
import navigation.ArgType
import navigation.DefaultArgType
import options.OptionSet
import org.xmlpull.v1.XmlPullParserException
import paging.LoadKind
import paging.LoadStatus
import paging.PageInsert
import parser.JsonValues
import parser.ScaledParser
import plugins.ErrorPlugins
import resource.Resource
import resource.ResourceHolder
import source.ErrorSource
import telemetry.AttributeStore
import telemetry.ErrorReporter
import telemetry.Reporter
import tracing.NamedComponentFactory
import transform.ResourceTransform

/**
 * Shared no-op callback implementations, Crashlytics logging helpers and static utilities.
 */
class UtilityHub() :
    MenuCallback,
    ValueCallback,
    SuccessContinuation<Any?, Bundle?>,
    KeyframeSource,
    InstanceSupplier,
    ResourceTransform,
    b0_2,
    CacheStore,
    RegistrarProcessor,
    ScaledParser,
    FlagSource,
    FlagSupplier,
    InstanceFactory,
    Reporter,
    ErrorReporter,
    AttributeStore,
    Condition {

    /**
     * The argument is ignored and the no-arg constructor runs, so both constructors yield
     * identical objects.
     */
    constructor(value: Any?) : this()

    companion object {
        // Each field holds a separate instance, but the class has no instance state, so the names
        // only tell call sites apart and any of them answers calls the same way.
        @JvmField
        val noOpLogger = UtilityHub()
        @JvmField
        val emptyCollector = UtilityHub()
        @JvmField
        val emptyObserver = UtilityHub()
        @JvmField
        val emptyFilter = UtilityHub()
        @JvmField
        val emptyTransform = UtilityHub()
        @JvmField
        val emptyHandler = UtilityHub()
        @JvmField
        val emptyCache = UtilityHub()
        @JvmField
        val emptyMapper = UtilityHub()
        @JvmField
        val emptyRegistry = UtilityHub()
        @JvmField
        val emptyTracker = UtilityHub()
        @JvmField
        val emptyWriter = UtilityHub()
        @JvmField
        val emptyReader = UtilityHub()

        /**
         * Builds select options whose trie encodes the given byte sequences as ints.
         */
        @JvmStatic
        fun createOptions(vararg option: ByteSequence): SelectOptions {
            // With no options the trie is a single select-node header with zero choices and value
            // -1.
            if (option.isEmpty()) {
                val buffer = emptyArray<ByteSequence>()
                val trie = intArrayOf(0, -1)
                return SelectOptions(buffer, trie)
            }
            // The prefix scan and buildTrie's range splitting both rely on this sorted order, in
            // which strings that share a prefix sit next to each other.
            val byteStringList = ArrayList(ArrayCollection(option, false))
            byteStringList.sort()

            // Maps a position in the sorted list back to the option's position in the caller's
            // array; for example, options [b, a] sort to [a, b] and give [1, 0].
            val reorderedIndexes = IntArray(option.size) { -1 }.toMutableList() as ArrayList<Int>

            option.forEachIndexed { index, byterString ->
                val result = byteStringList.binarySearch(byterString, 0, byteStringList.size)
                reorderedIndexes[result] = index
            }

            require(byteStringList[0].size() > 0) { "the empty byte string is not a supported option" }

            // For each string a, the following strings that start with it are examined, and the
            // scan stops at the first one that doesn't.
            var a = 0
            while (a < byteStringList.size) {
                val prefix = byteStringList[a]
                var b = a + 1
                while (b < byteStringList.size) {
                    val conflict = byteStringList[b]
                    if (!conflict.rangeEquals(0, prefix, prefix.size())) break
                    // A string that starts with prefix and has the same length is equal to it, so
                    // this rejects duplicate options.
                    require(conflict.size() != prefix.size()) { "duplicate option: $conflict" }

                    // A longer option listed after its prefix in the caller's order can never be
                    // selected, because the prefix matches first. It is removed from both lists
                    // together to keep them aligned; if it comes earlier it is kept and b
                    // advances.
                    if (reorderedIndexes[b] > reorderedIndexes[a]) {
                        byteStringList.removeAt(b)
                        reorderedIndexes.removeAt(b)
                    } else {
                        b++
                    }
                }
                a++
            }

            val trieBytes = ByteQueue()
            // buildTrie writes 32-bit ints, so the queue's byte size divided by 4 is the trie's
            // int count. For example, options "a" and "b" produce [2, -1, 97, 98, 0, 1]: a select
            // node with two choices, no value, the bytes 'a' and 'b', and the results 0 and 1.
            buildTrie(0L, trieBytes, 0, byteStringList, 0, byteStringList.size, reorderedIndexes)

            val trie = IntArray((trieBytes.size / 4L).toInt())
            var i = 0
            while (!trieBytes.exhausted()) {
                trie[i++] = trieBytes.readInt()
            }
            // The options keep the caller's order, which matches the indexes stored in the trie.
            val selectionArray: Array<out ByteSequence> = option.copyOf()

            return SelectOptions(selectionArray, trie)
        }

        /**
         * Writes the trie node for byteStrings[fromIndex until toIndex] at byteStringOffset,
         * recursing into child nodes.
         */
        @JvmStatic
        fun buildTrie(
            nodeOffset: Long,
            node: ByteQueue,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteSequence>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>
        ) {
            // The preconditions are a non-empty range and every string in it being at least
            // byteStringOffset long.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size() >= byteStringOffset)
            }
            var from = byteStrings[fromIndex]
            val to = byteStrings[toIndex - 1]

            // trieValue is the index of an option that ends exactly at byteStringOffset, or -1 if
            // none does.
            var trieValue = -1
            var trieValueIndex = fromIndex

            if (byteStringOffset == from.size()) {
                trieValue = indexes[trieValueIndex++]
                // The ending option is skipped, so the byte comparisons below only see strings
                // that still have a byte at byteStringOffset.
                from = byteStrings[trieValueIndex]
            }

            // Differing bytes at this offset make a select node, and equal bytes make a scan node
            // over the longest shared run; in a sorted range, comparing the first and last strings
            // is enough.
            if (from.byteAt(byteStringOffset) != to.byteAt(byteStringOffset)) {
                // Counts the distinct bytes at this offset by counting changes between neighbours,
                // plus one for the first.
                val selectChoiceCount = 1 + (trieValueIndex + 1 until toIndex).count {
                    byteStrings[it - 1].byteAt(byteStringOffset) != byteStrings[it].byteAt(byteStringOffset)
                }
                // Offsets are measured in ints across the whole trie. This node starts at
                // nodeOffset plus whatever the buffer already holds, and it takes 2 header ints
                // plus one byte int and one pointer int per choice. In the "a"/"b" example: 0 + 0
                // + 2 + 2*2 = 6.
                val childNodesOffset = nodeOffset + node.size / 4L + 2 + selectChoiceCount * 2

                // Writes the select node: the choice count, the trie value, then each distinct
                // byte masked to 0..255.
                node.writeInt(selectChoiceCount)
                node.writeInt(trieValue)
                for (i in trieValueIndex until toIndex) {
                    val rangeByte = byteStrings[i].byteAt(byteStringOffset)
                    if (i == trieValueIndex || rangeByte != byteStrings[i - 1].byteAt(byteStringOffset)) {
                        node.writeInt(rangeByte.toInt() and 0xFF)
                    }
                }

                val childBytes = ByteQueue()
                var rangeStart = trieValueIndex
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].byteAt(byteStringOffset)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].byteAt(byteStringOffset)) {
                            rangeEnd = i
                            break
                        }
                    }

                    // A group of one string that ends right after this byte stores its option
                    // index directly. Any other group gets a pointer to a child node built into
                    // childBytes.
                    if (rangeStart + 1 == rangeEnd &&
                        byteStringOffset + 1 == byteStrings[rangeStart].size()
                    ) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // Child offsets are stored negated, unlike option indexes, which are zero
                        // or more.
                        node.writeInt((childNodesOffset + childBytes.size / 4L).toInt() * -1)
                        buildTrie(
                            childNodesOffset,
                            childBytes,
                            byteStringOffset + 1,
                            byteStrings,
                            rangeStart,
                            rangeEnd,
                            indexes
                        )
                    }
                    rangeStart = rangeEnd
                }

                // Children are appended after all of this node's pointers, which is where
                // childNodesOffset assumed they start.
                node.writeAll(childBytes)
            } else {
                // In the scan node, startIndex ends past the bytes that the first and last strings
                // share, and in a sorted range every string between them shares those bytes too.
                val prefixIndex = trieValueIndex
                var startIndex = byteStringOffset
                val limit = minOf(from.size(), to.size())
                while (startIndex < limit) {
                    if (from.byteAt(startIndex) != to.byteAt(startIndex)) break
                    startIndex++
                }

                val childNodesOffset = nodeOffset + node.size / 4L + 2 + (startIndex - byteStringOffset) + 1
                // The scan length is written negated, unlike a select node's positive count. For
                // example, a lone "abc" yields [-3, -1, 97, 98, 99, 0].
                node.writeInt(byteStringOffset - startIndex)
                node.writeInt(trieValue)
                for (i in byteStringOffset until startIndex) {
                    node.writeInt(from.byteAt(i).toInt() and 0xFF)
                }

                // A single remaining string must be fully consumed by the scan, so its index
                // becomes the node's result. Otherwise the range continues in one child node that
                // starts at startIndex.
                if (prefixIndex + 1 == toIndex) {
                    check(startIndex == byteStrings[prefixIndex].size())
                    node.writeInt(indexes[prefixIndex])
                } else {
                    val replacement = ByteQueue()
                    // replacement is still empty here, so the pointer is just the negated
                    // childNodesOffset.
                    node.writeInt((childNodesOffset + replacement.size / 4L).toInt() * -1)
                    buildTrie(
                        childNodesOffset,
                        replacement,
                        startIndex,
                        byteStrings,
                        prefixIndex,
                        toIndex,
                        indexes
                    )
                    node.writeAll(replacement)
                }
            }
        }

        @JvmStatic
        fun createRefreshResult(
            data: List<*>,
            prevKey: Int,
            nextKey: Int,
            itemsBefore: LoadStatus?,
            itemsAfter: LoadStatus?
        ): PageInsert {
            // Builds a REFRESH insert, passing every argument straight through.
            return PageInsert(LoadKind.REFRESH, data, prevKey, nextKey, itemsBefore, itemsAfter)
        }

        /**
         * Creates a new exception of the same kind as [previous].
         */
        @JvmStatic
        fun createException(origin: ErrorSource, message: String, previous: SourceException): Exception {
            // Only the kind of previous is used; its message and origin are not carried over.
            return if ((previous as Any) is SpecificSourceException) {
                SpecificSourceException(origin, message)
            } else {
                SourceException(origin, message)
            }
        }

        // Both fields start null, and nothing in this class assigns them.
        @JvmField
        var fallbackInstance: UtilityHub? = null
        @JvmField
        var defaultInstance: UtilityHub? = null

        private fun typeMismatchMessage(expected: String, actual: String, via: TypedValue): String {
            // via.data is the raw int payload of the TypedValue.
            return "Type is $expected but found $actual: ${via.data}"
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkTypeMatch(via: TypedValue, expected: ArgType?, fallback: DefaultArgType, expectedType: String, actualType: String): ArgType {
            // When this does not throw, the result is fallback: a null expected falls back to it,
            // and a non-null one passes only when it is the very same instance as fallback. Any
            // other type raises XmlPullParserException.
            if (expected != null && expected !== fallback) {
                throw XmlPullParserException(typeMismatchMessage(expectedType, actualType, via))
            }
            return expected ?: fallback
        }

        @JvmStatic
        fun restoreState(
            inState: Bundle?,
            savedState: Bundle?
        ): SavedStateHandle {
            // With no restored Bundle, the handle is seeded from savedState's entries, or left
            // empty if savedState is null too.
            if (inState == null) {
                return savedState?.let {
                    val state: MutableMap<String, Any?> = mutableMapOf()
                    it.keySet().forEach { key ->
                        val value = it.get(key)
                        state[key] = value
                    }
                    SavedStateHandle(state)
                } ?: SavedStateHandle()
            }
            val keys = inState.getParcelableArrayList<android.os.Parcelable?>("keys")
            val values = inState.getParcelableArrayList<android.os.Parcelable?>("values")
            // The restored Bundle must carry parallel "keys" and "values" lists of equal length;
            // otherwise check throws IllegalStateException.
            check(!(keys == null || values == null || keys.size != values.size)) {
                "Invalid bundle passed as restored state"
            }
            val map = mutableMapOf<String, Any?>()
            for (index in keys.indices) {
                // Keys are cast to String, so a non-String key throws ClassCastException. A null
                // value is stored as null.
                val expectedKey = keys[index] as String
                val value = if (values[index] != null) {
                    values[index]!!
                } else {
                    null
                }
                map[expectedKey] = value
            }
            return SavedStateHandle(map)
        }

        @JvmStatic
        fun checkRange(index: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order. For example, (2, 5, 4) throws
            // IndexOutOfBoundsException, (3, 2, 4) throws IllegalArgumentException, and equal
            // indexes such as (2, 2, 4) pass.
            if (index < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $index, toIndex: $endIndex, size: $size")
            }
            if (index > endIndex) {
                throw IllegalArgumentException("fromIndex: $index > toIndex: $endIndex")
            }
        }

        @JvmStatic
        fun getOrCreateDbCache(
            refHolder: WindowInsetsBuilder, db: SQLiteDatabase
        ): SupportDatabase {
            // The holder keeps one SupportDatabase. It is reused only while its delegate equals
            // db; otherwise a new wrapper is created and replaces it in the holder.
            val oldCache = refHolder.value as SupportDatabase?
            var cache = if (oldCache != null && oldCache.delegate == db) {
                oldCache
            } else {
                null
            }
            if (cache == null) {
                cache = SupportDatabase(db)
                refHolder.value = cache
            }
            return cache
        }
    }

    /**
     * setEnabled, setActive and reset do nothing.
     */
    fun setEnabled(enabled: Boolean) {
    }

    fun setActive(active: Boolean) {
    }

    override fun get() = zzne.zzx()

    fun logWarning(message: String, t: Exception?) {
        // WARN is above INFO, so isLoggable lets this through without asking Log.
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, t)
        }
    }

    fun reset() {
    }

    /**
     * Each named component is rebuilt with its factory wrapped in NamedComponentFactory and all
     * other fields copied. Unnamed components pass through unchanged, and the list order is kept.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<*> {
        val inputRegistrars = registrar.getComponents()
        val outputRegistrars = ArrayList<ComponentSpec?>()
        for (inputRegistrar in inputRegistrars) {
            var outputRegistrar = inputRegistrar
            val tag = outputRegistrar.name
            if (tag != null) {
                outputRegistrar = ComponentSpec(
                    tag,
                    outputRegistrar.interfaces,
                    outputRegistrar.dependencies,
                    outputRegistrar.instantiation,
                    outputRegistrar.type,
                    NamedComponentFactory(tag, outputRegistrar, 1),
                    outputRegistrar.events
                )
            }
            outputRegistrars.add(outputRegistrar)
        }
        return outputRegistrars
    }

    override fun accept(value: Any?) {
        // value must be a Throwable; anything else fails the cast before it reaches ErrorPlugins.
        ErrorPlugins.onError(value as Throwable)
    }

    /**
     * Returns null whatever the key or fallback.
     */
    override fun lookup(key: String?, fallback: String?): String? {
        return null
    }

    override fun onCloseMenu(
        menu: MenuModel,
        allMenusAreClosing: Boolean
    ) {    }

    override fun clear() {    }

    override fun isValueChanged(progress: Float): Boolean {
        // isValueChanged and getCurrentKeyframe throw IllegalStateException, so callers that query
        // keyframes cannot use this object.
        throw IllegalStateException("not implemented")
    }

    override fun newInstance(): Any {
        // Each call returns a new ResourceHolder.
        return ResourceHolder()
    }

    override fun create(container: b3_2): Any  {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun getCurrentKeyframe(): Keyframe  {
        throw IllegalStateException("not implemented")
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        return false
    }

    /**
     * Reports no cached value, and isEmpty reports an empty cache.
     */
    override fun isCachedValueEnabled(progress: Float): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return true
    }

    fun isLoggable(level: Int): Boolean {
        // INFO and the levels above it are logged unconditionally. Lower levels such as DEBUG or
        // VERBOSE are logged only when Log.isLoggable enables them for the tag.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    override fun transform(resource: Resource?, options: OptionSet?): Resource? {
        return resource
    }

    @Throws(JsonInputException::class)
    override fun parse(reader: JsonInput?, radius: Float): Any  {
        // The number read is scaled by radius and rounded to the nearest whole value; for example,
        // 1.6 with radius 2 gives 3.2, which rounds to 3.
        return Math.round(JsonValues.readNumber(reader) * radius)
    }

    fun logVerbose(message: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message)
        }
    }

    override fun setProperties(values: Map<*, *>?) {
    }

    /**
     * The progress range is fixed at 0 to 1.
     */
    override fun getEndProgress(): Float {
        return 1.0f
    }

    override fun getStartDelayProgress(): Float {
        return 0.0f;
    }

    /**
     * Errors passed here are dropped.
     */
    override fun onError(error: Throwable?) {
    }

    /**
     * No properties are kept: setProperties ignores its map and getProperties returns null.
     */
    override fun getProperties(): Map<*, *>? {
        return null
    }

    override fun test(value: Any?): Boolean {
        // The condition rejects every value.
        return false
    }

    override fun then(input: Any?): Task<Bundle?> {
        // The task completes at once. A Bundle containing the "google.messenger" key yields null,
        // while any other Bundle, or null, passes through; input that is not a Bundle fails the
        // cast.
        val result = input as Bundle?
        return Tasks.forResult(if (result != null && result.containsKey("google.messenger")) null else result)
    }

    fun logDebug(message: String) {
        // DEBUG is below INFO, so this logs only when the tag is enabled for debug.
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message)
        }
    }

    fun applyFilters(filters: Array<InputFilter>): Array<InputFilter> {
        // The filters are returned unchanged.
        return filters
    }
}
