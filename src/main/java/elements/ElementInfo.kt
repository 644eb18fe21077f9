package elements

/** A view element's id and its rectangle on screen. */
class ElementInfo(
    @JvmField val id: String?,
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val width: Int,
    @JvmField val height: Int
)
