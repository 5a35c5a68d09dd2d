/*
 * Launches ErrorActivity with the manufacturer set to three vendors and reads the instruction
 * card's two texts for each. The helper sets the vendor before launch, builds the activity from
 * the intent that launch started, and finds ErrorView as the first child of the content view's
 * first child.
 */
package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvora.aimpool2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** ErrorActivity shows ErrorView's instruction card with the texts for the device's vendor. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * The vendor must be set before launch, since the card's texts are checked against it.
     */
    private ErrorView open(String vendor) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer(vendor);
        ErrorActivity.launch(app);
        // The intent captured from launch is used, so the activity is built exactly as the app
        // starts it.
        Activity activity = Robolectric.buildActivity(ErrorActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ErrorView) screen.getChildAt(0);
    }

    /**
     * Reads a TextView's text by id as a plain string.
     */
    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void errorScreenShowsTheVendorsInstructions() {
        ErrorView card = open("samsung");
        assertEquals("st_vic_art_proble", text(card, R.id.sness_ent_ally));
        assertEquals("st_leis_ings_anque", text(card, R.id.staile_emb_non));

        card = open("xiaomi");
        // For "xiaomi" the view beke_trom_sulnea shows while sness_ent_ally is INVISIBLE, so it
        // still takes up space.
        assertEquals(View.VISIBLE, card.findViewById(R.id.beke_trom_sulnea).getVisibility());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.sness_ent_ally).getVisibility());
        // This vendor's second text has a space and the app's name added to its resource text.
        assertEquals("st_metin_nonter_necon " + RuntimeEnvironment.getApplication().getString(R.string.app_name), text(card, R.id.staile_emb_non));

        card = open("generic");
        // Any vendor not matched above gets this third pair of texts.
        assertEquals("st_red_ems_inched", text(card, R.id.sness_ent_ally));
        assertEquals("st_spe_jack_sulic", text(card, R.id.staile_emb_non));
    }
}
