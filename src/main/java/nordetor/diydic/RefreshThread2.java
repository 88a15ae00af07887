/*
 * After a 100 ms pause on a background thread, sends a message whose what field is 1 to the
 * Ownselect screen's UI handler.
 */
package nordetor.diydic;

import android.os.Message;

public class RefreshThread2 extends Thread{
	
	final Ownselect activity;

	public RefreshThread2(final Ownselect activity){
		this.activity=activity;
	}
	
	@Override
	public synchronized void run() {
		try
		{
			sleep(100);
			Message message=new Message();
			message.what=1;
			activity.uiHandler.sendMessage(message);
			
		} catch(Exception e) {
			e.printStackTrace();
		  }
	
    }
}
