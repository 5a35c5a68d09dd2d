package com.ralvora.aimpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvora.aimpool2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /** The launcher reaches MainActivity, whose home layout holds its start, buy, price, toggle, menu and info views. */
    @Test
    public void launcherLeadsToTheHomeLayout() {
        Application app = RuntimeEnvironment.getApplication();
        // getApplication gives the application class the manifest names, so this fails if
        // MainApplication stops being that class.
        assertTrue(app instanceof MainApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Only the first match is checked, so MainActivity must come first among the launcher
        // entries of this package.
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

        // The layout is inflated bare, without MainActivity. Each check asserts only the view
        // class under an id, so a renamed id or a swapped widget type fails here.
        View home = LayoutInflater.from(app).inflate(R.layout.st_foodome_outines_mooty, null);
        assertTrue(home.findViewById(R.id.snes_con_abic) instanceof SmPlosessCatuableIdicala);
        assertTrue(home.findViewById(R.id.quingt_luntic_oves) instanceof SmPlosessCatuableIdicala);
        assertTrue(home.findViewById(R.id.pred_undic_glic) instanceof TextView);
        assertTrue(home.findViewById(R.id.macts_opsyna_res) instanceof ToggleSwitch);
        assertTrue(home.findViewById(R.id.un_pal_ings) instanceof ImageView);
        assertTrue(home.findViewById(R.id.unde_merman_ocry) instanceof ImageView);
    }
}
