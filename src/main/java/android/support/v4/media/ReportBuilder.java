/*
 * Holds eight untyped values and serves two paths. One constructor fills them with resolved styles
 * and a Paint taken from a theme's material calendar attributes. The other copies them from an
 * existing ReportInfo. build() requires six of the values and packs all eight into a new
 * ReportInfo, casting each one. It therefore needs the fields to hold String, Integer, SessionData
 * and AppData values, or a cast fails.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.r_2;

import com.ralremex.passenger.R;
import com.facebook.share.internal.d_2;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.play.core.assetpacks.l0_2;

import attrs.AttrStyles;
import report.AppData;
import report.ReportInfo;
import report.ReportSource;
import report.SessionData;
import app.util.Utils;

public final class ReportBuilder {
   public Object appData;
   public Object buildVersion;
   public Object displayVersion;
   public Object gmpAppId;
   public Object installationUuid;
   public Object platform;
   public Object sdkVersion;
   public Object sessionData;

   // Loads the calendar item styles and the paint color from the material calendar theme attributes
   public ReportBuilder(Context context) {
      // Attribute indices are read in a non-sequential order. Each missing resource id falls back
      // to 0.
      TypedArray attributes = context.obtainStyledAttributes(l0_2.r(context, MaterialCalendar.class.getCanonicalName(), R.attr.materialCalendarStyle), AttrStyles.materialCalendar);
      this.sdkVersion = r_2.c(context, attributes.getResourceId(3, 0));
      this.sessionData = r_2.c(context, attributes.getResourceId(1, 0));
      this.gmpAppId = r_2.c(context, attributes.getResourceId(2, 0));
      this.platform = r_2.c(context, attributes.getResourceId(4, 0));
      ColorStateList colors = d_2.d(6, context, attributes);
      this.installationUuid = r_2.c(context, attributes.getResourceId(8, 0));
      this.buildVersion = r_2.c(context, attributes.getResourceId(7, 0));
      this.displayVersion = r_2.c(context, attributes.getResourceId(9, 0));
      Paint paint = new Paint();
      this.appData = paint;
      paint.setColor(colors.getDefaultColor());
      // Recycled only after every index has been read, since the array must not be used once
      // returned.
      attributes.recycle();
   }

   public ReportBuilder(ReportSource source) {
      // Any source that is not a ReportInfo makes this cast throw ClassCastException.
      ReportInfo report = (ReportInfo)source;
      this.sdkVersion = report.sdkVersion;
      this.gmpAppId = report.gmpAppId;
      this.platform = report.platform;
      this.installationUuid = report.installationUuid;
      this.buildVersion = report.buildVersion;
      this.displayVersion = report.displayVersion;
      this.sessionData = report.sessionData;
      this.appData = report.appData;
   }

   public final ReportInfo build() {
      // Collects the name of every null required field into one string, each prefixed by a space.
      // For example, with sdkVersion and gmpAppId null, the exception message is "Missing required
      // properties: sdkVersion gmpAppId". sessionData and appData are never checked and may be
      // null.
      String missing = "";
      if (this.sdkVersion == null) {
         missing = "".concat(" sdkVersion");
      }

      String pending = missing;
      if (this.gmpAppId == null) {
         pending = missing.concat(" gmpAppId");
      }

      missing = pending;
      if (this.platform == null) {
         missing = Utils.joinPair(pending, " platform");
      }

      pending = missing;
      if (this.installationUuid == null) {
         pending = Utils.joinPair(missing, " installationUuid");
      }

      missing = pending;
      if (this.buildVersion == null) {
         missing = Utils.joinPair(pending, " buildVersion");
      }

      pending = missing;
      if (this.displayVersion == null) {
         pending = Utils.joinPair(missing, " displayVersion");
      }

      // An empty list means all six required fields are set. Otherwise nothing is built and the
      // exception names every missing field at once.
      if (pending.isEmpty()) {
         return new ReportInfo((String)this.sdkVersion, (String)this.gmpAppId, (Integer)this.platform, (String)this.installationUuid, (String)this.buildVersion, (String)this.displayVersion, (SessionData)this.sessionData, (AppData)this.appData);
      } else {
         throw new IllegalStateException("Missing required properties:".concat(pending));
      }
   }
}
