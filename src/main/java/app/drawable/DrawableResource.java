/*
 * Wraps a Drawable as a resource whose behaviour is picked by kind: kind 0 is treated as a plain
 * drawable, and the other kinds as an AnimatedDrawable whose frame loader and frame decoder are
 * inspected and torn down. initialize warms the first bitmap for drawing. getResourceClass and
 * getSize report the resource type and its estimated byte cost. recycle stops playback and returns
 * pooled bitmaps and arrays. The drawable itself is held by DrawableWrapper, which also hands out
 * copies through get.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import animated.AnimatedDrawable;
import animated.FrameLoader;
import animated.FrameTarget;

import com.bumptech.glide.l_2;

import decoder.FrameDecoder;

import navigation.TopLevelActivityNavigator;

import pool.ArrayPool;
import pool.BitmapPool;

public final class DrawableResource extends DrawableWrapper {
    /**
     * getResourceClass, recycle and getSize single out 0 as a plain drawable, while initialize
     * singles out 1 and checks the runtime type for every other value.
     */
    public final int kind;

    public DrawableResource(Drawable drawable, int i) {
        super(drawable);
        this.kind = i;
    }

    @Override // com.bumptech.glide.load.engine.Initializable
    public final void initialize() {
        // Kind 1 casts straight to AnimatedDrawable. Any other kind checks the runtime type: a
        // BitmapDrawable gets its bitmap prepared, an AnimatedDrawable gets its first frame
        // prepared, and anything else gets nothing.
        int i = this.kind;
        Drawable drawable = this.drawable;
        switch (i) {
            case 1:
                ((AnimatedDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                return;
            default:
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (!(drawable instanceof AnimatedDrawable)) {
                    return;
                } else {
                    ((AnimatedDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
                    return;
                }
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Class getResourceClass() {
        // Kind 0 reports the wrapped drawable's own class, while every other kind reports
        // AnimatedDrawable.
        switch (this.kind) {
            case 0:
                return this.drawable.getClass();
            default:
                return AnimatedDrawable.class;
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
        // Kind 0 holds nothing pooled, so recycling it does nothing.
        switch (this.kind) {
            case 0:
                return;
            default:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.drawable;
                // Playback is stopped and the drawable is marked recycled before its frame state
                // is torn down, and the loader's callback list is emptied.
                animatedDrawable.stop();
                animatedDrawable.recycled = true;
                FrameLoader state = animatedDrawable.state.frameLoader;
                state.callbacks.clear();
                Bitmap bitmap = state.firstFrame;
                if (bitmap != null) {
                    // The first frame goes back to the bitmap pool, and the field is nulled so the
                    // loader no longer refers to a pooled bitmap.
                    state.bitmapPool.put(bitmap);
                    state.firstFrame = null;
                }
                state.running = false;
                FrameTarget currentTarget = state.currentTarget;
                l_2 requestManager = state.requestManager;
                // Each of the three frame targets (current, next and pending) is passed to the
                // request manager and then nulled, and a null target is skipped.
                if (currentTarget != null) {
                    requestManager.n(currentTarget);
                    state.currentTarget = null;
                }
                FrameTarget nextTarget = state.nextTarget;
                if (nextTarget != null) {
                    requestManager.n(nextTarget);
                    state.nextTarget = null;
                }
                FrameTarget pendingTarget = state.pendingTarget;
                if (pendingTarget != null) {
                    requestManager.n(pendingTarget);
                    state.pendingTarget = null;
                }
                FrameDecoder frameDecoder = (FrameDecoder) state.decoder;
                frameDecoder.header = null;
                byte[] pixels = frameDecoder.pixels;
                TopLevelActivityNavigator bitmapProvider = frameDecoder.bitmapProvider;
                // The pixel, scratch and block arrays go to the provider's array pool only when
                // that pool is present, while previousImage goes to the provider's bitmap pool
                // instead.
                if (pixels != null) {
                    ArrayPool arrayPool = (ArrayPool) bitmapProvider.secondary;
                    if (arrayPool != null) {
                        arrayPool.put(pixels);
                    }
                }
                int[] scratch = frameDecoder.scratch;
                if (scratch != null) {
                    ArrayPool arrayPool2 = (ArrayPool) bitmapProvider.secondary;
                    if (arrayPool2 != null) {
                        arrayPool2.put(scratch);
                    }
                }
                Bitmap previousImage = frameDecoder.previousImage;
                if (previousImage != null) {
                    ((BitmapPool) bitmapProvider.primary).put(previousImage);
                }
                frameDecoder.previousImage = null;
                frameDecoder.data = null;
                frameDecoder.firstFrameTransparent = null;
                byte[] block = frameDecoder.block;
                if (block != null) {
                    ArrayPool arrayPool3 = (ArrayPool) bitmapProvider.secondary;
                    if (arrayPool3 != null) {
                        arrayPool3.put(block);
                    }
                }
                // The loader is flagged as cleared only after its buffers have been handed back.
                state.cleared = true;
                return;
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        int i = this.kind;
        Drawable drawable = this.drawable;
        switch (i) {
            case 0:
                // Counts 4 bytes per pixel of the intrinsic size, with a floor of 1. For example,
                // a 100 by 50 drawable gives 20000, and a zero-sized one gives 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
            default:
                FrameLoader state = ((AnimatedDrawable) drawable).state.frameLoader;
                FrameDecoder frameDecoder = (FrameDecoder) state.decoder;
                // Sums the data buffer's limit, the pixel byte array, the int scratch array at 4
                // bytes per entry, and the loader's frame size. For example, limit 1000, 400 pixel
                // bytes, 100 scratch ints and frameSize 40000 give 1000+400+400+40000 = 41800.
                return (frameDecoder.data.limit() + frameDecoder.pixels.length) + (frameDecoder.scratch.length * 4) + state.frameSize;
        }
    }
}
