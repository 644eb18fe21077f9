package app.home.actions;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.binding.FragmentHomeBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralremex.passenger.ui.main.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home banner image's load callbacks (HomeFragmentConsumer kind 1; R8 merged the two lambdas):
 * built as (fragment, binding) it runs when the image is ready, as (binding, fragment) when the
 * load fails. Either way the banner's loading skeleton is taken away.
 */
public final class ImageLoadCallback implements Function0<Unit> {
    private final HomeFragment fragment;
    private final FragmentHomeBinding binding;

    public ImageLoadCallback(HomeFragment fragment, FragmentHomeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    public ImageLoadCallback(FragmentHomeBinding binding, HomeFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        fragment.setSkeletonVisible(binding.slHomeBanner, false);
        return Unit.INSTANCE;
    }

    /** Loads the image at the url into the view, then runs onReady or onFailed. */
    public static void k(ImageView view, Object url, Function0<Unit> onReady, Function0<Unit> onFailed) {
        Glide.with(view).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                onFailed.invoke();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                onReady.invoke();
                return false;
            }
        }).into(view);
    }
}
