package support

import com.facebook.internal.FetchedAppSettingsManager

/** Reads the app settings already fetched for an application id. */
object ViewPathNode {

    class AppSettings(val errorClassification: ErrorClassification?)

    /** Null when no settings were fetched for [applicationId]; nothing is requested here. */
    @JvmStatic
    fun getAppSettings(applicationId: String?): AppSettings? {
        if (applicationId == null) return null
        val settings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(applicationId) ?: return null
        return AppSettings(settings.errorClassification?.let { ErrorClassification(it) })
    }
}
