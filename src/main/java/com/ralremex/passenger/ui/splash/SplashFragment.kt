/*
 * Gates the splash screen on a device check: each time the fragment starts it runs a chain of
 * environment probes, and if any probe reports a hit it shows a dialog whose positive button
 * finishes the host activity. Only when every probe comes back negative does it subscribe to the
 * splash view model's navigation stream and pass each emitted destination to the injected
 * navigator. Separately, once the view exists, the first user state from the activity-scoped user
 * view model is forwarded into the splash view model. The navigation subscription lives from
 * onStart to onStop, while the user-state subscription goes into the base class's disposables.
 */
package com.ralremex.passenger.ui.splash

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.scottyab.rootbeer.RootBeerNative
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ImagePreviewBinding
import alertdialog.AlertDialogs
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Arrays
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Scanner
import javax.inject.Inject
import kotlin.jvm.internal.z_2
import app.onboarding.navigation.SplashNavigator
import app.device.EnvironmentHelper
import schedulers.SchedulersProvider

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<ImagePreviewBinding>() {

    /**
     * Typed as SplashNavigator and the receiver of every destination emitted by the splash view
     * model in onStart.
     */
    @Inject
    lateinit var sessionStore: SplashNavigator

    /** The splash navigator under the name the navigation callbacks read it by (OnboardingCallback kind 7). */
    val onboardingNavigator: SplashNavigator get() = sessionStore

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Runs the two package-list probes in onStart, while its static checkForBinary runs the su and
     * magisk binary probes.
     */
    @Inject
    lateinit var rootBeer: EnvironmentHelper

    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity, unlike the
     * fragment-scoped splash view model above.
     */
    private val userViewModel: UserViewModel by activityViewModels()

    /**
     * Holds the navigation subscription so onStop can dispose it; it is reassigned on each start
     * but not when a probe reports a hit.
     */
    var disposable: Disposable? = null

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ImagePreviewBinding =
        ImagePreviewBinding.bind(layoutInflater.inflate(R.layout.fragment_splash, container, false))

    override fun onStart() {
        super.onStart()
        // The probes are joined with ||, so they run left to right and stop at the first hit; for
        // example, if the first package list matches, no shell command is executed at all.
        if (rootBeer.isAnyPackageInstalled(ArrayList(Arrays.asList(*com.bumptech.glide.d_2.e))) ||
            rootBeer.isAnyPackageInstalled(
                ArrayList<String>().apply { addAll(Arrays.asList(*com.bumptech.glide.d_2.f)) },
            ) ||
            EnvironmentHelper.checkForBinary("su") ||
            hasDangerousProps() ||
            hasRwMountedPaths() ||
            hasTestKeys() ||
            suExists() ||
            checkForRootNative() ||
            EnvironmentHelper.checkForBinary("magisk")
        ) {
            // The only callback passed finishes the activity, and navigation is never subscribed
            // in this branch.
            AlertDialogs.showAlertDialog(
                context = requireContext(),
                title = getString(R.string.root_detection_title),
                message = getString(R.string.root_detection_message),
                onPositiveClick = {
                    requireActivity().finish()
                },
            )
        } else {
            // Subscribed again on every start; the upstream work runs on the io scheduler and
            // navigation happens on the ui scheduler.
            disposable = splashViewModel.selfRefAlt.navigateToNextScreen
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onNext = {
                        sessionStore.navigate(it)
                    },
                )
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the subscription made in onStart, so no destination is navigated to while the
        // fragment is stopped.
        disposable?.dispose()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // take(1) means only the first user state is forwarded, after which the subscription
        // completes; an error instead shows its message in a short toast.
        disposables.add(
            userViewModel.userStateAlias
                .distinctUntilChanged()
                .take(1L)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onError = {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    },
                    onNext = splashViewModel.selfRef::onNext,
                ),
        )
    }

    // Looks for system properties that are only set on debuggable or insecure builds.
    private fun hasDangerousProps(): Boolean {
        // Each key maps to the value that flags it; a getprop line such as [ro.secure]: [0]
        // matches because it contains both the key and the bracketed value.
        val dangerousProps = HashMap<String, String>()
        dangerousProps["ro.debuggable"] = "1"
        dangerousProps["ro.secure"] = "0"
        var process: Process? = null
        val lines: Array<String>? = try {
            process = Runtime.getRuntime().exec("getprop")
            val inputStream: InputStream? = process.inputStream
            if (inputStream != null) {
                // The \A delimiter makes Scanner return the whole stream as one token; empty
                // output throws NoSuchElementException, which is caught below and yields null.
                Scanner(inputStream).useDelimiter("\\A").use { it.next() }
                    .split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            null
        } finally {
            // Runs on success and after both caught failures, so the child process is always
            // destroyed.
            process?.destroy()
        }
        var found = false
        // When the output could not be read, lines is null and the method returns false.
        if (lines != null) {
            for (line in lines) {
                for (key in dangerousProps.keys) {
                    if (line.contains(key)) {
                        val badValue = "[" + dangerousProps[key] + "]"
                        if (line.contains(badValue)) {
                            StringBuilder().append(key).append(" = ").append(badValue).append(" detected!")
                            z_2.b()
                            found = true
                        }
                    }
                }
            }
        }
        // Every line and key is checked, and found stays true once any pair matches.
        return found
    }

    // Looks for system paths that are mounted read-write.
    private fun hasRwMountedPaths(): Boolean {
        var process: Process? = null
        val lines: Array<String>? = try {
            process = Runtime.getRuntime().exec("mount")
            val inputStream: InputStream? = process.inputStream
            if (inputStream != null) {
                Scanner(inputStream).useDelimiter("\\A").use { it.next() }
                    .split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            null
        } finally {
            process?.destroy()
        }
        var found = false
        if (lines != null) {
            val sdkInt = Build.VERSION.SDK_INT
            for (line in lines) {
                // Fields are split on single spaces, and the column layout differs by SDK level,
                // so the length check below guards the indexes used next.
                val args = line.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Lines too short for the expected layout are reported and skipped instead of
                // being indexed.
                if (sdkInt <= 23 && args.size < 4 || sdkInt > 23 && args.size < 6) {
                    z_2.a("Error formatting mount line: $line")
                } else {
                    val mountPoint: String
                    var mountOptions: String
                    // Above SDK 23 a line like "/dev/block/x on /system type ext4 (ro,seclabel)"
                    // splits into six fields, giving mount point args[2] = /system and options
                    // args[5] = (ro,seclabel).
                    if (sdkInt > 23) {
                        mountPoint = args[2]
                        mountOptions = args[5]
                    } else {
                        mountPoint = args[1]
                        mountOptions = args[3]
                    }
                    val paths = com.bumptech.glide.d_2.h
                    for (index in 0 until 7) {
                        val path = paths[index]
                        if (mountPoint.equals(path, ignoreCase = true)) {
                            if (Build.VERSION.SDK_INT > 23) {
                                // The parentheses are stripped before splitting on commas, so
                                // (rw,seclabel) becomes the options rw and seclabel.
                                mountOptions = mountOptions.replace("(", "").replace(")", "")
                            }
                            val options = mountOptions.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            for (option in options) {
                                if (option.equals("rw", ignoreCase = true)) {
                                    StringBuilder().append(path)
                                        .append(" path is mounted with rw permissions! ").append(line)
                                    z_2.b()
                                    found = true
                                    // break leaves only the options loop; the remaining paths and
                                    // lines are still checked.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        return found
    }

    private fun hasTestKeys(): Boolean {
        val buildTags = Build.TAGS
        // Build.TAGS can be null, which counts as no test keys.
        return buildTags != null && buildTags.contains("test-keys")
    }

    private fun suExists(): Boolean {
        var process: Process? = null
        return try {
            // Passing an array runs which directly without shell parsing; any output line means su
            // was found on the search path, and any throwable counts as not found.
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    private fun checkForRootNative(): Boolean {
        // Without the native library the probe reports false rather than blocking the whole gate.
        if (!RootBeerNative().wasNativeLibraryLoaded()) {
            z_2.a("We could not load the native library to test for root")
            return false
        }
        val paths = com.bumptech.glide.d_2.g()
        // Each entry of the path table gets su appended, so an entry ending in a slash becomes the
        // path of an su binary in that directory.
        val suPaths = Array(paths.size) { index -> paths[index] + "su" }
        val rootBeerNative = RootBeerNative()
        return try {
            rootBeerNative.setLogDebugMessages(true)
            // A positive count from the native check means a hit; a link error at call time is
            // treated as no hit.
            rootBeerNative.checkForRoot(suPaths) > 0
        } catch (e: UnsatisfiedLinkError) {
            false
        }
    }
}
