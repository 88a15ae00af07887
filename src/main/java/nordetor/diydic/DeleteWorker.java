/*
 * Deletes every id in the adapter's checkedIds on a background thread and advances Ownselect's
 * progress dialog once per row. It then clears the ids and starts RefreshThread2 to reload the
 * list.
 */
package nordetor.diydic;

class DeleteWorker extends Thread {
	final ConfirmDeleteListener confirmDeleteListener;

	DeleteWorker(ConfirmDeleteListener listener) {
		confirmDeleteListener = listener;
	}

	@Override
	public void run() {

		try {

			// The maximum is the number of checked ids, so 5 checked ids give a bar from 0 to 5.
			confirmDeleteListener.deleteClickListener.ownselect.progressDialog
					.setMax(confirmDeleteListener.deleteClickListener.ownselect.wordAdapter.checkedIds
							.size());

			for (int i = 0; i < confirmDeleteListener.deleteClickListener.ownselect.wordAdapter.checkedIds
					.size(); i++) {
				// Ownselect.progress is post-incremented, so the bar shows its value from before
				// this row's deletion.
				confirmDeleteListener.deleteClickListener.ownselect.progressDialog
						.setProgress(confirmDeleteListener.deleteClickListener.ownselect.progress++);

				confirmDeleteListener.deleteClickListener.ownselect.wordDatabase
						.deleteOwnWord(confirmDeleteListener.deleteClickListener.ownselect.wordAdapter.checkedIds
								.get(i));
			}

			confirmDeleteListener.deleteClickListener.ownselect.wordAdapter.checkedIds
					.clear();
			Runnable refresh = new RefreshThread2(
					confirmDeleteListener.deleteClickListener.ownselect);
			Thread refreshThread = new Thread(refresh);
			refreshThread.start();

		} catch (Exception e) {
			confirmDeleteListener.deleteClickListener.ownselect.progressDialog
					.cancel();
		}
		// Runs after both the normal path and the catch, so the dialog closes even when a deletion
		// throws.
		confirmDeleteListener.deleteClickListener.ownselect.progressDialog
				.cancel();

	}
}
