/*
 * Shows notifications in three kinds of rows: a loading footer for a null entry, activity rows and
 * announcement rows. getItemViewType maps each entry of the current list to type 0, 1 or 2.
 * onCreateViewHolder inflates the matching layout and binds it by hand, checking that each
 * required child view exists. onBindViewHolder then fills the row from its ui model. Row taps go
 * through ItemClickAction objects that are built with this adapter.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.o1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

import app.binding.TwoLineItemBinding;
import kotlin.jvm.functions.Function1;
import awareness.QuestionDiffCallback;
import app.model.notification.ActivityNotificationUiModel;
import app.model.notification.AnnouncementNotificationUiModel;
import app.model.notification.NotificationResource;
import app.model.notification.NotificationUiModel;
import app.notification.list.NotificationSelectionHandler;
import app.ui.binding.ActivityNotificationBinding;
import app.ui.binding.ListItemBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralremex.passenger.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends ListAdapter {

    /**
     * Kept for row taps: onCreateViewHolder hands this adapter, not the function itself, to each
     * ItemClickAction.
     */
    public final Function1 listener;

    public NotificationAdapter(Function1 listener) {
        // ListAdapter uses this callback to compare the old and new lists when a list is
        // submitted; the argument 14 selects its comparison case.
        super(new QuestionDiffCallback(14));
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        NotificationUiModel uiModel = (NotificationUiModel) getCurrentList().get(position);
        // A null entry stands for the loading footer and gets type 0. For example, [activity,
        // announcement, null] yields the types 1, 2, 0.
        if (uiModel == null) {
            return 0;
        }
        if (uiModel instanceof ActivityNotificationUiModel) {
            return 1;
        }
        if (uiModel instanceof AnnouncementNotificationUiModel) {
            return 2;
        }
        // Any other NotificationUiModel subtype has no row layout, so it fails here instead of
        // being bound to the wrong row.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The cast to RecyclerView holds because RecyclerView passes itself as the parent when it
        // asks for a holder.
        if (viewType == 0) {
            ListItemBinding binding = ListItemBinding.inflateFooter(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
            return new LoadingViewHolder(binding);
        }
        if (viewType == 1) {
            // ItemClickAction case 0 goes with activity rows and case 1 with announcement rows.
            ItemClickAction listener = new ItemClickAction(this, 0);
            View rootView = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_notification_activity, parent, false);
            // id always names the view about to be looked up, so when a lookup returns null the
            // exception below reports that view's resource name.
            int id = R.id.tvNotificationActivityContent;
            TextView tvNotificationActivityContent = (TextView) ViewFragmentUtilsKt.findChildViewById(R.id.tvNotificationActivityContent, rootView);
            if (tvNotificationActivityContent != null) {
                id = R.id.tvNotificationActivityTicketId;
                TextView tvNotificationActivityTicketId = (TextView) ViewFragmentUtilsKt.findChildViewById(R.id.tvNotificationActivityTicketId, rootView);
                if (tvNotificationActivityTicketId != null) {
                    id = R.id.tvNotificationActivityTime;
                    TextView tvNotificationActivityTime = (TextView) ViewFragmentUtilsKt.findChildViewById(R.id.tvNotificationActivityTime, rootView);
                    if (tvNotificationActivityTime != null) {
                        id = R.id.vNotificationActivityDot;
                        View vNotificationActivityDot = ViewFragmentUtilsKt.findChildViewById(R.id.vNotificationActivityDot, rootView);
                        if (vNotificationActivityDot != null) {
                            // The cast requires the inflated root to be a ConstraintLayout,
                            // otherwise it throws ClassCastException.
                            ConstraintLayout rootViewInflate = (ConstraintLayout) rootView;
                            ActivityNotificationBinding binding = new ActivityNotificationBinding(rootViewInflate, tvNotificationActivityContent, tvNotificationActivityTicketId, tvNotificationActivityTime, vNotificationActivityDot, 1);
                            return new ActivityNotificationViewHolder(binding, listener);
                        }
                    }
                }
            }
            // Reached only when one of the four lookups fails. For example, a layout without the
            // dot view arrives here with id equal to R.id.vNotificationActivityDot.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        if (viewType == 2) {
            // Same pattern as the activity branch, with three required views: thumbnail, content
            // and date-time.
            ItemClickAction listener2 = new ItemClickAction(this, 1);
            View rootView2 = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_notification_announcement, parent, false);
            int id2 = R.id.ivNotificationAnnouncementThumbnail;
            AppCompatImageView ivNotificationAnnouncementThumbnail = (AppCompatImageView) ViewFragmentUtilsKt.findChildViewById(R.id.ivNotificationAnnouncementThumbnail, rootView2);
            if (ivNotificationAnnouncementThumbnail != null) {
                id2 = R.id.tvNotificationAnnouncementContent;
                TextView tvNotificationAnnouncementContent = (TextView) ViewFragmentUtilsKt.findChildViewById(R.id.tvNotificationAnnouncementContent, rootView2);
                if (tvNotificationAnnouncementContent != null) {
                    id2 = R.id.tvNotificationAnnouncementDateTime;
                    TextView tvNotificationAnnouncementDateTime = (TextView) ViewFragmentUtilsKt.findChildViewById(R.id.tvNotificationAnnouncementDateTime, rootView2);
                    if (tvNotificationAnnouncementDateTime != null) {
                        ConstraintLayout rootViewInflate2 = (ConstraintLayout) rootView2;
                        TwoLineItemBinding binding2 = new TwoLineItemBinding(rootViewInflate2, ivNotificationAnnouncementThumbnail, tvNotificationAnnouncementContent, tvNotificationAnnouncementDateTime, 0);
                        return new AnnouncementNotificationViewHolder(binding2, listener2);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id2)));
        }
        // Any other type, which getItemViewType never returns, is rejected.
        throw new IllegalArgumentException(o1_2.h("Unknown viewType: ", viewType));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem reads the current list, so position must lie inside the submitted list.
        NotificationUiModel uiModel = (NotificationUiModel) getItem(position);
        // The holder and the model must both match. A footer holder, or a mismatched pair, is left
        // untouched, so the loading row needs no binding.
        if (holder instanceof ActivityNotificationViewHolder && uiModel instanceof ActivityNotificationUiModel) {
            ActivityNotificationViewHolder viewHolder = (ActivityNotificationViewHolder) holder;
            ActivityNotificationUiModel uiModel2 = (ActivityNotificationUiModel) uiModel;
            Intrinsics.checkNotNullParameter(uiModel2, "uiModel");
            ActivityNotificationBinding binding = viewHolder.binding;
            // Read rows use grey_bali_hai for the time, content and ticket text. Unread rows use
            // grey_cod for the time and ticket text and blue_prussian for the content.
            int color = ContextCompat.getColor(binding.root.getContext(), uiModel2.isRead ? R.color.grey_bali_hai : R.color.grey_cod);
            TextView textView = (TextView) binding.time;
            textView.setText(uiModel2.formattedIssuedDate);
            TextView contentView = (TextView) binding.content;
            contentView.setText(uiModel2.content);
            textView.setTextColor(color);
            contentView.setTextColor(ContextCompat.getColor(binding.root.getContext(), uiModel2.isRead ? R.color.grey_bali_hai : R.color.blue_prussian));
            // For read rows the dot is dimmed to 70% opacity but stays visible.
            float viewAlpha = uiModel2.isRead ? 0.7F : 1.0F;
            binding.dot.setAlpha(viewAlpha);
            TextView ticketText = (TextView) binding.ticketId;
            Intrinsics.checkNotNullExpressionValue(ticketText, "tvNotificationActivityTicketId");
            NotificationResource resource = uiModel2.resource;
            // Only TICKET resources show the ticket line. Every other type hides it, which also
            // hides a ticket line left visible on a recycled holder.
            switch (resource.resourceType) {
                case TICKET:
                    // Keeps the last 8 characters, so "abcdef0123456789" becomes "23456789"; an id
                    // shorter than 8 characters is kept whole.
                    String takeLast = kotlin.text.StringsKt.takeLast(resource.resourceId, 8);
                    ticketText.setText(ticketText.getContext().getString(R.string.transaction_history_transaction_id, takeLast));
                    ticketText.setTextColor(color);
                    ViewUtilsKt.showView(ticketText);
                    break;
                default:
                    ViewUtilsKt.hideView(ticketText);
                    break;
            }
        } else if (holder instanceof AnnouncementNotificationViewHolder && uiModel instanceof AnnouncementNotificationUiModel) {
            AnnouncementNotificationViewHolder viewHolder2 = (AnnouncementNotificationViewHolder) holder;
            AnnouncementNotificationUiModel uiModel3 = (AnnouncementNotificationUiModel) uiModel;
            Intrinsics.checkNotNullParameter(uiModel3, "uiModel");
            TwoLineItemBinding binding2 = viewHolder2.binding;
            AppCompatImageView image2 = binding2.icon;
            Intrinsics.checkNotNullExpressionValue(image2, "ivNotificationAnnouncementThumbnail");
            String url = uiModel3.imageUrl;
            // A null imageUrl fails this check before Glide is called.
            Intrinsics.checkNotNullParameter(url, "url");
            // The corner radius is the default_radius_medium dimension converted to pixels, so it
            // follows screen density.
            int radius = image2.getResources().getDimensionPixelSize(R.dimen.default_radius_medium);
            // Load the thumbnail with rounded corners and the app logo as placeholder
            Glide.with(image2.getContext()).asDrawable().load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .placeholder(ContextCompat.getDrawable(image2.getContext(), R.drawable.ic_placeholder_app_logo)).into(image2);
            // The second line shows the issued date and the first line shows the content.
            binding2.subtitleText.setText(uiModel3.formattedIssuedDate);
            binding2.titleText.setText(uiModel3.content);
        }
    }
}
