/*
 * Three string operations chosen by kind: exact equality with the query, a StringUtils.matches
 * check of a Titleable's title, or concatenation. Kinds 0 and 1 return a Boolean; the others
 * return a String.
 */
package app.ui.dispatch

import app.text.StringUtils
import com.ralremex.passenger.common.service.response.fin.Titleable

class StringMatchFunction(
    private val query: String,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(item: Any?): Any = when (kind) {
        0 -> {
            // A null item gives false, because query is non-null.
            val runtimeItem = item as String?
            runtimeItem == query
        }
        1 -> {
            val titleable = item as com.ralremex.passenger.common.service.response.fin.Titleable
            StringUtils.matches(titleable.title, query, true)
        }
        else -> {
            // Prefixes the line with the query
            val target = item as String
            // For query "ab" and item "cd" the result is "abcd".
            query + target
        }
    }
}
