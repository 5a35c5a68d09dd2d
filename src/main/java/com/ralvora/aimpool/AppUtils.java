/*
 * Static helpers around the Android package and activity managers: a random id string, opening a
 * link in whatever activity handles it, checking whether a named process is running, reading this
 * app's version name, and launching another installed package through its launcher activity.
 * launchApp relies on findLauncherActivity to resolve the launcher entry, then builds an explicit
 * component intent from the target package and that activity's class name. Link opening reports
 * its outcome through EventLogger: an open event is sent first, and a failure event follows when
 * the URL is empty or nothing can handle it. The helpers keep no state of their own, and
 * findLauncherActivity queries packages through the MainApplication singleton rather than a passed
 * Context.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.nordero.StringDecoder;

import java.util.List;
import java.util.UUID;

import app.util.DebugLogger;
import app.util.LevelTracker;
import app.util.DeviceInfoReporter;
import app.util.SessionTracker;
import app.logging21.StateTracker;
import app.util.Strings;
import app.util.UiHandler;

public class AppUtils {

    /**
     * Takes the text of a fresh random UUID and runs a regex replacement over it, using decoded
     * pattern and replacement strings, so each call yields a new value.
     */
    public static String randomId() {
        return UUID.randomUUID().toString().replaceAll(Strings.decode("6ad1a083cb45c7380fb5eaa0da489f1c"), Strings.decode("4015b9a472359f0a700fe13419af917c"));
    }

    /**
     * The OPEN event is sent before the URL is checked, so every call records an open attempt even
     * when the URL then fails.
     */
    public static void openUrl(Context context, String url) {
        if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
            UiHandler.getInstance().scheduleTask(StringDecoder.decode("588e4109955b1a441a969b5e43c3c9b64a1a60f8131ab481cdc2810e1c08b706ac283fcc9a0f07ea11f835b5aef6a29342040579c251855ba59d8895fc210ac8d7b2e19b241dcc1bd8e94bbeebdc9810ff197d6ce4063f9f3913712aecb20ad29c235b64b91a1dc1"));
        }
        EventLogger.newEvent(EventIds.Link.OPEN).send();

        if (url != null && !url.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (SmAckBrillyTasewins.getLevel(1) == 7) DebugLogger.logInfo(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5e490a00a6e69179a25bf4e0447a65f6f8d2debe7e9155cee39a05238fa0689aaf172d154a100f50ee5539e0f8b4ec8680c3d91eee0aa8b7"), null);
            // NEW_TASK lets this start an activity from a non-activity context such as the
            // application context, which would otherwise fail.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // resolveActivity returns null when no installed activity handles the URI, so checking
            // first avoids an ActivityNotFoundException and records a failure event instead.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                EventLogger.newEvent(EventIds.Link.OPEN_FAILED).put(Strings.decode("reason"), Strings.decode("nointent")).send();
            }
        } else {
            // A null or empty URL never reaches the intent and is reported as a failed open with
            // its own reason pair.
            EventLogger.newEvent(EventIds.Link.OPEN_FAILED).put(Strings.decode("51583a4ed1225293d67e644b85b241c1"), Strings.decode("25697ef4dcb5151b4a1f80554cf182f8")).send();
        }
    }

    /**
     * Compares data, case-sensitively, against the processName of each running process and returns
     * true on the first exact match, false after scanning all of them.
     */
    public static boolean isAppRunning(Context context, String data) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {SmAckBrillyTasewins.resetCounter();}
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(data)) return true;
        }
        return false;
    }

    /**
     * Reads versionName from this package's PackageInfo; when the lookup throws
     * NameNotFoundException, the trace is printed and the initial empty string is returned.
     */
    public static String getVersionName(Context context) {
        if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
            StateTracker.getInstance().log(StringDecoder.decode("0da8b25a93f799d07516776a211362e046bd77b2423fdfe6a327028c2866fadfb3b348a95e9fe1bde7eb36344aae0c558891d389ba55c8c3de876fd53ef322791b19ad5cb13419dd895ac50ad7273b90"));
        }
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Does nothing when findLauncherActivity returns null, i.e. the package is not found or has no
     * launcher activity; start failures are caught and reported with the exception message.
     */
    public static void launchApp(String target, Context context) {
        if (MainApplication.getInstance().getMode() > 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("4ee32261b55088ada553d2f412df8d450dec827c73f8ddf19d45ba508aeefb7abd0157286db3db3d12f49d1c5091568d4dc5ae0c85b4443c0026b4cd3825b11e950c50d8ab180fce2ca2e51bc92f48d31cf8a2e9e4db4ac0f154427524eb37ab558eedc8b46f7ebab4892b337cf513873a1dce3a1a7b17bf873f161a2e20518a"));
        }

        ResolveInfo mApp = findLauncherActivity(target);

        if (mApp != null) {
            String className = mApp.activityInfo.name;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // RESET_TASK_IF_NEEDED brings an existing task of the target forward the way a
            // home-screen launch would, and NEW_TASK allows the start from a non-activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            // An explicit component built from the package and the resolved class name makes only
            // that one activity eligible.
            ComponentName name = new ComponentName(target, className);
            intent.setComponent(name);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                EventLogger.newEvent(EventIds.Launch.FAILED).put(Strings.decode("5d867dc9eb67d5787d8ecd34c34a9797c7c7a9202776423b"), e.getMessage()).send();
            }
        }
    }

    /**
     * Returns null when getPackageInfo throws, for example for a package that is not installed, or
     * when the launcher query finds nothing; otherwise it returns the first match.
     */
    public static ResolveInfo findLauncherActivity(String target) {
        if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("0beac600a8248e3fd2ec388059f9f34b4e38f917f562da03"));
        }
        PackageInfo pi;
        try {
            pi = MainApplication.getInstance().getPackageManager().getPackageInfo(target, 0);
        } catch (Exception e) {
            e.printStackTrace();
            pi = null;
        }
        if (pi == null) {
            return null;
        }

        if (FeatureFlags.getInstance().matchesCachedValue(27L)) {
            DeviceInfoReporter.reportMetric(17);
        }

        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {SmAckBrillyTasewins.resetCounter();}
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Restricting the MAIN/LAUNCHER query to the found package means only that package's entry
        // activities are returned.
        mainIntent.setPackage(pi.packageName);

        // Retrieve the launcher activities of the package
        PackageManager pm = MainApplication.getInstance().getPackageManager();
        List<ResolveInfo> resInfos = pm.queryIntentActivities(mainIntent, 0);

        if (resInfos != null && resInfos.size() != 0) {
            // The first element of the returned list is taken as is, with no further ranking.
            ResolveInfo best = resInfos.iterator().next();

            if ((MainApplication.getInstance().getAttempts() & 64) != 0) {
                SessionTracker.getInstance().logEvent(StringDecoder.decode("47f3340977b09c56743d261bd4baca251ba49d08996e82a7f89c26e43e7266101d1b6816727f5b7f531d3d827dc5e2855b417042fec4db1b6b2051d9b9f5ef1b2a52fdb2af0d56b1afdc7f0628bac85a6020bf2b4b30faf5aa68cf2caa28c5cfe09123c7331e28a5"));
            }
            return best;
        }
        return null;
    }
}
