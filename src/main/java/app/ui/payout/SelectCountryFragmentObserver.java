/*
 * RxJava consumer that routes one kind of emission into BaseSelectCountryFragment, with the
 * constructor's type choosing the handler: search text changes, the loading flag, errors, or the
 * payout country list. Each instance serves a single stream, and every branch casts obj without a
 * check, so type must match the element type of the stream it is subscribed to.
 */
package app.ui.payout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentSelectCountryBinding;
import app.ui.input.ViewFragmentUtilsKt;

import com.ralremex.passenger.ui.checkrate.select.payout.BaseSelectCountryFragment;
import com.ralremex.passenger.ui.checkrate.select.payout.SelectCountryViewModel;

import java.util.List;

public final class SelectCountryFragmentObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final BaseSelectCountryFragment fragment;

    public SelectCountryFragmentObserver(BaseSelectCountryFragment baseSelectCountryFragment, int i) {
        this.type = i;
        this.fragment = baseSelectCountryFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        BaseSelectCountryFragment baseSelectCountryFragment = this.fragment;
        switch (i) {
            case 0: {
                rxbinding.textview.TextViewTextChangeEvent event = (rxbinding.textview.TextViewTextChangeEvent) obj;
                // While isSearching is false the text goes straight to the view model's
                // filterSubject; while it is true the text is only stored in searchText and no
                // filter value is emitted.
                if (!baseSelectCountryFragment.isSearching) {
                    String filter = event.text.toString();
                    SelectCountryViewModel viewModel = baseSelectCountryFragment.getViewModel().countryViewModel;
                    viewModel.filterSubject.onNext(filter);
                } else {
                    baseSelectCountryFragment.searchText = event.text.toString();
                }
                return;
            }
            case 1: {
                Boolean loading = (Boolean) obj;
                FragmentSelectCountryBinding selectCountryBinding = baseSelectCountryFragment.getBinding();
                RecyclerView recyclerView = selectCountryBinding.recyclerView;
                // The loading flag is passed to setSkeletonVisible together with the list's
                // RecyclerView.
                baseSelectCountryFragment.setSkeletonVisible(recyclerView, loading);
                return;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                // requireContext needs the fragment to be attached, so this branch expects the
                // error to arrive while the fragment is attached.
                Context context = baseSelectCountryFragment.requireContext();
                ViewFragmentUtilsKt.showToast(baseSelectCountryFragment, com.bumptech.glide.e_2.p(context, th));
                return;
            }
            default:
                // Every type other than 0, 1 or 2 reaches this branch, so obj must be a List here.
                baseSelectCountryFragment.setPayoutCountries((List) obj);
                return;
        }
    }
}
