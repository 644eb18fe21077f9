/*
 * Inflates item_introduction_pager once per page, puts its animation, title and subtitle views
 * into a DetailItemBinding, and fills them at bind time from the entry at that position. The list
 * reference is kept as given, not copied.
 */
package introduction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralremex.passenger.R;

import java.util.List;

import app.ui.binding.DetailItemBinding;

/**
 * The pager adapter of the introduction screen. One page per
 * IntroductionPagerItemUiModel (animation, title, optional subtitle), in the order given.
 */
public final class IntroductionPagerAdapter extends RecyclerView.Adapter<IntroductionPagerViewHolder> {
    public final List<?> items;

    public IntroductionPagerAdapter(List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public IntroductionPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_introduction_pager, parent, false);
        View animation = root.findViewById(R.id.lavIntroductionItem);
        View title = root.findViewById(R.id.tvIntroductionItemTitle);
        View subtitle = root.findViewById(R.id.tvIntroductionItemSubtitle);
        // The argument positions must match the fields onBindViewHolder casts: imageView to the
        // Lottie view, and labelView and subtitleView to TextViews. A swap only fails at bind
        // time, with a ClassCastException.
        return new IntroductionPagerViewHolder(new DetailItemBinding((ViewGroup) root, title, subtitle, null, null, null, null, animation, null, null, 0));
    }

    @Override
    public void onBindViewHolder(IntroductionPagerViewHolder holder, int position) {
        // Each entry is cast here, so a list holding any other type fails when its page is bound.
        IntroductionPagerItemUiModel item = (IntroductionPagerItemUiModel) items.get(position);
        ((LottieAnimationView) holder.binding.imageView).setAnimation(item.animationRes);
        ((TextView) holder.binding.labelView).setText(item.title);
        TextView subtitle = (TextView) holder.binding.subtitleView;
        // A null subtitle still clears any text left from a recycled page.
        subtitle.setText(item.subtitle);
    }
}
