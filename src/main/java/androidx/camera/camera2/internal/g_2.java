package androidx.camera.camera2.internal;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

import app.device.EnvironmentHelper;

/*
 * Missing app-own kind-switch Runnable under an R8 name. Kind 2 (EnvironmentHelper.load) loads
 * the emoji metadata on the given executor with the default font-request config of the helper's
 * context, reports the result to the callback and shuts the executor down afterwards.
 */
public final class g_2 implements Runnable {

    private final Object receiver;
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;
    private final int kind;
    // Kind 3 (the translation update task, androidx.lifecycle.g_2): the fetch's result and the
    // update callback it goes to; the manager is kept as passed.
    private final Object result;
    private final Object manager;
    private final phrase.UpdateCallback updateCallback;

    public g_2(Object receiver, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.receiver = receiver;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
        this.result = null;
        this.manager = null;
        this.updateCallback = null;
    }

    public g_2(Object result, Object manager, phrase.UpdateCallback updateCallback, int kind) {
        this.receiver = null;
        this.callback = null;
        this.executor = null;
        this.kind = kind;
        this.result = result;
        this.manager = manager;
        this.updateCallback = updateCallback;
    }

    @Override
    public void run() {
        if (kind == 3) {
            // Runs on the translation manager's handler: the fetch's outcome goes to the callback.
            updateCallback.onUpdateResult(result);
            return;
        }
        Context context = ((EnvironmentHelper) receiver).context;
        try {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            config.setLoadingExecutor(executor);
            androidx.emoji2.text.ConfigLoaderAccess.loaderOf(config).load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable throwable) {
            callback.onFailed(throwable);
            executor.shutdown();
        }
    }
}
