/*
 * Hands each emitted value, cast to String, with the held image view to d_2.l; kind is stored, but
 * every value takes the same branch.
 */
package app.signup.certificate;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.rxjava3.functions.Consumer;

public final class ImageUrlConsumer implements Consumer {
	public final int kind;
	public final ImageView imageView;

	public ImageUrlConsumer(AppCompatImageView appCompatImageView, int kind) {
		this.kind = kind;
		imageView = appCompatImageView;
	}

	@Override
	public final void accept(Object obj) {
		switch (kind) {
			default:
				com.facebook.share.internal.d_2.l(imageView, (String) obj);
				return;
		}
	}
}
