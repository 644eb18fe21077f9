package androidx.emoji2.text;

import com.google.android.play.core.appupdate.m_2;

/**
 * A loader of the emoji metadata, started with the callback that receives the result (stands for
 * EmojiCompat.MetadataRepoLoader, load renamed b).
 */
public interface k_2 {

    void b(m_2 callback);
}
