package app.upload

import java.util.concurrent.Callable

/**
 * The work DocumentFlowFunction hands to ArchiveTask for a selfie
 * upload (built as UploadCompletionTask(assembly, 2), the only kind its caller passes). The
 * assembly is the pending upload the uploader built for the file; calling this task runs it and
 * returns its result.
 */
class UploadCompletionTask(private val assembly: Callable<*>, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = assembly.call()
}
