/*
 * Shows a list of ClauseUiModel clauses in a RecyclerView. onCreateViewHolder obtains the item
 * view for R.layout.item_consent, looks up its six required child views and wraps them in a
 * ConsentItemBinding held by a ClauseViewHolder. onBindViewHolder then writes one clause's title
 * and content into those views and sets the clickability and visibility of the title and collapse
 * icon. When a new list is submitted, ListAdapter compares old and new items through the
 * QuestionDiffCallback given to the superclass.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.dialog.ActionClickListener;
import app.ui.binding.ConsentItemBinding;
import app.ui2.ViewUtilsKt;
import app.util2.CollectionUtils;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.model.uimodel.ClauseUiModel;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import viewlookup.ViewFinder;

public final class ClauseAdapter extends ListAdapter {
    public ClauseAdapter() {
        // ConsentAdapter uses the same diff callback class with a different constructor argument.
        super(new awareness.QuestionDiffCallback(4));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder in this adapter returns nothing but
        // ClauseViewHolder instances, or throws.
        ClauseViewHolder holder = (ClauseViewHolder) viewHolder;
        ClauseUiModel question = (ClauseUiModel) getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(question, "getItem(position)");
        question.expandable = false;

        ConsentItemBinding binding = holder.binding;
        // The bold title view is hidden on every bind, so only the regular title is visible for a
        // clause.
        AppCompatTextView tvConsentTitleBold = (AppCompatTextView) binding.detailView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvConsentTitleBold, "tvConsentTitleBold");
        ViewUtilsKt.hideView(tvConsentTitleBold);

        AppCompatTextView consentTitle = (AppCompatTextView) binding.titleView;
        consentTitle.setText(question.title);
        TextView tvConsentContent = (TextView) binding.bodyView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvConsentContent, "tvConsentContent");
        // The clause content goes into tvConsentContent through the same helper that
        // ConsentViewHolder.bindClauses uses for consent content.
        com.bumptech.glide.d_2.m(tvConsentContent, question.content);

        View consentDivider = binding.toggleView;
        AppCompatImageView ivConsentCollapse;
        if (question.expandable) {
            ((ExpandableLayout) binding.alternateView).collapse(false);
            Object[] views = new Object[2];
            views[0] = consentTitle;
            ivConsentCollapse = (AppCompatImageView) consentDivider;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivConsentCollapse, "ivConsentCollapse");
            views[1] = ivConsentCollapse;

            // The title and the icon both become clickable, and each gets an ActionClickListener
            // built over this holder's binding.
            for (View view : (List<View>) (List) CollectionUtils.toList(views)) {
                view.setClickable(true);
                view.setOnClickListener(new ActionClickListener(binding, 3));
            }

            ViewUtilsKt.showView(ivConsentCollapse);
        } else {
            ((AppCompatTextView) binding.titleView).setClickable(false);
            ivConsentCollapse = (AppCompatImageView) consentDivider;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivConsentCollapse, "ivConsentCollapse");
            ViewUtilsKt.hideView(ivConsentCollapse);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed twice to the helper, and the returned root view is what the lookups
        // below search.
        View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_consent, parent, false);

        // id always holds the id currently being looked up, so when a lookup returns null the
        // exception names exactly that view; for example, a missing ivConsentCollapse gives
        // "Missing required view with ID: " followed by that resource name.
        int id = R.id.consentDivider;
        View consentDivider = ViewFinder.findViewByIdRecursive(R.id.consentDivider, view);
        if (consentDivider != null) {
            id = R.id.elConsentContent;
            ExpandableLayout elConsentContent = (ExpandableLayout) ViewFinder.findViewByIdRecursive(R.id.elConsentContent, view);
            if (elConsentContent != null) {
                id = R.id.ivConsentCollapse;
                AppCompatImageView ivConsentCollapse = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivConsentCollapse, view);
                if (ivConsentCollapse != null) {
                    id = R.id.tvConsentContent;
                    TextView tvConsentContent = (TextView) ViewFinder.findViewByIdRecursive(R.id.tvConsentContent, view);
                    if (tvConsentContent != null) {
                        id = R.id.tvConsentTitle;
                        AppCompatTextView tvConsentTitle = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvConsentTitle, view);
                        if (tvConsentTitle != null) {
                            id = R.id.tvConsentTitleBold;
                            AppCompatTextView tvConsentTitleBold = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvConsentTitleBold, view);
                            if (tvConsentTitleBold != null) {
                                // The argument order fixes which binding field each view lands in;
                                // onBindViewHolder casts alternateView to ExpandableLayout and
                                // toggleView to the icon, so reordering these arguments breaks
                                // those casts.
                                ConsentItemBinding binding = new ConsentItemBinding((ConstraintLayout) view, consentDivider, elConsentContent, ivConsentCollapse, tvConsentContent, tvConsentTitle, tvConsentTitleBold);
                                return new ClauseViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the six lookups failed; the root view itself is never checked.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
