package com.ralvora.aimpool;

/** Names of the analytics events the home screen sends. */
public interface Events {
    /**
     * Firebase event names allow up to 40 letters, digits and underscores and must start with a
     * letter; every name here fits.
     */
    interface Flow {
        String LAUNCH_COUNT = "flow_launch_count";
        String PREMIUM_CHECK = "flow_premium_check";
        String PREMIUM_STATE = "flow_premium_state";
        String SCREEN_HEIGHT = "flow_screen_height";
        String SCREEN_WIDTH = "flow_screen_width";
        String START_FLOW = "flow_start_flow";
    }

    interface Loading {
        String SHOWN = "loading_shown";
    }

    /**
     * A name changed here appears in analytics as a new event, separate from the earlier counts.
     */
    interface Main {
        String AD_TIMEOUT = "main_ad_timeout";
        String AD_UNAVAILABLE = "main_ad_unavailable";
        String ALERT_ACCEPT = "main_alert_accept";
        String ALERT_DISMISS = "main_alert_dismiss";
        String ALERT_SHOWN = "main_alert_shown";
        String EXIT_BLOCKED = "main_exit_blocked";
        String INFO_CLICK = "main_info_click";
        String PURCHASE_CLICK = "main_purchase_click";
        String RATE_DIALOG = "main_rate_dialog";
        String RETURN_FROM_AD = "main_return_from_ad";
        String SCREEN_OPEN = "main_screen_open";
        String SHARE_CLICK = "main_share_click";
        String START_CLICK = "main_start_click";
        String TOGGLE_CLICK = "main_toggle_click";
    }

    interface Offer {
        String LIMIT_CLICK = "offer_limit_click";
        String TRIAL_START = "offer_trial_start";
        String UPGRADE_SHOWN = "offer_upgrade_shown";
    }

    interface Permission {
        String DIALOG_SHOWN = "permission_dialog_shown";
    }

    /**
     * Each name is its group's prefix plus the action; for example, Purchase.STARTED is
     * "purchase_started". New names should follow the same pattern.
     */
    interface Purchase {
        String CANCELED = "purchase_canceled";
        String STARTED = "purchase_started";
        String SUCCESS = "purchase_success";
    }

    interface Rating {
        String CONFIRM = "rating_confirm";
        String SHOWN = "rating_shown";
    }

    interface Reward {
        String DIALOG_SHOWN = "reward_dialog_shown";
        String LATER_CLICK = "reward_later_click";
        String WATCH_CLICK = "reward_watch_click";
    }
}
