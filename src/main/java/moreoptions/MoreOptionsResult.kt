package moreoptions

/**
 * The value androidx.camera.camera2.internal.z_2 kind 16 maps for
 * MoreOptionsViewModel. Nothing in the app creates that kind or this class, so it holds
 * nothing; com.google.android.play.core.appupdate.m_2.x hands it on unchanged.
 */
class MoreOptionsResult
