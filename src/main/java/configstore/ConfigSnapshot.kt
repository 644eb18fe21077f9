package configstore

import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/** One stored remote-config state: the values, when they were fetched, the experiments and the extras. */
class ConfigSnapshot(
    val configs: JSONObject?,
    val fetchTime: Date?,
    val abtExperiments: JSONArray?,
    val personalizationMetadata: JSONObject?
)
