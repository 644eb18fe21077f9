/*
 * Consumer for the check-rate screen with a recipient, whose index picks the handler. Index 0
 * fills the profile header with a recipient's details, and any other index passes the value to the
 * fragment's showError as a Throwable.
 */
package app.checkrate;

import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateFragmentWithRecipient;

import app.binding.ProfileHeaderBinding;
import app.model.sendmoney.RecipientDetailUiModel;
import io.reactivex.rxjava3.functions.Consumer;
public final class RecipientFragmentConsumer implements Consumer {
    public final int index;
    public final AdvancedCheckRateFragmentWithRecipient recipientFragment;

    public RecipientFragmentConsumer(AdvancedCheckRateFragmentWithRecipient recipientFragment, int index) {
        this.index = index;
        this.recipientFragment = recipientFragment;
    }

    @Override
    public void accept(Object t) {
        switch (index) {
            case 0:
                {
                    // The header is filled from this model: the name text, the avatar from the
                    // name acronym and flag resource, the payout-method image resource, and the
                    // identifier name as the subtitle.
                    final RecipientDetailUiModel it = (RecipientDetailUiModel) t;
                    int i = AdvancedCheckRateFragmentWithRecipient.DEFAULT_VALUE;
                    ((ProfileHeaderBinding) recipientFragment.getRecipientBinding()).nameText.setText(it.recipientName);
                    ((ProfileHeaderBinding) recipientFragment.getRecipientBinding()).avatarView.setAvatar(it.nameAcronym, it.flagResource());
                    ((ProfileHeaderBinding) recipientFragment.getRecipientBinding()).avatarImage.setImageResource(it.payoutMethodRes);
                    ((ProfileHeaderBinding) recipientFragment.getRecipientBinding()).subtitleText.setText(it.identifierName);
                    break;
                }
            default:
                // Any index other than 0 casts the value to Throwable, so such an instance only
                // fits an error callback.
                recipientFragment.showError((Throwable) t);
                break;
        }
    }
}
