/*
 * Wraps plain text as a Titleable whose title and toString both return that text.
 */
package com.ralremex.passenger.common.service.response.fin

data class TextTitleable(
    val text: String
) : Titleable {
    override val title: String
        get() = text

    override fun toString(): String {
        return title
    }
}
