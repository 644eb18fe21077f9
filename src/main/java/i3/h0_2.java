package i3;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Added (not in the first commit): the local-Uri fetcher factory a Uri loader (i0_2) takes (R8
 * renamed the interface and its build method, g). Stands for Glide's UriLoader.LocalUriFetcherFactory.
 */
public interface h0_2 {

    DataFetcher<?> g(Uri uri);
}
