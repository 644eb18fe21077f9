package d2

import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Collects the parts of a remote-config state before it is built:
 * values (an empty object), the fetch date (the epoch), the experiments (an empty array) and the
 * extras (an empty object) unless set. [kind] is the caller's variant number.
 */
class ContainerBuilder(val kind: Int) {
    var values: Any? = JSONObject()
    var date: Any? = Date(0L)
    var list: Any? = JSONArray()
    var extras: Any? = JSONObject()
}
