package firebase

/**
 * The default app instance and the components it hands out (one
 * of each type, made with its no-argument constructor on first request).
 */
class AppInstance private constructor() {
    private val components = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T> component(type: Class<T>): T =
        type.cast(components.getOrPut(type) { type.getDeclaredConstructor().newInstance() as Any })

    companion object {
        private val default = AppInstance()

        @JvmStatic
        fun getDefault(): AppInstance = default
    }
}
