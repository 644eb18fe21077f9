package analytics.listeners;

import ye.v_2;

/** Pairs a view path with its key. */
public final class ViewPathKey {

  /**
   * equals and hashCode are not overridden, so instances compare by identity.
   */
  public final v_2 path;
  public final String key;

  public ViewPathKey(v_2 path, String key) {
    this.path = path;
    this.key = key;
  }
}
