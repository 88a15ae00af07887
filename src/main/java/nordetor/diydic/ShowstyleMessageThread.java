/*
 * On its own thread, sleeps half a second and then sends a message with what set to 1 to the
 * activity's handler.
 */
package nordetor.diydic;

import android.os.Message;

//信息线程
public class ShowstyleMessageThread extends Thread {
	final Showstyle activity;
	public ShowstyleMessageThread(Showstyle ss) {
		this.activity = ss;
	}

	public synchronized void run() {
		try {
			sleep(500);
			Message message = new Message();
			message.what = 1;
			activity.handler.sendMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
