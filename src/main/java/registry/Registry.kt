package registry

/**
 * The process-wide registry that app.providers.ServiceProvider touches (current()) before it
 * builds its index-3 service, so that the registry exists first.
 */
class Registry private constructor() {
    companion object {
        private val instance = Registry()

        @JvmStatic
        fun current(): Registry = instance
    }
}
