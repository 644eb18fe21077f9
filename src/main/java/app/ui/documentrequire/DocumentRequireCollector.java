/*
 * Runs as a coroutine body that connects the document-requirement fragment to four event streams.
 * invokeSuspend first builds a user stream: subscribing to finishRefreshingUser starts a refresh,
 * and each emission is turned into a Single through UserStateMapper. It then takes the view
 * model's requirementEvents, submitEvents and uploadEvents streams. Each stream is paired with
 * callback objects that hold the fragment and a small index. All four handles end up in the
 * fragment's disposables container, so their lifetime belongs to that container. The body never
 * suspends and finishes with Unit.INSTANCE in one pass.
 */
package app.ui.documentrequire;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.signup.UserStateMapper;
import kotlin.ResultKt;
import app.util2.UseCaseRunner;
import app.util2.ObservableUtils;

import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.ui.signup.requirement.DocumentRequireFragment;
import com.ralremex.passenger.ui.signup.requirement.DocumentRequireViewModel;

import coroutines.ContextOwner;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class DocumentRequireCollector
    extends SuspendLambda
    implements Function2<Object, Object, Object>
{

  /**
   * The fragment that supplies the view models, the callbacks' target and the disposables
   * container. create keeps it so that a new instance works on the same fragment.
   */
  public final DocumentRequireFragment fragment;

  public DocumentRequireCollector(DocumentRequireFragment fragment, Continuation continuation)
  {
    // Arity 2 matches the (scope, continuation) pair that invoke receives.
    super(2, continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation)
  {
    // The value argument is ignored; only the fragment and the new continuation carry over.
    return new DocumentRequireCollector(fragment, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation)
  {
    // Builds a fresh collector and runs its body with Unit.INSTANCE. The return value is always Unit.INSTANCE.
    DocumentRequireCollector collector = (DocumentRequireCollector) create(
        (ContextOwner) scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    // Rethrows when the coroutine is resumed with a failure, before any subscription is made.
    ResultKt.throwOnFailure(result);
    DocumentRequireFragment documentRequireFragment = fragment;
    UserViewModel userViewModel = documentRequireFragment.getUserViewModel();
    // Read through userViewModel.selfAlias. The check below throws if the field is null, so
    // nothing is subscribed in that case.
    Observable finishRefreshingUser = userViewModel.selfAlias.finishRefreshingUser;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(finishRefreshingUser,
        "_finishRefreshingUser");
    // The user's refresh is asked for once its end (finishRefreshingUser) is subscribed, on the io thread.
    Observable userObservable = finishRefreshingUser.doOnSubscribe(subscribed -> UseCaseRunner.run(userViewModel.selfRef, false, null, 3)).flatMapSingle(
        new UserStateMapper(userViewModel, 3));
    documentRequireFragment.getSchedulersProvider();
    // Each stream follows the same steps. It is passed through subscribeOn with Schedulers.io(),
    // then observeOn with AndroidSchedulers.mainThread(), then subscribed, and its handle is added to fragment.disposables.
    Observable ioThreadObservable = userObservable.subscribeOn(
        Schedulers.io());
    documentRequireFragment.getSchedulersProvider();
    Observable mainThreadObservable = ioThreadObservable.observeOn(AndroidSchedulers.mainThread()
    );
    // Both callbacks for this stream are built with index 0. Later streams use 1, then 3 and 2,
    // then 2 again with a DocumentRequireStateCallback, so the index is what tells these objects
    // apart.
    DocumentRequireErrorHandler userErrorHandler = new DocumentRequireErrorHandler(
        documentRequireFragment, 0);
    DocumentRequireStateCallback userCallback = new DocumentRequireStateCallback(
        documentRequireFragment, 0);
    // The same value 2 is the last argument of the first three subscriptions. The uploadEvents
    // subscription passes 3 instead, together with a null first callback.
    int defaultsMask = 2;
    disposables.CompositeDisposable fragmentDisposables = documentRequireFragment.disposables;
    io.reactivex.rxjava3.disposables.Disposable finishRefreshingUserDisposable = ObservableUtils.subscribe(
        mainThreadObservable, userErrorHandler, userCallback, defaultsMask);
    fragmentDisposables.add(finishRefreshingUserDisposable);
    // Read through getViewModel().selfRefAlt. A null field throws at the check below, before the
    // user stream's siblings are wired.
    Observable resumeDestination = documentRequireFragment.getViewModel().selfRefAlt.requirementEvents;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resumeDestination,
        "_resumeDestinationAndFlowIndicator");
    documentRequireFragment.getSchedulersProvider();
    Observable resumeOnIo = resumeDestination.subscribeOn(Schedulers.io());
    documentRequireFragment.getSchedulersProvider();
    Observable resumeOnMain = resumeOnIo.observeOn(AndroidSchedulers.mainThread());
    DocumentRequireErrorHandler resumeHandler = new DocumentRequireErrorHandler(documentRequireFragment, 1);
    DocumentRequireStateCallback resumeCallback = new DocumentRequireStateCallback(documentRequireFragment, 1);
    io.reactivex.rxjava3.disposables.Disposable resumeDisposable = ObservableUtils.subscribe(resumeOnMain,
        resumeHandler, resumeCallback, defaultsMask);
    fragmentDisposables.add(resumeDisposable);
    Observable disabledNfc = documentRequireFragment.getViewModel().selfRefAlt.submitEvents;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disabledNfc,
        "_disabledNfc");
    documentRequireFragment.getSchedulersProvider();
    Observable disabledNfcOnIo = disabledNfc.subscribeOn(Schedulers.io());
    documentRequireFragment.getSchedulersProvider();
    Observable disabledNfcOnMain = disabledNfcOnIo.observeOn(AndroidSchedulers.mainThread());
    // For submitEvents both callbacks are DocumentRequireErrorHandler objects. Index 3 goes in the
    // first callback position and index 2 in the second; the two earlier streams put an error
    // handler first and a state callback second.
    DocumentRequireErrorHandler disabledNfcFallback = new DocumentRequireErrorHandler(documentRequireFragment, 2);
    DocumentRequireErrorHandler disabledNfcHandler = new DocumentRequireErrorHandler(documentRequireFragment, 3);
    io.reactivex.rxjava3.disposables.Disposable disabledNfcDisposable = ObservableUtils.subscribe(disabledNfcOnMain,
        disabledNfcHandler, disabledNfcFallback, defaultsMask);
    fragmentDisposables.add(disabledNfcDisposable);
    Observable error = documentRequireFragment.getViewModel().selfRefAlt.uploadEvents;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error,
        "_error");
    documentRequireFragment.getSchedulersProvider();
    Observable errorOnIo = error.subscribeOn(Schedulers.io());
    documentRequireFragment.getSchedulersProvider();
    Observable errorOnMain = errorOnIo.observeOn(AndroidSchedulers.mainThread());
    // uploadEvents gets only one callback: null fills the first position and a
    // DocumentRequireStateCallback with index 2 the second. The fragment field used here is the
    // same object as the local used above.
    io.reactivex.rxjava3.disposables.Disposable errorDisposable = ObservableUtils.subscribe(
        errorOnMain, null,
        new DocumentRequireStateCallback(fragment, 2), 3);
    fragmentDisposables.add(errorDisposable);
    // Returned without suspending, so the coroutine finishes as soon as all four handles are
    // stored.
    return Unit.INSTANCE;
  }
}
