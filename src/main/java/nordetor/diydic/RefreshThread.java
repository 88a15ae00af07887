/*
 * Waits 500 ms off the UI thread, then sends a message with what = 1 to the activity's handler. If
 * the sleep is interrupted, the message is not sent.
 */
package nordetor.diydic;

import android.os.Message;

public class RefreshThread extends Thread {

	final MainActivity activity;

	public RefreshThread(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	synchronized public void run() {

		try {
			sleep(500);
			Message m = new Message();
			m.what = 1;
			activity.handler.sendMessage(m);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
