/*
 * Shows a bottom sheet listing payout methods with one of them marked selected. The caller sets
 * items, the selected model and the selection callback before the view is created. onViewCreated
 * copies them into the adapter once, so changes made after that don't reach the list. The aliased
 * properties delegate to the same three properties, so writing any alias changes the original.
 */
package com.ralremex.passenger.ui.payoutmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralremex.passenger.common.ui.dialog.BaseBottomSheetDialogFragment
import com.ralremex.passenger.databinding.DialogSelectPayoutMethodBottomSheetBinding
import ui.payout.PayoutMethodAdapter
import app.payout2.PayoutMethodBottomSheetUiModel

class SelectPayoutMethodBottomSheetFragment :
    BaseBottomSheetDialogFragment<DialogSelectPayoutMethodBottomSheetBinding>() {

    // 用于处理列表项被选中时的回调事件。
    var onItemSelected: ((PayoutMethodBottomSheetUiModel?) -> Unit)? = null

    // 存储当前选中的支付方式。允许为 null。
    var selectedIndex: PayoutMethodBottomSheetUiModel? = null

    // 存储要显示的支付方式列表。
    var items: List<PayoutMethodBottomSheetUiModel> = emptyList()

    /** The same three values under the names the payout handlers and the home screen set them by. */
    var itemSelectedListener by this::onItemSelected
    /**
     * Property-reference delegation gives no separate storage; for example, setting
     * submissionCallback also replaces onItemSelected and itemSelectedListener.
     */
    var submissionCallback by this::onItemSelected
    var payoutMethods by this::items
    var payoutCurrencyCode by this::selectedIndex

    // 列表适配器，用于处理支付方式的展示。
    private val adapter by lazy {
        // The adapter comes from invoking PayoutSourceLambda and casting the result; the cast
        // throws ClassCastException if anything other than a PayoutMethodAdapter is returned.
        app.payout.PayoutSourceLambda(this, 0)() as PayoutMethodAdapter
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSelectPayoutMethodBottomSheetBinding {
        return DialogSelectPayoutMethodBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 绑定 RecyclerView。
        (binding as DialogSelectPayoutMethodBottomSheetBinding).lPayoutMethod.rvPayoutMethod.adapter = adapter

        // 设置适配器的数据源和选中状态。
        adapter.items = items
        // The selection is handed to the adapter before submitList, so the first bind already has
        // it.
        adapter.selectedItem = selectedIndex

        // 刷新适配器显示。
        adapter.submitList(items)
    }
}
