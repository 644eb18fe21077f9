package app.json

import com.ralremex.passenger.common.service.adapter.EnvelopedJsonAdapter
import com.squareup.moshi.JsonAdapter

/**
 * The Moshi adapter that error mappers parse error bodies with (enveloped-response factory first),
 * typed for the entity class; the same adapter org.bouncycastle.asn1.cms.a_2.c builds.
 */
@Suppress("UNCHECKED_CAST")
fun <T> EnvelopedJsonAdapter.Companion.createAdapter(options: Any, sameOptions: Any, type: Class<T>): JsonAdapter<T> =
    org.bouncycastle.asn1.cms.a_2.c(this, options, sameOptions, type) as JsonAdapter<T>
