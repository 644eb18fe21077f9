package storage

import androidx.fragment.app.Fragment
import util.AmountFormatter
import java.io.File

/** The directory captured videos are written to, as the camera screen's callbacks ask for it (util.AmountFormatter.getOutputDirectory). */
fun Fragment.getOutputDirectory(): File = AmountFormatter.getOutputDirectory(this)
