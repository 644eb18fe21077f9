package com.ralremex.passenger.common.service.adapter

import cm.f0_2
import cm.m_2
import cm.n_2
import cm.p_2
import cm.q_2
import cm.w_2

import dm.b_2
import dm.d_2

import java.lang.reflect.Type
import java.util.Collections
import java.util.LinkedHashSet

/**
 * 将 @Enveloped 标注的响应从 Envelope 的 data 字段中解包的 JSON 适配器（仅用于反序列化）
 */
class EnvelopedJsonAdapter private constructor(private val delegate: n_2) :
    n_2() {

    override fun fromJson(reader: q_2): Any? {
        // A null envelope yields null. Otherwise only the data field is returned and the wrapper
        // is dropped.
        val envelope: Envelope<*>? = delegate.fromJson(reader) as Envelope<*>?
        return envelope?.data
    }

    override fun toJson(writer: w_2, value: Any?) {
        // Writing is never supported, so any attempt throws.
        throw UnsupportedOperationException("@Enveloped is only used to deserialize objects.")
    }

    class Envelope<T>(
        val data: T
    )

    companion object {

        val FACTORY: m_2 = object : m_2 {
            override fun create(
                type: Type, annotations: Set<Annotation>, moshi: f0_2
            ): n_2? {
                // Fails fast when Enveloped lacks the p_2 annotation, before any type is examined.
                if (!Enveloped::class.java.isAnnotationPresent(p_2::class.java)) {
                    throw IllegalArgumentException(
                        Enveloped::class.java.toString() + " is not a JsonQualifier."
                    )
                }

                var delegateAnnotations: Set<Annotation>? = null

                for (ann: Annotation in annotations) {
                    if (ann.annotationClass.java == Enveloped::class.java) {
                        // This copy drops Enveloped, so the delegate is looked up for the
                        // remaining annotations only.
                        val set = LinkedHashSet(annotations)
                        set.remove(ann)
                        delegateAnnotations =
                            Collections.unmodifiableSet(set)
                        break
                    }
                }

                // Without Enveloped this returns null so other factories can handle the type.
                if (delegateAnnotations == null) return null

                val enveloped: Type = d_2.a(
                    b_2(
                        EnvelopedJsonAdapter::class.java,
                        Envelope::class.java,
                        type
                    )
                )

                // Look for the next factory after this one that can handle the Envelope type
                val factories = moshi.a
                // Only factories after this one are tried, so it is never asked to build its own
                // delegate.
                val skipPastIndex = factories.indexOf(this)
                if (skipPastIndex == -1) {
                    throw IllegalArgumentException("Unable to skip past unknown factory $this")
                }
                val size = factories.size
                // The first non-null result wins, so factory order decides the delegate.
                for (i in skipPastIndex + 1 until size) {
                    val delegate: n_2? =
                        (factories[i] as m_2).create(enveloped, delegateAnnotations, moshi)
                    if (delegate != null) {
                        return EnvelopedJsonAdapter(delegate)
                    }
                }
                throw IllegalArgumentException(
                    "No next JsonAdapter for " + d_2.g(enveloped, delegateAnnotations)
                )
            }
        }
    }
}
