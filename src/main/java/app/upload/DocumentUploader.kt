package app.upload

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable

/**
 * The document uploader. RequestUseCase (type 2) keeps it as its
 * storage and ServiceGraph creates one for its uploader provider; DocumentFlowFunction (kind 0,
 * the selfie) builds an assembly with it: the assembly params (upload token, document type and
 * the profile it belongs to) and the file, posted as one multipart request to the assembly service
 * (the ralremex.backend.url setting points it at the backend stand-in).
 */
class DocumentUploader {

    /** The params of one assembly: the upload token and the document (its type and profile). */
    fun buildAssemblyParams(documentType: String, profileId: String, uploadToken: String): JSONObject =
        JSONObject().put(
            "params",
            JSONObject()
                .put("token", uploadToken)
                .put("document", JSONObject().put("type", documentType).put("metadata", JSONObject().put("profile_id", profileId)))
        )

    /**
     * The pending upload of the file at filePath with these params: calling it posts them and
     * returns the assembly the service answers with (its JSON text); a failed request throws.
     */
    fun createAssembly(filePath: String, params: JSONObject): Callable<Any?> = createAssembly(filePath, null, params)

    /** As above; a document picked as a stream (a PDF or image the user chose) is uploaded from the stream. */
    fun createAssembly(filePath: String, stream: InputStream?, params: JSONObject): Callable<Any?> = Callable {
        val file = File(filePath)
        val part = stream?.use { it.readBytes() }?.toRequestBody("application/octet-stream".toMediaType())
            ?: file.asRequestBody("image/jpeg".toMediaType())
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("params", params.toString())
            .addFormDataPart("file", file.name.ifEmpty { "document" }, part)
            .build()
        val request = Request.Builder().url(assembliesUrl()).post(body).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Assembly upload failed with HTTP ${response.code}")
            }
            response.body?.string()
        }
    }

    companion object {
        @JvmField
        val instance: DocumentUploader = DocumentUploader()

        private val client: OkHttpClient by lazy { OkHttpClient() }

        private fun assembliesUrl(): String =
            System.getProperty("ralremex.backend.url", "https://api2.transloadit.com/") + "assemblies"
    }
}
