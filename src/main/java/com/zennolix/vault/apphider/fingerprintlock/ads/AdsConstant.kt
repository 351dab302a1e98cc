/*
 * Holds app-wide ad settings as mutable companion-object fields, so every class reads and
 * reassigns one shared copy without creating an instance. The string fields carry AdMob and
 * Facebook unit ids, the integer fields carry per-screen settings, and admobIntTimeout bounds
 * interstitial loads.
 */
package com.zennolix.vault.apphider.fingerprintlock.ads

class AdsConstant {
    companion object {
        var crossPromotionAdd = ""
        /**
         * These are vars so they can be changed at run time, and InterstitialHelper takes its ids
         * as constructor arguments rather than reading them here.
         */
        var admob_int_splash = "YOUR_ADMOB_INTERSTITIAL_SPLASH_ID"
        var admob_int = "YOUR_ADMOB_INTERSTITIAL_ID"
        var admob_native_splash = "YOUR_ADMOB_NATIVE_SPLASH_ID"
        var admob_native_list = "YOUR_ADMOB_NATIVE_ID"
        var admob_native = "YOUR_ADMOB_NATIVE_ID"
        var admob_banner_native = "YOUR_ADMOB_NATIVE_ID"
        var facebook_int = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID"
        var facebook_native = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID"
        var facebook_banner_native = "YOUR_FACEBOOK_NATIVE_BANNER_PLACEMENT_ID"
        var native_splash = 1
        var native_folder_list = 1
        var native_whatsap_list = 1
        var native_googledrive_list = 1
        var native_applock_list = 1
        var native_hidden_file_list = 1
        var native_utility_Fragment = 1
        var native_preview_Fragment = 1
        var native_duplicate_activity = 1
        var int_splash = 1
        var int_folder_back = 1
        var int_files_locked = 1
        var int_files_restore = 1
        var int_preview_back = 1
        var native_banner_lock = 1
        var native_banner_mainactivity = 1
        var native_banner_lockDisguiseactivity = 1
        var native_banner_audiopickeractivity = 1
        var native_banner_hiddenfileactivity = 1
        var native_banner_importfileactivity = 1
        var native_banner_settingactivity = 1
        var native_banner_whatsappactivity = 1
        /**
         * Milliseconds: InterstitialHelper uses this for both its AdMob and its Facebook timers,
         * so each network gets six seconds before the fallback or onAdFailed.
         */
        var admobIntTimeout = 6000L
    }
}
