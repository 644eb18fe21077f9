/*
 * Resolves an ImageUrl model into a LoadData whose key is the URL and whose fetcher is an
 * HttpUrlFetcher using the timeout read from the options. When a UrlCache is supplied, the first
 * stored instance of an equal URL is reused, so repeated requests share one ImageUrl object.
 */
package app.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import app.cache.UrlCache;
import app.imaging.Option;
import app.imaging.Options;
import app.memory.BoundedCache;
import app.model.ImageUrl;
import app.model.LoadData;
import app.model.ModelCacheKey;
import app.model.ModelDataLoader;

import java.util.ArrayDeque;

public final class HttpUrlLoader implements ModelDataLoader {

  public static final Option TIMEOUT =
          Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

  public final UrlCache modelCache;

  public HttpUrlLoader(UrlCache modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, Options options) {
    ImageUrl url = (ImageUrl) model;
    if (modelCache != null) {
      ModelCacheKey cacheKey = ModelCacheKey.of(url);
      Object cached = ((BoundedCache) modelCache.entries).get(cacheKey);
      // the lookup key goes back to the shared queue for reuse
      ArrayDeque arrayDeque = ModelCacheKey.QUEUE;
      synchronized (arrayDeque) {
        arrayDeque.offer(cacheKey);
      }
      ImageUrl cachedUrl = (ImageUrl) cached;
      // On a miss the incoming URL is stored as the value for later lookups; a fresh key is made
      // because the lookup key has already been offered back to the queue.
      if (cachedUrl == null) {
        ModelCacheKey newKey = ModelCacheKey.of(url);
        ((BoundedCache) modelCache.entries).put(newKey, url);
      } else {
        url = cachedUrl;
      }
    }
    int timeout = (Integer) options.get(TIMEOUT);
    return new LoadData(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public boolean canHandle(Object model) {
    // Accepts any model, but buildLoadData casts it to ImageUrl, so any other type fails with
    // ClassCastException there.
    return true;
  }
}
