package app.ui.callbacks;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConsentItemBinding;

import com.ralremex.passenger.common.data.model.uimodel.ClauseUiModel;
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel;
import kotlin.jvm.internal.Intrinsics;

import functions.ApplyActionListener;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

/**
 * The {@link RecyclerView.ViewHolder} implementation for setting a single {@link CyvoTraModel} to a
 * consent item view.
 *
 * @property consentListener Listener that receives whether the consent is accepted or rejected
 * @property linkListener Callback handed to the holder for the link text
 * @property binding The {@link ConsentItemBinding} instance holding the item views
 * @property context The android {@link Context} of the item view
 * @property locale The language used to pick the localized texts
 */
public final class ConsentViewHolder extends RecyclerView.ViewHolder {
    public final kotlin.jvm.functions.Function2 consentListener;
    public final Function1 linkListener;
    public final ConsentItemBinding binding;
    public final Context context;
    /**
     * Starts empty and is overwritten by the adapter on every bind, before any localized text is
     * picked with it.
     */
    public String locale;

    /**
     * The two listener arguments are stored in the interface-typed fields, so they must implement
     * ApplyActionListener and UnaryFunction.
     */
    public ConsentViewHolder(ConsentItemBinding binding, DatePickedHandler consentListener, androidx.work.n_2 linkListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.consentListener = consentListener;
        this.linkListener = linkListener;
        this.context = binding.getRoot().getContext();
        this.locale = "";
    }

    /**
     * Helper function to set the {@link CyvoTraModel} to its corresponding views
     *
     * @param item The single item from the list to bind to the view
     */
    public final void bindClauses(CyvoTraModel item) {
        TextView title = (AppCompatTextView) this.binding.titleView;
        ClauseUiModel clause = (ClauseUiModel) CollectionsKt.firstOrNull(item.clauses);
        title.setText(clause != null ? clause.title : null);

        ClauseUiModel clause2 = (ClauseUiModel) CollectionsKt.firstOrNull(item.clauses);
        // With no clause or a null content, the content view is left empty.
        ((TextView) this.binding.detailView).setText(null);
        if (clause2 != null) {
            String str = clause2.content;
            if (str != null) {
                TextView tvConsentContent = (TextView) this.binding.detailView;
                Intrinsics.checkNotNullExpressionValue(tvConsentContent, "tvConsentContent");
                com.bumptech.glide.d_2.m(tvConsentContent, str);
            }
        }
    }
}
