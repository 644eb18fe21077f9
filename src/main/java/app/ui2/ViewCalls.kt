package app.ui2

import android.view.View

/** enableView with the view passed as an argument, as the document-type screens' merged action calls it. */
@JvmName("enableViewOf")
fun enableView(view: View) = view.enableView()

/** showView with the view passed as an argument, as the camera record screen's handler calls it. */
@JvmName("showViewOf")
fun showView(view: View) = view.showView()
