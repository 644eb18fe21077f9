/*
 * Implements many unrelated single-method callbacks in one class: a constructor fixes an integer
 * kind and a target object, and each callback casts target to the type it needs and acts on it.
 * Only toString and size branch on kind; every other method assumes the instance was built with a
 * matching target, so a mismatched target fails with ClassCastException at the cast. The diff
 * methods index the old and new lists held by a differ target and take their comparison from the
 * item callback's own kind. The stream methods read big-endian values, skip bytes and fill buffers
 * from an InputStream target.
 */
package app.delegate

import android.content.ContentResolver
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.SparseArray
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.b1_2
import androidx.camera.core.h1_2
import androidx.camera.core.impl.MutableOptionsBundle as j0_2
import androidx.camera.core.impl.OptionsBundle as m0_2
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as i_2
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as j_2
import androidx.core.util.Preconditions
import androidx.core.view.ViewPropertyAnimatorUpdateListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager as w0_2
import androidx.navigation.fragment.NavHostFragment

import java.io.EOFException as EndOfFileException
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.uimodel.ClauseUiModel
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel
import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel
import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel
import com.ralremex.passenger.data.model.uimodel.QuestionUiModel
import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.measurement.o_2

import androidx.navigation.NavController as x_2

import eg.q0_2

import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener as q_2

import i3.c0_2
import i3.h0_2
import i3.i0_2
import i3.u_2
import i3.v_2

import io.reactivex.rxjava3.internal.operators.observable.a1_2

import androidx.appcompat.view.menu.MenuBuilder.Callback as n_2
import androidx.appcompat.view.menu.MenuBuilder as p_2

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.net.URL
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.IllegalFormatException
import java.util.Locale
import java.util.Objects

import image.transform.k_2

import app.callbacks.f_2

import w.l_2

import xg.e4_2
import xg.g4_2
import xg.o2_2
import xg.y1_2

import app.subscription.cancel.g_2
import app.subscription.cancel.h_2
import app.subscription.cancel.z_2

import app.store.flow.m_2

/**
 * Shared implementation of several small callbacks; [kind] selects the behaviour and
 * [target] holds the object the callback works on.
 */
class DelegatingAdapter :
    ViewPropertyAnimatorUpdateListener,
    w.d_2,
    j_2<Any?>,
    v_2,
    h0_2,
    k_2,
    vf.a_2,
    q_2,
    fg.c_2,
    g4_2,
    n_2,
    bh.c_2,
    com.journeyapps.barcodescanner.a_2,
    io.reactivex.rxjava3.functions.Predicate<Any>,
    io.reactivex.rxjava3.functions.Function<Any, Any>,
    xp.e_2 {

    /**
     * Selects the behaviour of the kind-dependent methods; each secondary constructor sets a fixed
     * value, for example 17 for the message form and 7 for the differ form.
     */
    @JvmField
    val kind: Int

    /**
     * The object every callback casts and works on; its runtime type must match the methods the
     * caller invokes, or the cast throws.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a prefix naming this process's UID and PID and stores it as target; logError and
     * logIfLoggable later pass that string as the tag to formatLogMessage.
     */
    constructor(message: String) {
        kind = 17
        val myUid = android.os.Process.myUid()
        val myPid = android.os.Process.myPid()
        val prefix = "UID: [$myUid]  PID: [$myPid] "
        // With message "Cam" the target becomes "UID: [10123]  PID: [4567] Cam"; an empty message
        // leaves only the prefix, trailing space included.
        target = if (message.length != 0) prefix + message else prefix
    }

    constructor(collection: Set<*>) {
        kind = 0
        target = HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            a4.a_2.C(iterator.next())
            throw NullPointerException()
        }
    }

    /**
     * checkNotNull throws NullPointerException with the given message before target is assigned,
     * so a null view never reaches the wrapper.
     */
    constructor(view: TextView?) {
        kind = 6
        Preconditions.checkNotNull(view, "textView cannot be null")
        target = t0.i_2(view)
    }

    /**
     * Starts from an empty mutable options bundle; setCaptureRequestOption fills it and build
     * wraps it.
     */
    constructor() {
        kind = 2
        target = j0_2.create()
    }

    /**
     * Holds the differ whose old and new lists the diff methods index by position.
     */
    constructor(differ: androidx.recyclerview.widget.d_2) {
        kind = 7
        target = differ
    }

    /**
     * Passes the throwable, with a fixed tag and message, to a helper; nothing is rethrown.
     */
    override fun A(throwable: Throwable) {
        com.google.android.gms.internal.mlkit_common.q_2.q(
            throwable,
            "ProcessingSurfaceTextur",
            "Failed to extract Listenable<Surface>."
        )
    }

    /**
     * Creates a future from the call, registers on the call a callback built from this adapter and
     * that future, and returns the future.
     */
    override fun C(call: z_2): Any {
        val future = h_2(call)
        call.D(g_2(this, 1, future))
        return future
    }

    /**
     * Stores the completer in the list future held as target; checkState throws
     * IllegalStateException if one is already stored, so this may run at most once per future. The
     * returned string labels the future for debugging.
     */
    override fun attachCompleter(completer: i_2<Any?>): Any {
        val listFuture = target as l_2
        Preconditions.checkState(listFuture.f == null, "The result can only set once!")
        listFuture.f = completer
        return "ListFuture[" + this + "]"
    }

    override fun G(factory: c0_2): u_2 {
        return i0_2(this)
    }

    override fun onMenuModeChange(menu: p_2) {
    }

    /**
     * Returns target as a reflection Type, so it is only usable when the instance was built with a
     * Type.
     */
    override fun I(): Type {
        return target as Type
    }

    /**
     * Handles a tap on the navigation bar held as target: reselecting the current item with a
     * reselection listener set pops that tab's stack, otherwise the selection listener, if any,
     * switches tabs.
     */
    override fun onMenuItemSelected(menu: p_2, item: MenuItem): Boolean {
        val navigationBarView = target as com.google.android.material.navigation.l_2
        val reselectedListener = navigationBarView.f
        var handled = false
        if (reselectedListener != null && item.itemId == navigationBarView.selectedItemId) {
            val callback = navigationBarView.f as f_2
            val graphIdToTagMap = callback.b as SparseArray<*>
            val fragmentManager = callback.c as w0_2
            // The tab's fragment is found by the tag stored for the item's graph id; a missing or
            // non-NavHostFragment result leaves navController null and nothing is popped.
            val existingFragment: Fragment? = fragmentManager.findFragmentByTag(graphIdToTagMap.get(item.itemId) as String?)
            var navController: x_2? = null
            val navHostFragment = if (existingFragment is NavHostFragment) existingFragment else null
            if (navHostFragment != null) {
                navController = navHostFragment.navController
            }
            if (navController != null) {
                // Reselecting a tab pops its graph back to the start destination
                navController.popBackStack(navController.graph.startDestinationId, false)
            }
            // Reselection reports the tap as handled even when no NavController was found.
            return true
        }
        val selectedListener = navigationBarView.e
        if (selectedListener != null) {
            val listener = selectedListener as m_2
            val fragmentManager = listener.a
            val onSelectSendMoneyItem = listener.b
            val graphIds = listener.c
            val newlySelectedTagCache = listener.d
            val isOnFirstFragment = listener.f
            val selectedNavController = listener.g
            val selected: Boolean
            // After the FragmentManager has saved its state, committing a transaction would throw,
            // so the switch is skipped.
            if (!fragmentManager.isStateSaved()) {
                // The send-money item runs its callback instead of switching tabs.
                if (item.itemId == R.id.send_money_nav_graph) {
                    onSelectSendMoneyItem.invoke()
                    selected = false
                } else {
                    val newlySelectedTag = graphIds.get(item.itemId) as String?
                    if (newlySelectedTagCache.a != newlySelectedTag) {
                        val initialNavHost = listener.e
                        // Pops down to and including the entry named by the initial host's tag,
                        // returning to the first tab's stack before another tab is attached.
                        fragmentManager.popBackStack(initialNavHost, w0_2.POP_BACK_STACK_INCLUSIVE)
                        val newlySelectedHost = fragmentManager.findFragmentByTag(newlySelectedTag) as NavHostFragment
                        // Switching back to the first tab needs no transaction, since the
                        // inclusive pop already shows it.
                        if (initialNavHost != newlySelectedTag) {
                            val transaction = fragmentManager.beginTransaction()
                            // Set default animations to use for all cases
                            transaction.setCustomAnimations(R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim)
                            transaction.attach(newlySelectedHost)
                            transaction.setPrimaryNavigationFragment(newlySelectedHost)
                            val graphIdCount = graphIds.size()
                            for (idIndex in 0 until graphIdCount) {
                                graphIds.keyAt(idIndex)
                                if (graphIds.valueAt(idIndex) as String? != newlySelectedTag) {
                                    val fragment = fragmentManager.findFragmentByTag(initialNavHost)
                                    transaction.detach(fragment!!)
                                }
                            }
                            // Naming the entry with the initial tag lets the next switch remove it
                            // with the inclusive pop above.
                            transaction.addToBackStack(initialNavHost)
                            // Allow state loss since this is happening on user input
                            transaction.setReorderingAllowed(true)
                            transaction.commit()
                        }
                        // Caching the tag, the on-first-tab flag and the new NavController keeps
                        // later taps and back handling in step with the visible tab.
                        newlySelectedTagCache.a = newlySelectedTag
                        isOnFirstFragment.a = newlySelectedTag == initialNavHost
                        selectedNavController.j(newlySelectedHost.navController)
                        selected = true
                    } else {
                        selected = false
                    }
                }
            } else {
                selected = false
            }
            // handled is the inverse of selected: it becomes true only when no tab switch
            // happened, including the send-money and saved-state cases.
            if (!selected) {
                handled = true
            }
        }
        return handled
    }

    /**
     * Publishes the surface from the completed future to target's state while holding the lock
     * object taken from target.
     */
    override fun a(result: Any?) {
        val surface = result as Surface?
        synchronized((target as h1_2).i) {
            (target as h1_2).n.b(1, surface)
        }
    }

    /**
     * Wraps the single item in a one-element array for the zipper function from target; a null
     * result throws NullPointerException with the given message.
     */
    override fun apply(item: Any): Any {
        val result = ((target as a1_2).c as io.reactivex.rxjava3.functions.Function<Array<Any?>, Any>).apply(arrayOf(item))
        Objects.requireNonNull(result, "The zipper returned a null value")
        return result
    }

    override fun b(): Boolean {
        return (target as eg.t_2).a()
    }

    /**
     * On a decoded barcode it calls into the scanner state, acts on the notifier under its own
     * lock only when its flag is set, then posts a runnable carrying the result to the view's
     * handler so delivery happens on that handler's thread.
     */
    override fun c(barcodeResult: com.journeyapps.barcodescanner.b_2) {
        val barcodeView = target as com.journeyapps.barcodescanner.k_2
        barcodeView.b.a.c()
        val notifier: al.d_2 = barcodeView.g
        synchronized(notifier) {
            if (notifier.b) {
                notifier.a()
            }
        }
        barcodeView.h.post(q0_2(this, 29, barcodeResult))
    }

    /**
     * A null or empty key is reported through the logger and the event is dropped; otherwise an
     * object built from this adapter, the key and the event is passed on through target.
     */
    override fun d(event: Bundle?, key: String?) {
        val empty = TextUtils.isEmpty(key)
        val firebaseAnalytics = target as e4_2
        if (empty) {
            val logger: y1_2 = firebaseAnalytics.k.j
            o2_2.p(logger)
            logger.g.a("AppId not known when logging error event")
            return
        }
        firebaseAnalytics.d().H(q.m_2(this, key, event, 21))
    }

    /**
     * Returns one unsigned byte, 0 to 255, as a Short; end of stream throws EOFException instead
     * of returning -1, so callers never see a sentinel.
     */
    @Throws(IOException::class)
    override fun e(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw EndOfFileException()
        }
        return read.toShort()
    }

    /**
     * Within one transaction, lists each distinct transport context that has at least one event,
     * then after the transaction ends passes every context with 1 and false to the helper from
     * target.
     */
    override fun execute(): Any? {
        val persistence = target as tf.g_2
        val database: SQLiteDatabase = (persistence.b as uf.i_2).a()
        database.beginTransaction()
        val contexts = try {
            val result = uf.i_2.k(
                database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ),
                nk.a_2.b
            ) as List<*>
            // Marked successful only after the query and mapping finish; if either throws,
            // endTransaction in finally rolls the transaction back.
            database.setTransactionSuccessful()
            result
        } finally {
            database.endTransaction()
        }
        for (context in contexts as List<qf.b_2>) {
            (persistence.c as tf.d_2).a(context, 1, false)
        }
        return null
    }

    /**
     * Combines two bytes big-endian: 0x12 then 0x34 gives 0x1234, that is 4660. Kotlin evaluates
     * the left call first, so the first byte read is the high one.
     */
    @Throws(IOException::class)
    override fun f(): Int {
        return (e().toInt() shl 8) or e().toInt()
    }

    /**
     * Returns a Glide fetcher that opens the URI through the ContentResolver held as target.
     */
    override fun g(uri: Uri): com.bumptech.glide.load.data.DataFetcher<*> {
        return com.bumptech.glide.load.data.StreamLocalUriFetcher(target as ContentResolver, uri)
    }

    override fun h(resultPoints: List<*>?) {
    }

    override fun i(task: bh.g_2) {
        val owner = target as uj.n_2
        uj.m_2.b
        owner.b.d(null)
    }

    /**
     * Compares the items at the two positions in the differ's old and new lists; two non-null
     * items go to the branch below, two nulls compare equal.
     */
    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val differ = target as androidx.recyclerview.widget.d_2
        val oldItem = (differ.c as List<*>)[oldItemPosition]
        val newItem = (differ.d as List<*>)[newItemPosition]
        if (oldItem != null && newItem != null) {
            // The item callback serves several lists; its kind picks the comparison
            val itemCallbacks = (differ.f as androidx.recyclerview.widget.f_2).b.d as p6.d_2
            return when (itemCallbacks.a) {
                0 -> (oldItem as QuestionUiModel).questionId == (newItem as QuestionUiModel).questionId
                1 -> itemCallbacks.A(oldItem as jo.f_2, newItem as jo.f_2)
                2 -> (oldItem as a7.a_2) == (newItem as a7.a_2)
                3 -> itemCallbacks.x(oldItem as CyvoTraModel, newItem as CyvoTraModel)
                4 -> {
                    val oldClause = oldItem as ClauseUiModel
                    val newClause = newItem as ClauseUiModel
                    // Clauses match only if both fields match, so a change in either one redraws
                    // the row.
                    oldClause.a == newClause.a && oldClause.b == newClause.b
                }
                5 -> (oldItem as o7.a_2) == (newItem as o7.a_2)
                6 -> (oldItem as z7.a_2).d == (newItem as z7.a_2).d
                7 -> itemCallbacks.x(oldItem as CyvoTraModel, newItem as CyvoTraModel)
                8 -> itemCallbacks.B(oldItem as k8.a_2, newItem as k8.a_2)
                9 -> itemCallbacks.B(oldItem as k8.a_2, newItem as k8.a_2)
                10 -> itemCallbacks.B(oldItem as k8.a_2, newItem as k8.a_2)
                11 -> itemCallbacks.y(oldItem as d4.b_2, newItem as d4.b_2)
                12 -> itemCallbacks.z(oldItem as String, newItem as String)
                13 -> itemCallbacks.z(oldItem as String, newItem as String)
                14 -> {
                    val oldTransaction = oldItem as a9.e_2
                    val newTransaction = newItem as a9.e_2
                    // Transactions need both the field and the result of a() to match.
                    oldTransaction.a == newTransaction.a && oldTransaction.a() == newTransaction.a()
                }
                15 -> (oldItem as d9.a_2) == (newItem as d9.a_2)
                16 -> (oldItem as IncomeOptionUiModel) == (newItem as IncomeOptionUiModel)
                17 -> (oldItem as OptionItemUiModel) == (newItem as OptionItemUiModel)
                18 -> {
                    val oldInfo = oldItem as r9.a_2
                    val newInfo = newItem as r9.a_2
                    oldInfo.a == newInfo.a && oldInfo.c == newInfo.c
                }
                19 -> (oldItem as ja.b_2) == (newItem as ja.b_2)
                20 -> (oldItem as BankAccountUiModel) == (newItem as BankAccountUiModel)
                21 -> (oldItem as jd.a_2) == (newItem as jd.a_2)
                22 -> itemCallbacks.y(oldItem as d4.b_2, newItem as d4.b_2)
                23 -> itemCallbacks.A(oldItem as jo.f_2, newItem as jo.f_2)
                else -> {
                    val wrappedOldModel = oldItem as wd.a_2
                    val wrappedNewModel = newItem as wd.a_2
                    wrappedOldModel == wrappedNewModel && wrappedOldModel.b == wrappedNewModel.b
                }
            }
        }
        // Exactly one null item throws AssertionError; contents are only compared after
        // areItemsTheSame returned true, which it never does for a null paired with a non-null.
        if (oldItem != null || newItem != null) {
            throw AssertionError()
        }
        return true
    }

    /**
     * Decides whether the two positions hold the same item, usually by an identifying key rather
     * than full content; for kind 16 only the key is compared, so an option with other changed
     * fields is still the same item and is then checked by areContentsTheSame.
     */
    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val differ = target as androidx.recyclerview.widget.d_2
        val oldItem = (differ.c as List<*>)[oldItemPosition]
        val newItem = (differ.d as List<*>)[newItemPosition]
        if (oldItem != null && newItem != null) {
            val itemCallbacks = (differ.f as androidx.recyclerview.widget.f_2).b.d as p6.d_2
            return when (itemCallbacks.a) {
                0 -> (oldItem as QuestionUiModel).questionId == (newItem as QuestionUiModel).questionId
                1 -> itemCallbacks.F(oldItem as jo.f_2, newItem as jo.f_2)
                2 -> (oldItem as a7.a_2).a == (newItem as a7.a_2).a
                3 -> itemCallbacks.C(oldItem as CyvoTraModel, newItem as CyvoTraModel)
                4 -> (oldItem as ClauseUiModel) == (newItem as ClauseUiModel)
                5 -> (oldItem as o7.a_2) == (newItem as o7.a_2)
                6 -> (oldItem as z7.a_2).c == (newItem as z7.a_2).c
                7 -> itemCallbacks.C(oldItem as CyvoTraModel, newItem as CyvoTraModel)
                8 -> itemCallbacks.G(oldItem as k8.a_2, newItem as k8.a_2)
                9 -> itemCallbacks.G(oldItem as k8.a_2, newItem as k8.a_2)
                10 -> itemCallbacks.G(oldItem as k8.a_2, newItem as k8.a_2)
                11 -> itemCallbacks.D(oldItem as d4.b_2, newItem as d4.b_2)
                12 -> itemCallbacks.E(oldItem as String, newItem as String)
                13 -> itemCallbacks.E(oldItem as String, newItem as String)
                14 -> (oldItem as a9.e_2) == (newItem as a9.e_2)
                15 -> (oldItem as d9.a_2) == (newItem as d9.a_2)
                16 -> (oldItem as IncomeOptionUiModel).key == (newItem as IncomeOptionUiModel).key
                17 -> (oldItem as OptionItemUiModel).key == (newItem as OptionItemUiModel).key
                18 -> (oldItem as r9.a_2).a == (newItem as r9.a_2).a
                19 -> (oldItem as ja.b_2).a == (newItem as ja.b_2).a
                20 -> (oldItem as BankAccountUiModel) == (newItem as BankAccountUiModel)
                21 -> (oldItem as jd.a_2) == (newItem as jd.a_2)
                22 -> itemCallbacks.D(oldItem as d4.b_2, newItem as d4.b_2)
                23 -> itemCallbacks.F(oldItem as jo.f_2, newItem as jo.f_2)
                else -> (oldItem as wd.a_2) == (newItem as wd.a_2)
            }
        }
        // A null paired with a non-null is a different item; two nulls count as the same.
        return oldItem == null && newItem == null
    }

    /**
     * Wraps an immutable bundle made from the mutable bundle held as target.
     */
    fun build(): p.a_2 {
        return p.a_2(m0_2.from(target as j0_2))
    }

    /**
     * Logs at error level with the throwable, only when the tag's error level is loggable; the
     * string held as target becomes the text before the colon.
     */
    fun logError(throwable: Exception?, message: String?, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", formatLogMessage(target as String?, message, *args), throwable)
        }
    }

    /**
     * Same as logError but at the caller's level and without a throwable.
     */
    fun logIfLoggable(level: Int, message: String?, args: Array<out Any?>) {
        if (Log.isLoggable("PlayCore", level)) {
            Log.println(level, "PlayCore", formatLogMessage(target as String?, message, *args))
        }
    }

    /**
     * On each animation frame, invalidates the parent of the view reached through target so it
     * redraws.
     */
    override fun onAnimationUpdate(view: View) {
        ((target as b1_2).d.parent as View).invalidate()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        (target as com.google.android.gms.common.api.internal.OnConnectionFailedListener).onConnectionFailed(connectionResult)
    }

    /**
     * Synchronized like the stride getters, so reads of the plane held as target are serialized on
     * this adapter.
     */
    @Synchronized
    fun getBuffer(): ByteBuffer {
        return (target as Image.Plane).buffer
    }

    /**
     * Both items must exist before a payload is looked up; a null on either side throws
     * AssertionError.
     */
    fun checkChangePayload(oldItemPosition: Int, newItemPosition: Int) {
        val differ = target as androidx.recyclerview.widget.d_2
        val oldItem = (differ.c as List<*>)[oldItemPosition]
        val newItem = (differ.d as List<*>)[newItemPosition]
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
        (differ.f as androidx.recyclerview.widget.f_2).b.d as g4.e_2
    }

    @Synchronized
    fun getPixelStride(): Int {
        return (target as Image.Plane).pixelStride
    }

    @Synchronized
    fun getRowStride(): Int {
        return (target as Image.Plane).rowStride
    }

    /**
     * Skips up to total bytes and returns how many were skipped; a negative total skips nothing.
     * When skip makes no progress, one read tells a stall from end of stream: with total 10, skip
     * giving 4 then 0, then a byte read, 5 remain; if the next read returns -1 the result is 10 -
     * 5 = 5.
     */
    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        if (total < 0L) {
            return 0L
        }
        var currentSpot = total
        while (currentSpot > 0L) {
            val value = (target as InputStream).skip(currentSpot)
            if (value > 0L) {
                currentSpot -= value
                continue
            }
            if ((target as InputStream).read() == -1) {
                break
            }
            currentSpot -= 1L
        }
        return total - currentSpot
    }

    @Throws(IOException::class)
    fun readFully(len: Int, buffer: ByteArray?): Int {
        var currentOffset = 0
        var switchValue = 0
        while (currentOffset < len) {
            switchValue = (target as InputStream).read(buffer, currentOffset, len - currentOffset)
            if (switchValue == -1) {
                break
            }
            currentOffset += switchValue
        }
        if (currentOffset == 0 && switchValue == -1) {
            throw EndOfFileException()
        }
        return currentOffset
    }

    /**
     * Passes items whose boolean flag is set; each item must be of the model type cast here.
     */
    override fun test(t: Any): Boolean {
        return (t as em.a_2).b
    }

    /**
     * Kind 21 shows the URL held as target; every other kind uses the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            21 -> (target as URL).toString()
            else -> super.toString()
        }
    }

    /**
     * Registers the listener at most once: the list in target is searched under its own lock and a
     * repeat returns at once. A new listener is paired with a wrapper and stored, then registered
     * directly; if no direct service is set or the call throws one of the listed exceptions,
     * registration is handed to target as a task object.
     */
    fun registerOnMeasurementEventListener(listener: yi.b_2) {
        val appMeasurement = target as o_2
        val wrapper = synchronized(appMeasurement.c) {
            for (i in 0 until appMeasurement.c.size) {
                if (listener == (appMeasurement.c.get(i) as Pair<*, *>).first) {
                    return
                }
            }
            val created = com.google.android.gms.internal.measurement.l_2(listener)
            (appMeasurement.c as MutableList<Any?>).add(Pair(listener, created))
            created
        }
        if (appMeasurement.f != null) {
            try {
                appMeasurement.f.registerOnMeasurementEventListener(wrapper)
                return
            } catch (e: RemoteException) {
            } catch (e: BadParcelableException) {
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            } catch (e: NetworkOnMainThreadException) {
            } catch (e: NullPointerException) {
            } catch (e: SecurityException) {
            } catch (e: UnsupportedOperationException) {
            }
        }
        // Fall back to queueing the registration
        appMeasurement.d(com.google.android.gms.internal.measurement.a_2(appMeasurement, wrapper, 1))
    }

    /**
     * Builds an option id from a fixed prefix and the key's name, keeps the key as the option's
     * token, and inserts the value into the bundle from the no-argument constructor.
     */
    fun setCaptureRequestOption(key: CaptureRequest.Key<*>, value: Any?) {
        p.a_2.c
        val name = key.name
        val option = androidx.camera.core.impl.Config.Option.create<Any?>("camera2.captureRequest.option." + name, Any::class.java, key)
        (target as j0_2).insertOption(option, value)
    }

    /**
     * Kind 18 returns the size of one byte-string type and every other kind that of another, so
     * target must match the kind.
     */
    fun size(): Int {
        return when (kind) {
            18 -> (target as com.google.crypto.tink.shaded.protobuf.l_2).size()
            else -> (target as com.google.protobuf.h_2).size()
        }
    }

    companion object {

        /**
         * Formats under Locale.US so numbers do not follow the device locale; with no args the
         * message is used as is. On a format error it logs and appends the joined args: tag "T",
         * message "x=%d", arg 5 gives "T : x=5", arg "a" gives "T : x=%d [a]".
         */
        @JvmStatic
        fun formatLogMessage(tag: String?, message: String?, vararg args: Any?): String {
            var formatted = message
            if (args.size > 0) {
                try {
                    formatted = String.format(Locale.US, message!!, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format " + formatted, e)
                    val joined = TextUtils.join(", ", args)
                    formatted = "$formatted [$joined]"
                }
            }
            return "$tag : $formatted"
        }
    }
}
