/*
 * Keeps a process-wide list of activities so that exit can finish them all at once and then forget
 * them.
 */
package nordetor.dictionary;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the app's main screens so that one call can finish them all.
 */
public class AppExitManager {
	private static final AppExitManager INSTANCE = new AppExitManager();
	private final List<Activity> activities = new ArrayList<Activity>();

	public static AppExitManager getInstance() {
		return INSTANCE;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/** Finishes every remembered activity. */
	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
		// Clearing drops the references, so finished activities are neither held nor finished
		// again.
		activities.clear();
	}
}
