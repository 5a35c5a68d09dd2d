package app.util;

/** Product ids of the store: one lifetime unlock, monthly and yearly subscriptions. */
public class AnalyticsKeys {
    /**
     * These strings must match the store's product ids exactly; a product under a changed id is
     * never found.
     */
    public static final String keyOne = "aim_lifetime";
    public static final String keyTwo = "aim_monthly";
    public static final String keyThree = "aim_yearly";
    public static final String keyFour = "aim_monthly_offer";
    public static final String keyFive = "aim_yearly_offer";
    public static final String keySix = "aim_yearly_trial";
    public static final String keySeven = "aim_yearly_discount";
}
