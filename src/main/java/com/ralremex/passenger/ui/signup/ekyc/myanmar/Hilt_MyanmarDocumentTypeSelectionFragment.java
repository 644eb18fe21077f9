/*
 * Wires MyanmarDocumentTypeSelectionFragment into Dagger Hilt and builds the list of document
 * types it offers. generatedComponent and injectIfNecessary lazily create the component manager
 * and the context wrapper, which getContext and onGetLayoutInflater then return in place of the
 * host context. inject runs once, guarded by the injected flag. It assigns the two dependency
 * fields and then builds six labelled document-type entries from the component's fragment. The
 * entries are stored as documentsUiModels, so the list exists as soon as onAttach returns.
 */
package com.ralremex.passenger.ui.signup.ekyc.myanmar;

import androidx.fragment.app.Fragment;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment;
import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;

import java.util.List;

public abstract class Hilt_MyanmarDocumentTypeSelectionFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseViewBindingFragment<VB>
    implements componentholder.ComponentProvider {
  @Override
  public final java.lang.Object generatedComponent() {
    // The volatile field plus a second check under the lock ensures that concurrent first calls
    // build one manager between them.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @java.lang.Override
  public final android.content.Context getContext() {
    // Until injectIfNecessary reads the flag it is false, so a fragment with no base context gets
    // null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    return componentManager;
  }

  @java.lang.Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return app.util2.HiltViewModelFactories.getDefaultFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @java.lang.Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @java.lang.Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper cm = componentManager;
    // Only an existing wrapper made for a different activity fails this check; a first attach or a
    // repeat attach to the same activity passes.
    app.util2.Preconditions2.checkState(cm == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(cm) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }

  @java.lang.Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a clone bound to the component-aware context, so inflated views see
    // the fragment component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Creates the fragment-scoped context wrapper on first use. */
  public final void injectIfNecessary() {
    // Only the first call builds the wrapper and reads the get-context flag; later calls reuse
    // both.
    if (componentManager == null) {
      componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public final void inject() {
    // Both onAttach overloads reach here; without the flag the list below would be rebuilt and the
    // fields reassigned on each call.
    if (!injected) {
      injected = true;
      myanmar.MyanmarDocumentTypeSelectionInjector injector = (myanmar.MyanmarDocumentTypeSelectionInjector) generatedComponent();
      MyanmarDocumentTypeSelectionFragment fragment = (MyanmarDocumentTypeSelectionFragment) this;
      app.di.FragmentModule fragmentComponent = (app.di.FragmentModule) injector;
      // Kept in a local because both the first field and the provider call at the end read from
      // it.
      app.di.AppComponent singletonComponent = fragmentComponent.singletonComponent;
      fragment.appsFlyerWrapper = app.di.AppComponent.provideBaseDependency(singletonComponent);
      fragment.documentNavigator = fragmentComponent.documentNavigator();
      // Labels are read through the fragment held by the component; a null one is rejected by the
      // parameter check before any string lookup.
      Fragment hostFragment = fragmentComponent.fragment;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostFragment, "fragment");
      // Selectable foreigner document types, in display order
      app.foreigner2.BranoDexTypeUiModel[] documentTypes = new app.foreigner2.BranoDexTypeUiModel[6];
      // Each slot pairs a string resource label with its BranoDexIndicator value; the array index
      // fixes the position in the resulting list, for example index 0 is the overseas worker card
      // and index 5 the receipt.
      String overseasWorkerCardLabel = hostFragment.getString(R.string.myanmar_document_type_selection_overseas_worker_identification_card);
      // getString is checked non-null because the Kotlin-side model expects a non-null label; the
      // message text is only used if the check fails.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overseasWorkerCardLabel, "getString(R.string.myanm\u2026rker_identification_card)");
      BranoDexIndicator overseasWorkerCardIndicator = BranoDexIndicator.OVERSEAS_WORKER_IDENTIFICATION_CARD;
      documentTypes[0] = new app.foreigner2.BranoDexTypeUiModel(overseasWorkerCardLabel, overseasWorkerCardIndicator);
      // This label comes from the foreigner string set, while the other five come from the Myanmar
      // set.
      String pinkCardLabel = hostFragment.getString(R.string.foreigner_document_type_selection_pink_card);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinkCardLabel, "getString(R.string.forei\u2026type_selection_pink_card)");
      BranoDexIndicator pinkCardIndicator = BranoDexIndicator.PINK_CARD;
      documentTypes[1] = new app.foreigner2.BranoDexTypeUiModel(pinkCardLabel, pinkCardIndicator);
      String whiteCardBoiLabel = hostFragment.getString(R.string.myanmar_document_type_selection_white_card_boi);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(whiteCardBoiLabel, "getString(R.string.myanm\u2026selection_white_card_boi)");
      BranoDexIndicator whiteCardBoiIndicator = BranoDexIndicator.WHITE_CARD_BOI;
      documentTypes[2] = new app.foreigner2.BranoDexTypeUiModel(whiteCardBoiLabel, whiteCardBoiIndicator);
      String whiteCardMouLabel = hostFragment.getString(R.string.myanmar_document_type_selection_white_card_mou);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(whiteCardMouLabel, "getString(R.string.myanm\u2026selection_white_card_mou)");
      BranoDexIndicator whiteCardMouIndicator = BranoDexIndicator.WHITE_CARD_MOU;
      documentTypes[3] = new app.foreigner2.BranoDexTypeUiModel(whiteCardMouLabel, whiteCardMouIndicator);
      String blueBookLabel = hostFragment.getString(R.string.myanmar_document_type_selection_blue_book);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(blueBookLabel, "getString(R.string.myanm\u2026type_selection_blue_book)");
      BranoDexIndicator blueBookIndicator = BranoDexIndicator.BLUE_BOOK;
      documentTypes[4] = new app.foreigner2.BranoDexTypeUiModel(blueBookLabel, blueBookIndicator);
      String receiptLabel = hostFragment.getString(R.string.myanmar_document_type_selection_receipt);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(receiptLabel, "getString(R.string.myanm\u2026t_type_selection_receipt)");
      BranoDexIndicator receiptIndicator = BranoDexIndicator.RECEIPT;
      documentTypes[5] = new app.foreigner2.BranoDexTypeUiModel(receiptLabel, receiptIndicator);
      // All six slots are filled before this call, so the list always holds exactly six entries in
      // the order built above, and a null entry cannot appear.
      fragment.documentsUiModels = (List) app.util2.CollectionUtils.listOf(documentTypes);
      // Runs once per injection, after the list is assigned, using the same singleton component as
      // the first field.
      providers.ModuleProviders.provideFromContextModule(singletonComponent.contextModule);
    }
  }
}
