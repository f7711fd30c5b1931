/*
 * Gathers the fixed strings the SDK shares across its code: relative server paths, JSON field
 * names, SharedPreferences keys, screen, banner and video tile identifiers, and analytics event
 * and parameter names. Each is a const val in the companion object, so the compiler copies its
 * value into every caller. Changing a value alters what is sent, parsed or stored, and data saved
 * under an old preference key is no longer found. Several names share one value. WALLET_BALANCE is
 * the only mutable member: a process-wide Int that starts at 0 in each new process and is not
 * persisted by this code.
 */
package com.caltalio.android.sdk.cointech.utils

class Constants {

    companion object {

        /**
         * Relative paths, each beginning and ending with a slash and carrying no host; the
         * impression and campaign paths differ only in their last segment.
         */
        const val IMPRESSION_ENDPOINT = "/logs/events/campaign_impression/"
        const val HANDSHAKE_ENDPOINT = "/logs/events/campaign/"
        /**
         * A separate handshake path for demo plots, kept apart from the campaign path above.
         */
        const val HANDSHAKE_ENDPOINT_DEMO_PLOT = "/logs/events/handshake/"
        /**
         * Support form addresses chosen by language suffix: HI, EN and MR.
         */
        const val JOTFORM_REWARDS_SUPPORT_HELP_HI = "https://www.jotform.com/form/223471835908463"
        const val JOTFORM_REWARDS_SUPPORT_HELP_EN = "https://www.jotform.com/form/223448603762458"
        const val JOTFORM_REWARDS_SUPPORT_HELP_MR = "https://www.jotform.com/build/223552446138456"
        /**
         * Unlike the form addresses, this has no scheme, so a full loaded URL can only contain it,
         * never equal it.
         */
        const val JOTFORM_EXIT_URL = "submit.jotform.com/submit"

        /**
         * Field names read from or written to JSON; each value must match the payload key exactly,
         * including case.
         */
        const val JSON_DELAY = "delay"
        const val JSON_NOTIFICATION_COUNT = "notification_count"
        const val JSON_DL_METADATA = "dl_metadata"
        const val JSON_TITLE = "title"
        const val JSON_FARM_NAME = "farm_name"
        const val JSON_FARM_AREA = "farm_area"
        const val JSON_AREA_UNIT = "area_unit"
        const val JSON_CROP = "crop"
        const val JSON_OTHER_CROP_NAME = "other_crop_name"
        const val JSON_ARCHIVE = "archived"

        /**
         * LocaleManager stores and reads the chosen language under this key;
         * PREFERENCE_SELECTED_LANGUAGE below is a different key and holds nothing that
         * LocaleManager reads.
         */
        const val KEY_LANGUAGE_PREFERENCE = "key_language_name"
        const val INTENT_OFFER_ITEM = "intent_offer_item"
        const val PREFERENCE_SELECTED_LANGUAGE = "preference_language"
        const val JSON_CROP_NAME: String = "crop_name"
        const val WALLET_SCREEN: String = "wallet"
        const val OFFERS_SCREEN: String = "offers_screen"
        const val STORE_SCREEN: String = "store_screen"
        const val JSON_START_DATE: String = "start_date"
        const val JSON_END_DATE: String = "end_date"
        /**
         * Keys under which values are kept in preferences; most carry the preference_ prefix, but
         * a few, such as PREFERENCE_MOBILE_NUMBER, are stored under keys without it.
         */
        const val PREFERENCE_DEVICE_ID: String = "preference_device_id"
        const val PREFERENCE_SAMPLE_ID: String = "preference_sample_id"
        const val PREFERENCE_FIRST_LAUNCH: String = "preference_first_launch"
        /**
         * Preference counterparts to JSON_START_VIEW_COUNT and JSON_END_VIEW_COUNT; the two pairs
         * use different strings, so one pair cannot be used to look up values stored under the
         * other.
         */
        const val PREFERENCE_END_VIEW_COUNT: String = "preference_end_view_count"
        const val PREFERENCE_START_VIEW_COUNT: String = "preference_start_view_count"
        /**
         * Layout identifiers: a single banner or a scrolling list, and three banner sizes.
         */
        const val SINGLE_BANNER: String = "single_banner"
        const val SCROLLING_BANNER_LIST: String = "scrolling_banner_list"
        const val SMALL_BANNER_SIZE: String = "small_banner"
        const val MEDIUM_BANNER_SIZE: String = "medium_banner"
        const val LARGE_BANNER_SIZE: String = "large_banner"
        const val JSON_EVENT_TYPE_KEY: String = "event_type"
        const val JSON_EVENT_METADATA_KEY: String = "event_metadata"
        /**
         * Same "user_id" value as JSON_PARAM_USER_ID and ANALYTICS_USER_ID; editing one of the
         * three leaves the others unchanged, so they can drift apart.
         */
        const val JSON_USER_ID: String = "user_id"
        const val JSON_ACTION_KEY: String = "action_key"
        const val JSON_CAMPAIGN_METADATA_KEY: String = "campaign_metadata"
        const val JSON_OFF_CLICK_ICON = "off_click_icon"
        const val JSON_ON_CLICK_ICON = "on_click_icon"
        const val JSON_TYPE = "type"
        const val JSON_START_VIEW_COUNT = "start_view_count"
        const val JSON_END_VIEW_COUNT = "end_view_count"
        const val JSON_CHANNEL_ID = "channel_id"
        const val JSON_CAMPAIGN_ID = "campaign_id"
        const val JSON_LAST_UPDATED_AT = "last_updated_at"
        const val JSON_SUB_TITLE = "sub_title"
        const val JSON_IMAGE_URL = "image_url"
        const val JSON_IS_SYNCED = "is_synced"
        const val JSON_CHANGE_BANNER = "change_banner"
        const val JSON_CLICK_URL = "click_url"
        const val JSON_AUTO_OPEN_COUNT = "auto_open_count"
        const val JSON_CAMPAIGN_TYPE = "campaign_type"
        const val JSON_VISIBLE = "visible"
        const val JSON_ADV_VERSION = "adv_version"
        const val JSON_SCREEN = "screen"
        const val JSON_SECTION = "section"
        const val JSON_PARAM_OFFER_ID: String = "offer_id"

        const val PREFERENCE_NAME: String = "preference_name"
        const val PREFERENCE_YELLOW_AI_BOT_ID: String = "preference_yellow_ai_bot_id"
        const val PREFERENCE_IS_CROP_ADVISORY_PRESENT: String = "preference_is_crop_advisory_present"
        const val PREFERENCE_IS_ACTIVE_TAB_DONE: String = "preference_is_active_tab_done"
        const val PREFERENCE_ACTIVE_TAB: String = "preference_active_tab"
        const val PREFERENCE_TAB_LAUNCH: String = "preference_tab_launch"
        const val PREFERENCE_CAMPAIGN_LIST: String = "preference_campaign_list"
        const val PREFERENCE_REWARD_ID: String = "preference_reward_id"
        const val PREFERENCE_PEOPLE_LIST: String = "preference_people_list"
        const val PREFERENCE_CROPS_LAST_UPDATED_AT: String = "preference_crops_last_updated_at"
        const val PREFERENCE_PEOPLE_LAST_UPDATED_AT: String = "preference_people_last_updated_at"
        const val PREFERENCE_USER_LOGGEDIN: String = "preference_user_loggedin"
        const val PREFERENCE_USER_ONBOARDING: String = "preference_user_onboarding"
        const val PREFERENCE_SHOW_RATING: String = "preference_show_rating"
        const val PREFERENCE_IN_APP_UPDATE: String = "preference_in_app_update"
        const val PREFERENCE_IS_CLEVERTAP_ENABLED: String = "preference_is_clevertap_enabled"
        const val PREFERENCE_IS_UXCAM_ENABLED: String = "preference_is_uxcam_enabled"
        const val PREFERENCE_IS_DEMO_MODE: String = "preference_is_demo_mode"
        const val PREFERENCE_IS_LOCATION_DENIED: String = "preference_is_location_denied"
        const val JSON_TOTAL_INCOME: String = "total_income"
        const val JSON_TOTAL_EXPENSE: String = "total_expense"
        const val PREFERENCE_ADVISORY_CALENDAR: String = "preference_advisory_calendar"
        const val PREFERENCE_IS_NEW_USER: String = "preference_is_new_user"
        const val PREFERENCE_FCM_TOKEN_ID: String = "preference_fcm_token_id"
        const val PREFERENCE_IS_FCM_TOKEN_CHANGED: String = "preference_is_fcm_token_changed"
        const val PREFERENCE_OLD_FCM_TOKEN_ID: String = "preference_old_fcm_token_id"
        const val PREFERENCE_OPEN_COUNT: String = "preference_open_count"
        const val PREFERENCE_USER_ID: String = "preference_user_id"
        const val PREFERENCE_MOBILE_NUMBER: String = "mobile_number"
        const val PREFERENCE_BOTTOM_NAV: String = "preference_bottom_nav"
        const val PREFERENCE_COM_CARNOT_KRISHE_KISSAN_DIARY: String = "com_caltalio_krishe_kissan_diary"
        /**
         * An Android package name rather than a preference key, even though it sits among them.
         */
        const val PACKAGE_WHATSAPP: String = "com.whatsapp"
        const val PREFERENCE_LATITUDE: String = "preference_latitude"
        const val PREFERENCE_LONGITUDE: String = "preference_longitude"
        const val PREFERENCE_CAMPAIGN_COUNTER_MAP: String = "preference_campaign_counter_map"
        const val PREFERENCE_IS_CAMPAIGN_OPENED_COUNTER_MAP: String = "preference_is_campaign_opened_counter_map"
        const val JSON_PARAM_USER_ID: String = "user_id"
        const val DEMO_PLOT_PACKAGE_FIELD: String = "krishefield"

        // Rewards APIs

        const val POST_REWARDS_DATA: String = "/rewards/all/{user_id}/"
        /**
         * Path template: the {user_id} segment, as in POST_REWARDS_DATA, must be replaced with a
         * real id, e.g. "/wallet/transaction/history/42/"; the paths after it have no placeholder.
         */
        const val GET_REWARDS_HISTORY_DATA: String = "/wallet/transaction/history/{user_id}/"
        const val GET_REWARDS_FAQ_DATA: String = "/wallet/faqs/"
        const val GET_REWARD_DETAILS: String = "/rewards/detail/"
        const val GET_REVEAL_REWARD: String = "/rewards/reveal/"
        const val POST_OFFER_CLAIM: String = "/offers/claim/"

        // Rewards Preferences
        var WALLET_BALANCE: Int = 0

        // Video Tile lengths
        const val VIDEO_TILE_HORIZONTAL: String = "video_horizontal"
        /**
         * Tile shapes for video campaigns, one per orientation.
         */
        const val VIDEO_TILE_SQUARE: String = "video_square"
        const val VIDEO_TILE_VERTICAL: String = "video_vertical"

        //Expense Entry Screen Categories
        const val ANALYTICS_EXPENSE_ENTRY_SCREEN_CATEGORY:String = "expense_entry_screen_cateogry"

        // Analytics event constants
        const val ANALYTICS_ADV_MODULE_CLK_MODULE: String = "adv_module_clk_module"
        /**
         * Analytics parameter names; each value is sent as-is, so changing one starts a separate
         * parameter rather than renaming the old one.
         */
        const val ANALYTICS_ADV_HP_MODULE_NAME: String = "adv_hp_module_name"
        const val ANALYTICS_ADV_HP_CROP_NAME = "adv_hp_crop_name"
        const val ANALYTICS_KEYWORDS  ="keywords"
        const val ANALYTICS_MARKET_STATE  ="market_state"
        const val ANALYTICS_MARKET_CROP_NAME  ="market_crop_name"
        const val ANALYTICS_REFERRAL_CODE  ="referral_code"
        const val ANALYTICS_COUNT_CROPS  ="count_crops"
        const val ANALYTICS_CROP_LOOKUP_NAME  ="crop_lookup_name"
        const val ANALYTICS_DISEASE_LOOKUP_NAME  ="disease_lookup_name"
        const val ANALYTICS_HP_KHATA_BTN_CROP  ="hp_khata_btn_crop"
        const val ANALYTICS_HP_ADV_BTN_CROP  ="hp_adv_btn_crop"
        const val ANALYTICS_USER_ID = "user_id"


        //events
        const val ANALYTICS_EVENT_VIDEO_CAMPAIGN = "video_campaign_play"

        //Parameters
        const val ANALYTICS_PARAMETER_VIDEO_URL = "video_url"
        /**
         * Parameters of the video campaign play event named just above.
         */
        const val ANALYTICS_PARAMETER_WATCH_TIME = "watch_time"

        /**
         * Parameters that carry the current language and session.
         */
        const val ANALYTICS_LANGUAGE = "language"
        const val ANALYTICS_SESSION_ID = "session_id"
    }
}
