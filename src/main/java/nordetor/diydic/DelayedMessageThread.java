/*
 * Waits 1.5 seconds, then posts a what=1 message to Outputfile's handler. An exception during the
 * sleep skips the message.
 */
package nordetor.diydic;

import android.os.Message;

public class DelayedMessageThread extends Thread {
	final Outputfile outputFile;

	public DelayedMessageThread(Outputfile outputfile) {
		super();
		this.outputFile = outputfile;
	}

	@Override
	public synchronized void run() {
		try {
			sleep(1500);
			Message message = new Message();
			message.what = 1;
			outputFile.handler.sendMessage(message);

		}

		catch (Exception e) {
			e.printStackTrace();
		}
	}

}
