package app.databinding

/**
 * The content of a list section, header or footer binding
 * (SectionBinding, HeaderBinding, FooterBinding): something that reloads what it shows.
 */
fun interface RefreshableContent {
    fun refresh()
}
