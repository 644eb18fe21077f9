package com.ralremex.passenger.ui.payoutmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.payoutmethod.Hilt_SelectPayoutMethodFragment as BaseFragment
import com.ralremex.passenger.databinding.FragmentSelectPayoutMethodBinding
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.toBottomSheetUiModel
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.toBottomSheetUiModels
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import helpers.onBackPressed
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.actions.Navigator as AppNavigator
import app.payout.PayoutItemSelectedHandler
import ui.payout.PayoutMethodAdapter
import rx.SchedulersProvider

@AndroidEntryPoint
class SelectPayoutMethodFragment :
    BaseFragment<FragmentSelectPayoutMethodBinding>() {

    // ViewModel，用于管理当前片段的数据。通过 Dagger Hilt 注入。
    private val viewModel by viewModels<SelectPayoutMethodViewModel>()

    // 在导航图范围内共享的ViewModel，用于管理发送资金流程的数据。
    private val sendMoneyFlowViewModel by hiltNavGraphViewModels<SendMoneyFlowViewModel>(R.id.select_payout_method_nav_graph)

    // 导航组件注入，用于导航页面。通过 Dagger Hilt 注入。
    @Inject
    lateinit var selectPayoutMethodNavigator: AppNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    // 从导航参数中获取支付方式的数据。
    val navArgs by navArgs<SelectPayoutMethodFragmentArgs>()

    /** The screen's exits, as its callbacks (PayoutItemSelectedHandler, PayoutSheetDismissLambda) take them. */
    fun navigator() = SelectPayoutMethodActions(selectPayoutMethodNavigator)

    /** The navigation arguments, the view model and the flow view model under the names the callbacks read. */
    fun args() = navArgs

    val viewModelLazy: Lazy<SelectPayoutMethodViewModel> get() = lazyOf(viewModel)

    val sendMoneyFlowViewModelLazy: Lazy<SendMoneyFlowViewModel> get() = lazyOf(sendMoneyFlowViewModel)

    // RecyclerView 的适配器。
    private val adapter by lazy { PayoutMethodAdapter(PayoutItemSelectedHandler(this, 1)) }

    // 返回用于初始化视图绑定的 ViewBinding 实现类。
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectPayoutMethodBinding {
        return FragmentSelectPayoutMethodBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置 RecyclerView 的适配器
        binding.rvPayoutMethod.adapter = adapter

        // 获取支付方式的数据
        val payoutUiModels = navArgs.payoutMethodUiModels.toList().toBottomSheetUiModels()

        // 获取当前选中的支付方式
        val selectedPayoutMethod = viewModel.state.selectedPayoutMethod?.toBottomSheetUiModel()

        // 配置 RecyclerView 的项目数据和选中状态
        adapter.items = payoutUiModels
        // This is null when no payout method was chosen before, so nothing is marked selected.
        adapter.selectedItem = selectedPayoutMethod
        adapter.submitList(payoutUiModels)

        // 设置返回按钮的处理
        onBackPressed {
            // System back and the toolbar button both go through the navigator, so they behave the
            // same.
            selectPayoutMethodNavigator.goBack()
        }

        // 设置左上角的返回按钮
        binding.atSelectPayoutMethod.setLeftButtonListener {
            selectPayoutMethodNavigator.goBack()
        }

        // The destination requirements loaded for the picked method go to the payout handler, which goes on by the flow.
        viewModel.state.destinationDetails
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribeBy(onNext = PayoutItemSelectedHandler(this, 0))
            .also {
                // Adding the subscription to disposables ties it to the fragment's disposal, so no
                // stale emission navigates later.
                disposables.add(it)
            }
    }
}
