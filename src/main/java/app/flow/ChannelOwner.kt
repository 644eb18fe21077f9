package app.flow

import android.content.Context
import java.io.File

/**
 * The owner of a preferences DataStore as the DataStore
 * delegate keeps it (the application context and the store's name); produceFile gives the store's
 * file under the app's files (datastore/<name>.preferences_pb, where DataStore's
 * preferencesDataStoreFile puts it), the producer app.flow.ActionLambda kind 0 runs.
 */
class ChannelOwner(val context: Context, val name: String) {
    fun produceFile(): File = File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
}
