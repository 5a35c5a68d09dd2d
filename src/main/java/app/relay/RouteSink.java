/*
 * Chooses a DebugLogger method for each message from the instance count, a route string picked by
 * mode, a product-based mode from DeviceInfo and a factor derived from scale. The singleton
 * constructor masks count with the flags, sets route from the current mode and calls resolveMode.
 * While count is positive, log re-runs resolveMode and returns early whenever the resulting mode
 * is positive. Otherwise it compares computeFactor, route emptiness and mode to pick a logger
 * method.
 */
package app.relay;

import com.ralvora.aimpool.MainApplication;

import app.util.DeviceInfo;
import app.util.DebugLogger;
import app.util.Strings;

public class RouteSink {

	public static volatile RouteSink instance = null;
	public static final String TAG = Strings.decode("3afee8b27aeb6d50c6f9af0ac2b2209ec2591d3efa6f41477c4537686aacffe3");
	public String route;
	public final String primaryRoute = Strings.decode("329933282ce310ee42d846b8affe9f6c0df499d419703e36c7b52b316b2a3f53a3a0bfa711acc8d9dda7fa30484950bb0b6647da5af6bec90e2fefbd6a26557449e6b8b1be64db2043e553779b814de9902f50a5a588241259922a6324fbac1d");
	public final String secondaryRoute = Strings.decode("0d376fff20946e3afa305723d3013294ac6e8355cc8ad0b1ddf5d7485c138113dfc042e50223bd54a79010dc2aee1c4b3c9c2797174fc7312d58782b2545a885e90244a6a275a334");
	public final String tertiaryRoute = Strings.decode("793f226d040dcc9b893efc9a0a18717ae5dadf2302cf5625bce2f75289bd44cc723203ff95cafe0b694f77cf5fb09cd5");
	public int count = 3862;
	public double factor = 84.63;
	public int mode = 0;

	public RouteSink() {
		DebugLogger.writeLog(TAG, Strings.decode("703f4e3441eeb19e594a7561991f5003b15ebf4f656bbe0f1c3fc10341c480f72d0ff34317a1e421877e06a49db8ddbb"));
		// Masking with flags can leave count at 0, which routes every log call through the else
		// branch.
		count = count & MainApplication.getInstance().getFlags();
		selectRoute(MainApplication.getInstance().getMode());
		resolveMode();
	}

	public static RouteSink getInstance() {
		if (instance == null) {
			synchronized (RouteSink.class) {
				if (instance == null) {
					instance = new RouteSink();
				}
			}
		}
		return instance;
	}

	/**
	 * Adds one 11.95th to the argument, then divides by scale, so scale 2 gives (2 + 0.167)/2 ≈
	 * 1.08. A scale of 0 yields infinity or NaN rather than throwing, since this is double
	 * arithmetic.
	 */
	public final double computeFactor(double factor) {
		factor = factor + (factor / 11.95f);
		return factor / MainApplication.getInstance().getScale();
	}

	/**
	 * A product match sets mode 7 and any other product sets 2. The value is stored so later log
	 * calls can read mode.
	 */
	public final int resolveMode() {
		String product = DeviceInfo.getProduct();
		if (product.equals(Strings.decode("5bf84f3d9e1155bc8460b87c02a2f8ab"))){
			mode = 7;
		}
		else {
			mode = 2;
		}
		return mode;
	}

	/**
	 * Codes 1, 2 and 4 map to the three fixed routes. Every other code gets a separate decoded
	 * default.
	 */
	public void selectRoute(int routeCode) {
		if (routeCode == 1) {
			route = primaryRoute;
		}
		else if (routeCode == 2) {
			route = secondaryRoute;
		}
		else if (routeCode == 4) {
			route = tertiaryRoute;
		}
		else {
			route = Strings.decode("4015b9a472359f0a700fe13419af917c");
		}
	}

	public void log(String msg) {
		DebugLogger.logPrint(TAG, Strings.decode("41e86b3f696d09eedafe52de4499aa28bcafab154d4c1d25bb448024579f61f1"));
		if (count > 0) {
			// A positive result ends the call after only the entry line, without logging msg or
			// growing count.
			int check = resolveMode();
			if (check > 0) {
				return;
			}
			if (MainApplication.getInstance().getMode() > 0) {
				// Grows by an eighth with integer division, for example 3862 to 4344.
				count = count + (count / 8);
			}
			DebugLogger.logVerbose(TAG, msg);
		}
		else {
			double computed = computeFactor(MainApplication.getInstance().getScale());
			if (computed == 11.18) {
				DebugLogger.logVerbose(TAG, msg);
			}
			else {
				if (route.isEmpty()) {
					DebugLogger.writeLog(TAG, msg);
				}
				else {
					// mode holds the value from the most recent resolveMode call, made in the
					// constructor or in an earlier log.
					if (mode > 0) {
						DebugLogger.logVerbose(TAG, msg);
					}
					else {
						DebugLogger.logPrint(TAG, msg);
					}
				}
			}
		}
	}
}
