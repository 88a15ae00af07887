/*
 * Opens a 2.5-second window on a background thread: it sets exitReady, starts a message thread,
 * sleeps, then clears the flag.
 */
package nordetor.diydic;

//延迟退出
class ShowstyleDelayThread extends Thread {
    final Showstyle activity;
    ShowstyleDelayThread(Showstyle ss){
    	this.activity = ss;
    }
	@Override
	public void run() {
		try {
			activity.exitReady = true;
			ShowstyleMessageThread mt = new ShowstyleMessageThread(activity);
			mt.start();
			Thread.sleep(2500);
			activity.exitReady = false;
		}

		catch (Exception e) {
		}
	}
}
