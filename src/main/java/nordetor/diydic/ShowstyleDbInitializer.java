/*
 * Creating this object starts a background DatabaseCopyThread bound to its activity.
 */
package nordetor.diydic;

class ShowstyleDbInitializer {
	final Showstyle activity;
	public ShowstyleDbInitializer(Showstyle ss){
		this.activity = ss;
	    new DatabaseCopyThread(this).start();
	}
}
