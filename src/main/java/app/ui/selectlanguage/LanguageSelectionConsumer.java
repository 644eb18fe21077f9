/*
 * Handles values emitted to the language-selection fragment and picks the reaction by the action
 * index fixed at construction. Action 0 takes a List and submits it to the fragment's
 * LanguageAdapter. Action 1 takes a Throwable and shows a toast whose text comes from e_2.p with
 * the context and that error. Any other action treats the value as Unit, pops the back stack up to
 * and including mainFragment, then recreates the activity.
 */
package app.ui.selectlanguage;

import android.content.Context;

import app.onboarding.navigation.MainNavigator;
import app.onboarding.navigation.TransactionNavigator;
import app.ui.input.ViewFragmentUtilsKt;

import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.main.more.selectlanguage.SelectLanguageFragment;

import java.util.List;

import kotlin.Unit;
import language.LanguageAdapter;
import io.reactivex.rxjava3.functions.Consumer;

public final class LanguageSelectionConsumer
        implements Consumer
{

  // Selects which of the fragment's subscriptions this consumer handles
  public final int action;

  public final SelectLanguageFragment fragment;

  public LanguageSelectionConsumer(SelectLanguageFragment fragment, int action)
  {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object value)
  {
    // Each branch casts the value to the type it expects, so a value of the wrong type throws
    // ClassCastException.
    int currentAction = action;
    SelectLanguageFragment selectLanguageFragment = fragment;
    switch (currentAction)
    {
    default:
      Unit unit = (Unit) value;
      int navigationRequestCode = SelectLanguageFragment.REQUEST_CODE;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectLanguageFragment, "this$0");
      MainNavigator mainNavigator = selectLanguageFragment.viewModelFactory;
      // An unset viewModelFactory throws UninitializedPropertyAccessException, naming
      // mainNavigator, before any navigation happens.
      if (mainNavigator == null)
      {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
        throw null;
      }
      ((TransactionNavigator) mainNavigator).getNavController().popBackStack(R.id.mainFragment, true);
      selectLanguageFragment.requireActivity().recreate();
      break;
    case 0:
      List languages = (List) value;
      int listRequestCode = SelectLanguageFragment.REQUEST_CODE;
      LanguageAdapter languageAdapter = selectLanguageFragment.adapterLazy.getValue();
      languageAdapter.submitList(languages);
      break;
    case 1:
      Throwable error = (Throwable) value;
      int errorRequestCode = SelectLanguageFragment.REQUEST_CODE;
      Context context = selectLanguageFragment.requireContext();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      ViewFragmentUtilsKt.showToast(selectLanguageFragment, com.bumptech.glide.e_2.p(context, error));
    }
  }
}
