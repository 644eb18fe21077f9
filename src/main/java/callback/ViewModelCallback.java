/*
 * Runs when a view-model request is subscribed to. For kind 20 it pushes true into
 * SelectRecipientViewModel's loading stream; other kinds do nothing.
 */
package callback;

import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Subscribe callback of a view-model request; kind 20: the select-recipient list starts loading.
 */
public final class ViewModelCallback implements Consumer<Object> {
    public final Object viewModel;
    public final int kind;

    public ViewModelCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object disposable) {
        // Only kind 20 casts viewModel, so other kinds never hit a cast failure.
        if (kind == 20) {
            ((SelectRecipientViewModel) viewModel).loading.onNext(Boolean.TRUE);
        }
    }
}
