/*
 * Holds one announcement for display: its id, title, details text, image URL and dates, with the
 * announcement id doubling as the base notification id. Nothing sets the read flag after
 * construction, so every instance reports unread. Equality compares all eight fields in
 * declaration order, with areEqual accepting nulls on both sides, and hashing walks the same
 * fields with factor 31.
 */
package app.model.notification;

import androidx.fragment.app.o1_2;

public final class AnnouncementNotificationUiModel extends NotificationUiModel {
    public final String announcementId;
    public final String title;
    public final String detailsDate;
    public final String imageUrl;
    public final String detailsContent;
    public final String formattedIssuedDate;
    public final String content;
    /**
     * Final and set to false in the only constructor, so isRead() always returns false.
     */
    public final boolean isRead;

    public AnnouncementNotificationUiModel(
            String announcementId,
            String title,
            String detailsDate,
            String imageUrl,
            String detailsContent,
            String formattedIssuedDate,
            String content
    ) {
        // No argument is null-checked, but hashCode calls announcementId.hashCode() directly, so a
        // usable hash needs a non-null id.
        super(announcementId);
        this.announcementId = announcementId;
        this.title = title;
        this.detailsDate = detailsDate;
        this.imageUrl = imageUrl;
        this.detailsContent = detailsContent;
        this.formattedIssuedDate = formattedIssuedDate;
        this.content = content;
        this.isRead = false;
    }

    @Override
    public boolean isRead() {
        return isRead;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AnnouncementNotificationUiModel)) {
                return false;
            }
            AnnouncementNotificationUiModel other = (AnnouncementNotificationUiModel) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.announcementId, other.announcementId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.detailsDate, other.detailsDate)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.detailsContent, other.detailsContent)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.formattedIssuedDate, other.formattedIssuedDate)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, other.content)) {
                return false;
            } else {
                // Always true for two instances of this class, since isRead is fixed at false.
                return this.isRead == other.isRead;
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from the id hash times 31 and passes the running value, with 31, through o1_2.b
        // for each remaining string in declaration order.
        int result = this.announcementId.hashCode() * 31;
        result = o1_2.b(this.title, result, 31);
        result = o1_2.b(this.detailsDate, result, 31);
        result = o1_2.b(this.imageUrl, result, 31);
        result = o1_2.b(this.detailsContent, result, 31);
        result = o1_2.b(this.formattedIssuedDate, result, 31);
        result = o1_2.b(this.content, result, 31);
        // isRead adds 0, being always false, and no multiply follows, unlike the hash in the
        // activity model.
        return result + (this.isRead ? 1 : 0);
    }

    @Override
    public String toString() {
        // Output takes the form AnnouncementNotificationUiModel(announcementId=..., ...,
        // isRead=false), with fields in declaration order.
        StringBuilder sb = new StringBuilder("AnnouncementNotificationUiModel(announcementId=");
        sb.append(this.announcementId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", detailsDate=");
        sb.append(this.detailsDate);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", detailsContent=");
        sb.append(this.detailsContent);
        sb.append(", formattedIssuedDate=");
        sb.append(this.formattedIssuedDate);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", isRead=");
        sb.append(this.isRead);
        sb.append(')');
        return sb.toString();
    }
}
