/*
 * Holds the dashboard's own incoming arguments, an optional ticket id and a deep-link flag, and
 * rebuilds them from a navigation bundle through fromBundle. Instances compare and hash by both
 * fields, and both tolerate a null ticket id.
 */
package app.wallet.dashboard;

import android.os.Bundle;

import app.ui.dispatch.NavArgs;

public final class WalletDashboardFragmentArgs implements NavArgs
{
  public final boolean fromDeeplink;
  public final String ticketId;

  public WalletDashboardFragmentArgs(String ticketId, boolean fromDeeplink)
  {
    this.ticketId = ticketId;
    this.fromDeeplink = fromDeeplink;
  }

  public static final WalletDashboardFragmentArgs fromBundle(Bundle bundle)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set before any read, so the bundle's contents can be unparcelled with
    // this class's loader.
    bundle.setClassLoader(WalletDashboardFragmentArgs.class.getClassLoader());
    // Missing keys fall back to null and false. Example: a bundle holding only fromDeeplink=true
    // yields ticketId null and fromDeeplink true.
    String ticketId = bundle.containsKey("ticketId") ? bundle.getString("ticketId") : null;
    boolean fromDeeplink = bundle.containsKey("fromDeeplink") ? bundle.getBoolean("fromDeeplink") : false;
    return new WalletDashboardFragmentArgs(ticketId, fromDeeplink);
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
      return true;
    if (!(other instanceof WalletDashboardFragmentArgs))
      return false;
    WalletDashboardFragmentArgs args = (WalletDashboardFragmentArgs)other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, args.ticketId))
      return false;
    return this.fromDeeplink == args.fromDeeplink;
  }

  @Override
  public final int hashCode()
  {
    String ticketId = this.ticketId;
    // A null ticketId hashes to 0. Example: (null, true) hashes to 0*31 + 1 = 1, and (null, false)
    // hashes to 0.
    int hash = (ticketId == null ? 0 : ticketId.hashCode()) * 31;
    return hash + (this.fromDeeplink ? 1 : 0);
  }

  @Override
  public final String toString()
  {
    return new StringBuilder().append("WalletDashboardFragmentArgs(ticketId=").append(this.ticketId).append(", fromDeeplink=").append(this.fromDeeplink).append(')').toString();
  }
}
