/*
 * Holds form-field validation rules as lambdas that take any value and return a Boolean. String
 * rules cast with as? String, so a non-String input is treated like null or an empty string.
 * Several rules hand the string to outside helpers and return their result.
 */
package com.ralremex.passenger.data.model.form.validation

import com.google.android.play.core.appupdate.m_2
import com.google.android.play.core.assetpacks.l0_2
import java.util.regex.Pattern

object ValidationRules {

    val notNull: (value: Any?) -> Boolean = { it != null }
    val isNull: (value: Any?) -> Boolean = { it == null }
    val notBlank: (value: Any?) -> Boolean = { !(it as? String).isNullOrBlank() }
    /**
     * Passes only for the exact string "CN". Any other string, null or a non-String value fails.
     */
    val notBlankAndSpecificCountry: (value: Any?) -> Boolean = { !(it as? String).isNullOrBlank() && (it as? String) == "CN" }
    val isBlank: (value: Any?) -> Boolean = { (it as? String).isNullOrBlank() }
    /**
     * Rejects -1L and every non-Long value, so an Int timestamp fails.
     */
    val validTimeLong: (value: Any?) -> Boolean = { (it is Long && it != -1L) }
    val validEmail: (value: Any?) -> Boolean = { m_2.m((it as? String) ?: "") }
    val validThaiId: (value: Any?) -> Boolean = { m_2.r((it as? String) ?: "") }
    val validThaiName: (value: Any?) -> Boolean = { l0_2.m((it as? String) ?: "") }
    val validLaserNumber: (value: Any?) -> Boolean = { m_2.q((it as? String) ?: "") }
    val validEnglishInput: (value: Any?) -> Boolean = { m_2.n((it as? String) ?: "") }
    /**
     * Also passes for null, "" or any non-String value, because the cast yields null.
     */
    val validOptionalEnglishInput: (value: Any?) -> Boolean =
        { m_2.n((it as? String) ?: "") || (it as? String).isNullOrEmpty() }

    // Every character must be a letter or digit
    val validEnglishInputWithOutSpecialChar: (value: Any?) -> Boolean = { value ->
        val input = (value as? String) ?: ""
        if (input.isEmpty()) false else run {
            // Each character is matched on its own. For example, "ab1" passes, while "a b" fails
            // at the space.
            input.forEach {
                val letterString = it.toString()
                if (!(Pattern.compile("^[a-zA-Z0-9]+$")
                        .matcher(letterString).matches() && Pattern.compile("^[a-zA-Z0-9\\s\\p{P}\\p{S}]+$")
                        .matcher(
                            letterString
                        ).matches())
                ) return@run false
            }
            // Reached only when no character triggered the early false.
            true
        }
    }
    val validEnglishAndNumberWithOutSpecialCharacter: (value: Any?) -> Boolean =
        { m_2.p((it as? String) ?: "") }

    val validEnglishAlphabet: (value: Any?) -> Boolean = { m_2.o((it as? String) ?: "") }
    /**
     * Like the optional English rule above, this also accepts null, "" or any non-String value.
     */
    val validEnglishAlphabetOptional: (value: Any?) -> Boolean =
        { m_2.o((it as? String) ?: "") || (it as? String).isNullOrEmpty() }

    /**
     * Only Boolean true passes; the string "true" fails.
     */
    val isTrue: (value: Any?) -> Boolean = { it == true }

}
