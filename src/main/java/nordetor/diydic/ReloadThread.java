/*
 * Waits 500 ms off the UI thread, then sends a message with what = 2 to the activity's handler. If
 * the sleep is interrupted, the message is not sent.
 */
package nordetor.diydic;

import android.os.Message;

public class ReloadThread extends Thread {

	final MainActivity activity;

	public ReloadThread(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	synchronized public void run() {
		try {
			sleep(500);
			Message reload = new Message();
			reload.what = 2;
			activity.handler.sendMessage(reload);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
