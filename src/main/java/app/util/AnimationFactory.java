/*
 * Builds an android.view.animation object chosen by a string key, or returns null when no key
 * matches. The given type is compared in a fixed order against decoded strings, and the first
 * match sets the duration and interpolator, in some cases wrapping a single animation in an
 * AnimationSet. MainApplication supplies the context and the attempt flags. The
 * SmAckBrillyTasewins, FeatureFlags and LevelTracker calls only log, report or reset counters;
 * they never change which animation is returned or how it is set up.
 */
package app.util;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

public class AnimationFactory {
    /**
     * The type must be non-null, because type.equals would throw a NullPointerException. The
     * branches are tried in order, and when none match the method returns null, so callers must
     * check for null before starting the animation.
     */
    public static Animation createAnimation(String type) {
        int level = SmAckBrillyTasewins.getLevel(4);
        if (level == 5) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3c7bc9e63accab726c922767e748454e5ce0e645fb87e804619e8fe41d15d705618958466963d524d04d4599340d28753ea6fe6f82b823b2"));
        }
        Animation animation = null;
        // The context is used only by the branches that build an AnimationSet through its Context
        // constructor.
        Context context = MainApplication.getInstance().getApplicationContext();

        if (type.equals(Strings.decode("4660ad89fdf229dc1fe4292607ac477c85d71bce88f1ebfd894fc0e1120e520a"))) {
            // Fades from fully opaque to fully transparent over 200 ms. The AccelerateInterpolator
            // with factor 1.5 starts slowly and speeds up toward the end.
            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(200);
            // This increments the shared counter and resets it when it is below the level. It
            // changes only SmAckBrillyTasewins state, not the animation.
            int current = SmAckBrillyTasewins.incrementCounter();
            int threshold = SmAckBrillyTasewins.getLevel(1);
            if (current < threshold) {
                SmAckBrillyTasewins.resetCounter();
            }
            animation.setInterpolator(new AccelerateInterpolator(1.5f));

        } else if (type.equals(Strings.decode("693616719bee97321cf94765c0b4d461f395d5ab65b7116910e3f5b274b382ed"))) {
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateInterpolator(1.5f));

        } else if (type.equals(Strings.decode("1f432c7f12653fd4d6894c5aafad46276672e298aac9bd617fb215a6be799546479195419400c045"))) {
            // Passing true makes the set share its interpolator with its children, so the
            // AccelerateDecelerateInterpolator set below drives the translate.
            AnimationSet set = new AnimationSet(true);
            int x = MainApplication.getInstance().getAttempts();
            int y = 256;
            // Masking with 256 tests bit 8 of the attempts value. For example, 300 (256 + 44)
            // reports, while 255 does not.
            if ((x & y) != 0) {
                LevelTracker.getInstance().report(StringDecoder.decode("517310af5f5a7e9c0dbcf65a7091e43998362e907d8735e0dc37ca9d6203ece53a7b726382f2d2067e7315a16c4c7d3f59b9b716e64a7e1574d114301285198ab3578d41bf729a8934ad423280c0f2930a5a033efcca1b3e88b54de97f17ae0cd319c4513390b1d795996aa66da1d071"));
            }
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            // Moves the view down from its own position by 1.5 times its own height, which carries
            // it fully out below where it started.
            Animation translate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.5f
            );
            translate.setDuration(200);
            set.addAnimation(translate);

            animation = set;

        } else if (type.equals(Strings.decode("1ab2efa5f45eddfcb68535f6aa8085cc7d6bbdfc64a4c088accebcedc9ce5e9e94706bb549ca5f7b"))) {
            AnimationSet set = new AnimationSet(context, null);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            long b = 27L;
            boolean c = FeatureFlags.getInstance().matchesCachedValue(b);
            if (c) {
                DeviceInfoReporter.reportMetric(10);
            }
            // An alpha from 1 to 1 with duration 0 leaves the view fully visible. The animation
            // variable is reused here, then replaced by the set on the next lines.
            animation = new AlphaAnimation(1.0f, 1.0f);
            animation.setDuration(0);
            set.addAnimation(animation);
            animation = set;

        } else if (type.equals(Strings.decode("734c87edb2007b29e858dae9caeef23641b839b3f427d42d915e4ed76568d3e45a1d964117f8415e"))) {
            AnimationSet set = new AnimationSet(true);
            // RELATIVE_TO_PARENT with -1.5 moves the view up by 1.5 times its parent's height, not
            // its own height.
            Animation translate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -1.5f
            );
            translate.setDuration(200);
            set.addAnimation(translate);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            animation = set;

        } else if (type.equals(Strings.decode("05da9563790771c997f48e1369832bace3aa8c55f4ee6117de174dda2e32206783fdb29493ff397f"))) {
            AnimationSet animSet = new AnimationSet(context, null);
            // Starts one view height below the resting position and slides into place over 500 ms.
            // DecelerateInterpolator with 3.0 slows strongly near the end.
            Animation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f
            );
            anim.setDuration(500);
            animSet.addAnimation(anim);
            animSet.setInterpolator(new DecelerateInterpolator(3.0f));
            animation = animSet;

        } else if (type.equals(Strings.decode("7e205840c0ed190f29fec2fd64ceb00237535a4721137e3f7f36a47d4c39c79472cb36cfd9dcce18"))) {
            int duration = 300;
            float fromScale = 1.4f;
            float tension = 1.2f;
            // Scales from 1.4 down to 1.0 around the view's center, with pivots at 0.5 relative to
            // itself. An OvershootInterpolator with tension 1.2 passes the end value slightly
            // before settling.
            Animation anim = new ScaleAnimation(
                fromScale, 1.0f,
                fromScale, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            );
            anim.setDuration(duration);
            anim.setInterpolator(new OvershootInterpolator(tension));
            animation = anim;

        } else if (type.equals(Strings.decode("2073cb206816bb05bfa196c007473b4e0a9e16e834b8010e97ea89cdd7885124a6cd93cb99814f15"))) {
            int duration = 400;
            // The mirror of the slide-up entry: it starts one view height above the resting
            // position and drops into place over 400 ms.
            Animation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f
            );
            anim.setDuration(duration);
            anim.setInterpolator(new DecelerateInterpolator(1.5f));
            animation = anim;
        }

        return animation;
    }
}
