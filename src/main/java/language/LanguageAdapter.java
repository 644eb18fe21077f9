package language;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.work.n_2;

import app.binding.PayoutMethodCurrencyBinding;
import app.ui.language.LanguageUiModel;
import app.ui.selectlanguage.SelectLanguageCallback;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;

import com.ralremex.passenger.R;

import awareness.QuestionDiffCallback;


/**
 * Shows a list of languages in a RecyclerView, one row per LanguageUiModel, with the diff callback
 * passed to the constructor. Each row is inflated from item_language and wrapped in a binding and
 * a LanguageViewHolder that has a click handler. Binding a row shows the flag, the name, and a
 * check mark for the selected language. setLanguages submits a new list and getLanguages reads the
 * list the adapter currently holds.
 */
public final class LanguageAdapter extends ListAdapter {

    /**
     * The callback given at construction, which takes a LanguageUiModel.
     */
    public final kotlin.jvm.functions.Function1 listener;

    public LanguageAdapter(kotlin.jvm.functions.Function1<LanguageUiModel, kotlin.Unit> selectLanguageCallback) {
        super(new QuestionDiffCallback(6));
        listener = selectLanguageCallback;
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        n_2 clickHandler = new n_2(this, 17);
        View inflate = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_language, recyclerView, false);
        int missingId = R.id.ivLanguageCheck;
        // The required child views are looked up one after another. missingId always holds the id
        // being looked for, so the exception below names the first one that is absent.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivLanguageCheck, inflate);
        if (appCompatImageView != null) {
            missingId = R.id.ivLanguageFlag;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.ivLanguageFlag, inflate);
            if (appCompatImageView2 != null) {
                missingId = R.id.tvLanguageName;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.tvLanguageName, inflate);
                if (appCompatTextView != null) {
                    // The row's root view must be a ConstraintLayout, because it is cast to one.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    // The binding's fields are used under their own names: onBindViewHolder reads
                    // the flag from payoutTypeIcon, the name from currencyLabel and the check mark
                    // from gradient.
                    PayoutMethodCurrencyBinding payoutBinding = new PayoutMethodCurrencyBinding(
                        constraintLayout,
                        appCompatImageView,
                        appCompatImageView2,
                        appCompatTextView,
                        0
                    );
                    return new LanguageViewHolder(payoutBinding, clickHandler);
                }
            }
        }
        // This is only reached when a lookup above returned null, for example when ivLanguageFlag
        // is absent and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        Object languageUiModel = getItem(position);
        // A null item is rejected here before the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(languageUiModel, "getItem(position)");
        LanguageUiModel langUiModel = (LanguageUiModel) languageUiModel;
        PayoutMethodCurrencyBinding binding = languageViewHolder.binding;
        AppCompatImageView appCompatImageView = binding.payoutTypeIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivLanguageFlag");
        com.facebook.share.internal.d_2.m(appCompatImageView, langUiModel.countryFlagRes, R.dimen.rounded_radius_smaller);
        binding.currencyLabel.setText(langUiModel.languageName);
        AppCompatImageView appCompatImageView2 = binding.gradient;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivLanguageCheck");
        // The check mark shows only when the model's isSelected is true, and it is hidden
        // otherwise, so recycled rows do not keep an old mark.
        ViewUtilsKt.setViewVisible(appCompatImageView2, langUiModel.isSelected);
    }


    /** The languages to list, as SelectLanguageFragment hands them over. */
    @SuppressWarnings("unchecked")
    public final void setLanguages(java.util.List<LanguageUiModel> languages) {
        // submitList compares the new list with the old one off the main thread, so the rows and
        // getLanguages change only when that comparison ends.
        submitList(languages);
    }

    @SuppressWarnings("unchecked")
    public final java.util.List<LanguageUiModel> getLanguages() {
        // This returns the list the adapter last applied, which can still be the old list right
        // after setLanguages.
        return getCurrentList();
    }

    /** The code of the language in use, as SelectLanguageFragment hands it over. */
    public String currentLanguageCode;

    // Widened (ListAdapter.getItem is protected): the item click lambda (androidx.work.n_2 kind 17) reads it.
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
