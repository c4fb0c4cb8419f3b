/*
 * Validates a serializers module while the collector is constructed, using the discriminator and
 * array-polymorphism values read from the json instance. Every module except bg.b_2.a is checked:
 * module.a must be empty, and each subclass serializer in module.b needs a concrete descriptor
 * kind and, when settings.a is false, must avoid the kinds tested second and any property named
 * like settings.b. The maps c and d are only cast. Any failed check throws, so a bad module never
 * yields a collector.
 */
package app.json2

import androidx.fragment.app.g0_2
import kotlin.reflect.KClass
import wf.d_2
import wf.f_2
import wf.k_2
import wf.l_2
import wf.n_2

class PolymorphicModuleCollector(json: zf.e_2, module: bg.a) : zf.c_2(json, module) {
    init {
        if (module != bg.b_2.a) {

            val classDiscriminator = json.j
            val useArrayPolymorphism = json.i
            val settings = ag.a(useArrayPolymorphism, classDiscriminator)

            // Any entry in this map is rejected: a non-null value fails its cast, otherwise an error is thrown
            val iterator = module.a.entries.iterator()
            if (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value != null) {
                    throw ClassCastException()
                }
                throw g0_2(9, 0)
            }

            module.b.values.onEach {
                it.entries.onEach { entry ->
                    val baseClass = entry.key
                    val descriptor = entry.value.b()
                    val kind = descriptor.kind
                    // Kinds that are d_2 instances or equal k_2.a are refused as not concrete,
                    // whatever the settings.
                    if (kind is d_2 || kind == k_2.a) {
                        val message = "Serializer for ${(baseClass as kotlin.jvm.internal.d_2).b()} can't be registered as a subclass for polymorphic serialization " +
                                "because its kind $kind is not concrete. To work with multiple hierarchies, register it as a base class."
                        throw IllegalArgumentException(message)
                    }
                    // The else binds to the inner if, so when settings.a is true neither the kind
                    // check nor the property scan runs.
                    if (!settings.a) if (kind == n_2.b || kind == n_2.c || kind is f_2 || kind is l_2) {
                        val message = "Serializer for ${(baseClass as kotlin.jvm.internal.d_2).b()} of kind $kind cannot be serialized polymorphically with " +
                                "class discriminator."
                        throw IllegalArgumentException(message)
                    } else {
                        val elementsCount = descriptor.c()
                        for (i in 0 until elementsCount) {
                            // Each of the c() element names is compared with settings.b; with
                            // three elements, indices 0 to 2 are scanned and the first match
                            // throws.
                            if (descriptor.d(i) == settings.b) {
                                val message = "Polymorphic serializer for $baseClass has property '${descriptor.d(i)}' that conflicts " +
                                        "with JSON class discriminator. You can either change class discriminator in " +
                                        "JsonConfiguration, rename property with @SerialName annotation " +
                                        "or fall back to array polymorphism"
                                throw IllegalArgumentException(message)
                            }
                        }
                    }
                }
            }
            // Only the types of the registered default providers are checked
            module.c.onEach {
                // Generic arguments are erased, so these casts only confirm a KClass key and a
                // function value, throwing ClassCastException otherwise.
                it.key as KClass<Any>
                it.value as (Any) -> Any?
            }
            module.d.onEach {
                it.key as KClass<Any>
                it.value as (String?) -> Any?
            }

        }
    }

}
