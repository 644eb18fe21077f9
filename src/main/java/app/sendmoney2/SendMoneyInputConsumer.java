/*
 * Consumer that casts each item to SendMoneyFormInput and reads its fund source and
 * SourceFragment.$stable without using either; a value of another type throws ClassCastException.
 */
package app.sendmoney2;

import com.ralremex.passenger.data.model.form.SendMoneyFormInput;
import com.ralremex.passenger.ui.main.sendmoney.source.SourceFragment;

import io.reactivex.rxjava3.functions.Consumer;
public final class SendMoneyInputConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        SendMoneyFormInput input = (SendMoneyFormInput) obj;
        int i = SourceFragment.$stable;
        input.getFundSource();
    }
}
