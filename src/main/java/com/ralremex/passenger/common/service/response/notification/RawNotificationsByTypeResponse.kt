/*
 * Models a paged list of notification records as read from JSON through Moshi, with each property
 * bound to its JSON key by a Json annotation that targets the backing field. A page object holds
 * the records, and each record nests its text in Contents and Headings, a string payload in Data
 * and per-platform delivery counts in PlatformDeliveryStats. Every property is nullable, so a JSON
 * null can be stored anywhere without a parse error. The only logic is Contents.contentByLocale,
 * which picks Thai or English text from the JVM default locale each time it is read. No code here
 * computes with the paging numbers or the counters; they are carried exactly as parsed.
 */
package com.ralremex.passenger.common.service.response.notification

import com.squareup.moshi.Json as JsonName
import java.util.Locale

/**
 * Top-level page envelope. limit, offset and totalCount are stored as parsed and are never checked
 * against the size of notifications, so a maintainer cannot assume the list length equals limit or
 * that offset plus the list size stays within totalCount.
 */
data class RawNotificationsByTypeResponse(
    @field:JsonName(name = "limit")
    val limit: Int?,
    @field:JsonName(name = "notifications")
    val notifications: List<NotificationByTypeResponse>?,
    @field:JsonName(name = "offset")
    val offset: Int?,
    @field:JsonName(name = "total_count")
    val totalCount: Int?
) {

    /**
     * Holds one text in up to two languages and is the only type here that derives a value instead
     * of only storing one.
     */
    data class Contents(
        @field:JsonName(name = "en")
        val en: String?,
        @field:JsonName(name = "th")
        val th: String?
    ) {
        /**
         * Has no backing field and recomputes on every read, so it follows Locale.getDefault() at
         * call time, and a change to the default locale changes later results with no re-parse. It
         * never returns null. For example, with en "Hi" and th null under a Thai default locale it
         * returns "Hi". Under an English locale, with en null and th set, it returns "" even
         * though Thai text exists.
         */
        val contentByLocale: String get() {
            // Any default locale whose language is "th" takes this branch, with or without a
            // country such as "th_TH".
            if (Locale.getDefault().language == "th") {
                // The Thai branch prefers th, then en, then the empty string, so a record with
                // only English text still shows something to Thai users.
                return th ?: en ?: ""
            }
            // Non-Thai locales never fall back to th, so a missing en gives an empty string here.
            return en ?: ""
        }
    }

    /**
     * Keeps only the English heading and has no locale choice like Contents. Moshi skips JSON keys
     * that have no matching property by default, so any other language under headings is dropped
     * during parsing.
     */
    data class Headings(
        @field:JsonName(name = "en")
        val en: String?
    )

    /**
     * One notification record. Moshi reads each property typed Any? as a generic value: a string,
     * a Double for any JSON number, a Boolean, a List, a Map, or null. Callers must therefore cast
     * these properties and should expect 1.0 rather than 1 for numbers. Int and Long properties
     * need JSON numbers that fit the type exactly. A fractional value such as 3.5 in priority, or
     * a value above Int.MAX_VALUE in queuedAt or sendAfter, makes Moshi throw and fails the whole
     * page. completedAt is a Long and accepts wider values. Key matching is exact and
     * case-sensitive, as with ios_badgeCount and isWP_WNS. Renaming a Kotlin property is harmless,
     * but changing the name inside its annotation stops that key from being read.
     */
    data class NotificationByTypeResponse(
        @field:JsonName(name = "adm_big_picture")
        val admBigPicture: Any?,
        @field:JsonName(name = "adm_group")
        val admGroup: Any?,
        @field:JsonName(name = "adm_group_message")
        val admGroupMessage: Any?,
        @field:JsonName(name = "adm_large_icon")
        val admLargeIcon: Any?,
        @field:JsonName(name = "adm_small_icon")
        val admSmallIcon: Any?,
        @field:JsonName(name = "adm_sound")
        val admSound: Any?,
        @field:JsonName(name = "alexa_display_title")
        val alexaDisplayTitle: Any?,
        @field:JsonName(name = "alexa_ssml")
        val alexaSsml: Any?,
        @field:JsonName(name = "amazon_background_data")
        val amazonBackgroundData: Any?,
        @field:JsonName(name = "android_accent_color")
        val androidAccentColor: Any?,
        @field:JsonName(name = "android_group")
        val androidGroup: Any?,
        @field:JsonName(name = "android_group_message")
        val androidGroupMessage: Any?,
        @field:JsonName(name = "android_led_color")
        val androidLedColor: Any?,
        @field:JsonName(name = "android_sound")
        val androidSound: Any?,
        @field:JsonName(name = "android_visibility")
        val androidVisibility: Int?,
        @field:JsonName(name = "apns_alert")
        val apnsAlert: Any?,
        @field:JsonName(name = "app_id")
        val appId: String?,
        @field:JsonName(name = "app_url")
        val appUrl: Any?,
        @field:JsonName(name = "big_picture")
        val bigPicture: String?,
        @field:JsonName(name = "buttons")
        val buttons: String?,
        @field:JsonName(name = "canceled")
        val canceled: Boolean?,
        @field:JsonName(name = "chrome_big_picture")
        val chromeBigPicture: Any?,
        @field:JsonName(name = "chrome_icon")
        val chromeIcon: Any?,
        @field:JsonName(name = "chrome_web_badge")
        val chromeWebBadge: Any?,
        @field:JsonName(name = "chrome_web_icon")
        val chromeWebIcon: Any?,
        @field:JsonName(name = "chrome_web_image")
        val chromeWebImage: Any?,
        @field:JsonName(name = "completed_at")
        val completedAt: Long?,
        @field:JsonName(name = "content_available")
        val contentAvailable: Any?,
        @field:JsonName(name = "contents")
        val contents: Contents?,
        @field:JsonName(name = "converted")
        val converted: Int?,
        @field:JsonName(name = "data")
        val data: Data?,
        @field:JsonName(name = "delayed_option")
        val delayedOption: Any?,
        @field:JsonName(name = "delivery_time_of_day")
        val deliveryTimeOfDay: Any?,
        @field:JsonName(name = "email_click_tracking_disabled")
        val emailClickTrackingDisabled: Any?,
        @field:JsonName(name = "errored")
        val errored: Int?,
        @field:JsonName(name = "excluded_segments")
        val excludedSegments: List<Any>?,
        @field:JsonName(name = "failed")
        val failed: Int?,
        @field:JsonName(name = "fcap_group_ids")
        val fcapGroupIds: Any?,
        @field:JsonName(name = "fcap_status")
        val fcapStatus: String?,
        @field:JsonName(name = "filters")
        val filters: Any?,
        @field:JsonName(name = "firefox_icon")
        val firefoxIcon: Any?,
        @field:JsonName(name = "global_image")
        val globalImage: String?,
        @field:JsonName(name = "headings")
        val headings: Headings?,
        @field:JsonName(name = "huawei_accent_color")
        val huaweiAccentColor: Any?,
        @field:JsonName(name = "huawei_big_picture")
        val huaweiBigPicture: Any?,
        @field:JsonName(name = "huawei_channel_id")
        val huaweiChannelId: Any?,
        @field:JsonName(name = "huawei_existing_channel_id")
        val huaweiExistingChannelId: Any?,
        @field:JsonName(name = "huawei_group")
        val huaweiGroup: Any?,
        @field:JsonName(name = "huawei_group_message")
        val huaweiGroupMessage: Any?,
        @field:JsonName(name = "huawei_large_icon")
        val huaweiLargeIcon: Any?,
        @field:JsonName(name = "huawei_led_color")
        val huaweiLedColor: Any?,
        @field:JsonName(name = "huawei_msg_type")
        val huaweiMsgType: Any?,
        @field:JsonName(name = "huawei_small_icon")
        val huaweiSmallIcon: Any?,
        @field:JsonName(name = "huawei_sound")
        val huaweiSound: Any?,
        @field:JsonName(name = "huawei_visibility")
        val huaweiVisibility: String?,
        @field:JsonName(name = "id")
        val id: String?,
        @field:JsonName(name = "include_external_user_ids")
        val includeExternalUserIds: Any?,
        @field:JsonName(name = "include_player_ids")
        val includePlayerIds: Any?,
        @field:JsonName(name = "included_segments")
        val includedSegments: List<String>?,
        @field:JsonName(name = "ios_attachments")
        val iosAttachments: Any?,
        @field:JsonName(name = "ios_badgeCount")
        val iosBadgeCount: Int?,
        @field:JsonName(name = "ios_badgeType")
        val iosBadgeType: String?,
        @field:JsonName(name = "ios_category")
        val iosCategory: Any?,
        @field:JsonName(name = "ios_interruption_level")
        val iosInterruptionLevel: String?,
        @field:JsonName(name = "ios_relevance_score")
        val iosRelevanceScore: Double?,
        @field:JsonName(name = "ios_sound")
        val iosSound: Any?,
        @field:JsonName(name = "isAdm")
        val isAdm: Boolean?,
        @field:JsonName(name = "isAlexa")
        val isAlexa: Any?,
        @field:JsonName(name = "isAndroid")
        val isAndroid: Boolean?,
        @field:JsonName(name = "isChrome")
        val isChrome: Boolean?,
        @field:JsonName(name = "isChromeWeb")
        val isChromeWeb: Boolean?,
        @field:JsonName(name = "isEdge")
        val isEdge: Boolean?,
        @field:JsonName(name = "isFirefox")
        val isFirefox: Boolean?,
        @field:JsonName(name = "isHuawei")
        val isHuawei: Boolean?,
        @field:JsonName(name = "isIos")
        val isIos: Boolean?,
        @field:JsonName(name = "isSMS")
        val isSMS: Boolean?,
        @field:JsonName(name = "isSafari")
        val isSafari: Boolean?,
        @field:JsonName(name = "isWP")
        val isWP: Boolean?,
        @field:JsonName(name = "isWP_WNS")
        val isWPWNS: Boolean?,
        @field:JsonName(name = "large_icon")
        val largeIcon: Any?,
        @field:JsonName(name = "name")
        val name: Any?,
        @field:JsonName(name = "platform_delivery_stats")
        val platformDeliveryStats: PlatformDeliveryStats?,
        @field:JsonName(name = "priority")
        val priority: Int?,
        @field:JsonName(name = "queued_at")
        val queuedAt: Int?,
        @field:JsonName(name = "received")
        val received: Any?,
        @field:JsonName(name = "remaining")
        val remaining: Int?,
        @field:JsonName(name = "send_after")
        val sendAfter: Int?,
        @field:JsonName(name = "small_icon")
        val smallIcon: Any?,
        @field:JsonName(name = "sms_from")
        val smsFrom: Any?,
        @field:JsonName(name = "sms_media_urls")
        val smsMediaUrls: Any?,
        @field:JsonName(name = "spoken_text")
        val spokenText: Any?,
        @field:JsonName(name = "successful")
        val successful: Int?,
        @field:JsonName(name = "tags")
        val tags: Any?,
        @field:JsonName(name = "target_content_identifier")
        val targetContentIdentifier: Any?,
        @field:JsonName(name = "template_id")
        val templateId: Any?,
        @field:JsonName(name = "thread_id")
        val threadId: Any?,
        @field:JsonName(name = "throttle_rate_per_minute")
        val throttleRatePerMinute: Any?,
        @field:JsonName(name = "ttl")
        val ttl: Int?,
        @field:JsonName(name = "url")
        val url: Any?,
        @field:JsonName(name = "web_buttons")
        val webButtons: Any?,
        @field:JsonName(name = "web_push_topic")
        val webPushTopic: Any?,
        @field:JsonName(name = "web_url")
        val webUrl: Any?,
        @field:JsonName(name = "wp_sound")
        val wpSound: Any?,
        @field:JsonName(name = "wp_wns_sound")
        val wpWnsSound: Any?
    )

    /**
     * Holds the payload object carried under the record's data key. All of its fields are strings,
     * and its content field is separate from the record's localized Contents, so contentByLocale
     * never reads it.
     */
    data class Data(
        @field:JsonName(name = "big_image")
        val bigImage: String?,
        @field:JsonName(name = "button_link")
        val buttonLink: String?,
        @field:JsonName(name = "button_text")
        val buttonText: String?,
        @field:JsonName(name = "context")
        val context: String?,
        @field:JsonName(name = "cover")
        val cover: String?,
        @field:JsonName(name = "thumbnail")
        val thumbnail: String?,
        @field:JsonName(name = "title")
        val title: String?,
        @field:JsonName(name = "content")
        val content: String?
    )

    /**
     * Splits delivery counts by platform key, and each platform is null when its key is absent. A
     * consumer that totals counts across platforms has to skip null entries and null counters
     * itself.
     */
    data class PlatformDeliveryStats(
        @field:JsonName(name = "android")
        val android: Android?,
        @field:JsonName(name = "chrome_web_push")
        val chromeWebPush: ChromeWebPush?,
        @field:JsonName(name = "edge_web_push")
        val edgeWebPush: EdgeWebPush?,
        @field:JsonName(name = "ios")
        val ios: Ios?
    )

    /**
     * Uses the same five counters as the other three platform types. Because these are separate
     * data classes, equals and hashCode compare only within one type. For example,
     * ChromeWebPush(1, 0, 0, 1, 1) never equals EdgeWebPush(1, 0, 0, 1, 1), even though every
     * field matches.
     */
    data class ChromeWebPush(
        @field:JsonName(name = "converted")
        val converted: Int?,
        @field:JsonName(name = "errored")
        val errored: Int?,
        @field:JsonName(name = "failed")
        val failed: Int?,
        @field:JsonName(name = "received")
        val received: Int?,
        @field:JsonName(name = "successful")
        val successful: Int?
    )

    /**
     * Has a shape identical to ChromeWebPush. Any counter added to one platform must also be added
     * to the others by hand if code is to treat them alike.
     */
    data class EdgeWebPush(
        @field:JsonName(name = "converted")
        val converted: Int?,
        @field:JsonName(name = "errored")
        val errored: Int?,
        @field:JsonName(name = "failed")
        val failed: Int?,
        @field:JsonName(name = "received")
        val received: Int?,
        @field:JsonName(name = "successful")
        val successful: Int?
    )

    /**
     * Holds the Android counters read from the android key. Each counter is an Int, so a JSON
     * value outside the Int range or with a fraction fails the parse, just as in the record's own
     * counters.
     */
    data class Android(
        @field:JsonName(name = "converted")
        val converted: Int?,
        @field:JsonName(name = "errored")
        val errored: Int?,
        @field:JsonName(name = "failed")
        val failed: Int?,
        @field:JsonName(name = "received")
        val received: Int?,
        @field:JsonName(name = "successful")
        val successful: Int?
    )

    /**
     * Holds the iOS counters read from the ios key. They are independent of the record's top-level
     * successful, failed, errored and converted fields, and nothing here checks that the
     * per-platform numbers add up to those totals.
     */
    data class Ios(
        @field:JsonName(name = "converted")
        val converted: Int?,
        @field:JsonName(name = "errored")
        val errored: Int?,
        @field:JsonName(name = "failed")
        val failed: Int?,
        @field:JsonName(name = "received")
        val received: Int?,
        @field:JsonName(name = "successful")
        val successful: Int?
    )
}
