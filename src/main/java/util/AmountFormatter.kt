package util

import androidx.fragment.app.Fragment
import java.io.File

/**
 * The camera screens' file helper under the name they call it by.
 */
object AmountFormatter {
    /** The directory captured images and videos are written to: the app's cache directory. */
    @JvmStatic
    fun getOutputDirectory(fragment: Fragment): File = fragment.requireContext().cacheDir
}
