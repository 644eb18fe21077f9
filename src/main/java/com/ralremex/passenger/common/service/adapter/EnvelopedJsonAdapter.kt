/*
 * Unwraps responses shaped like {"data": ...}. The factory matches a type that carries @Enveloped
 * and asks Moshi for an adapter of Envelope<T> with that annotation removed. The adapter then
 * reads the envelope and returns only its data value. Only reading is supported, and writing
 * throws.
 */
package com.ralremex.passenger.common.service.adapter

import com.squareup.moshi.Moshi as f0_2
import com.squareup.moshi.JsonAdapter.Factory as m_2
import com.squareup.moshi.JsonAdapter as n_2
import com.squareup.moshi.JsonQualifier as p_2
import com.squareup.moshi.JsonReader as q_2
import com.squareup.moshi.JsonWriter as w_2

import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as d_2

import java.lang.reflect.Type
import java.util.Collections
import java.util.LinkedHashSet

/**
 * 将 @Enveloped 标注的响应从 Envelope 的 data 字段中解包的 JSON 适配器（仅用于反序列化）
 */
class EnvelopedJsonAdapter private constructor(private val delegate: n_2<*>) :
    n_2<Any?>() {

    /**
     * Reads the whole value as an Envelope through the delegate and returns just its data, so the
     * caller receives T directly. The safe call returns null when the delegate yields no envelope.
     */
    override fun fromJson(reader: q_2): Any? {
        val envelope: Envelope<*>? = delegate.fromJson(reader) as Envelope<*>?
        return envelope?.data
    }

    override fun toJson(writer: w_2, value: Any?) {
        throw UnsupportedOperationException("@Enveloped is only used to deserialize objects.")
    }

    class Envelope<T>(
        val data: T
    )

    companion object {

        val FACTORY: m_2 = object : m_2 {
            override fun create(
                type: Type, annotations: Set<Annotation>, moshi: f0_2
            ): n_2<*>? {
                // Enveloped must itself be annotated with @JsonQualifier. Otherwise every lookup
                // that reaches this factory throws, even for types without @Enveloped.
                if (!Enveloped::class.java.isAnnotationPresent(p_2::class.java)) {
                    throw IllegalArgumentException(
                        Enveloped::class.java.toString() + " is not a JsonQualifier."
                    )
                }

                var delegateAnnotations: Set<Annotation>? = null

                // Copies the annotations without @Enveloped, keeping any other qualifiers.
                // Dropping it keeps the delegate lookup from matching this factory again and
                // recursing.
                for (ann: Annotation in annotations) {
                    if (ann.annotationClass.java == Enveloped::class.java) {
                        val set = LinkedHashSet(annotations)
                        set.remove(ann)
                        delegateAnnotations =
                            Collections.unmodifiableSet(set)
                        break
                    }
                }

                // No @Enveloped present, so returning null lets Moshi try the other factories for
                // this type.
                if (delegateAnnotations == null) return null

                // Wraps the requested type with EnvelopedJsonAdapter as owner, so a request for
                // User becomes EnvelopedJsonAdapter.Envelope<User>, whose data field is then read
                // as User.
                val enveloped: Type = d_2.canonicalize(
                    Types.newParameterizedTypeWithOwner(
                        EnvelopedJsonAdapter::class.java,
                        Envelope::class.java,
                        type
                    )
                )

                // Look for the next factory after this one that can handle the Envelope type
                // Moshi keeps its factory list private; nextAdapter walks the factories after this one
                // and fails when none of them can handle the Envelope type.
                val delegate: n_2<*> =
                    moshi.nextAdapter<Any?>(this, enveloped, delegateAnnotations)
                // Each matching create call builds a new adapter around the delegate found for
                // that exact type and annotation set.
                return EnvelopedJsonAdapter(delegate)
            }
        }
    }
}
