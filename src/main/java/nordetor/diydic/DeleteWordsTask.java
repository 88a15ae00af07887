/*
 * Worker thread that deletes each id in the adapter's selectedIds through deleteDicWord, stepping
 * the shared progress counter once per id. It then clears the selection, starts a RefreshThread
 * and a ReloadThread, and closes the progress dialog.
 */
package nordetor.diydic;

/**
 * 删除词条的工作线程
 * */
class DeleteWordsTask extends Thread{
    final DeleteWordsConfirmListener owner;

    DeleteWordsTask(DeleteWordsConfirmListener owner) {
        this.owner = owner;
    }

    public void run(){
        try {
            //逐个删除选中词条
            owner.owner.activity.progressDialog.setMax(owner.owner.activity.wordAdapter.selectedIds.size());
            for(int i=0;i<owner.owner.activity.wordAdapter.selectedIds.size();i++){
                owner.owner.activity.progressDialog.setProgress(owner.owner.activity.progressValue++);
                owner.owner.activity.dbHelper.deleteDicWord((Integer)owner.owner.activity.wordAdapter.selectedIds.get(i));

            }
            owner.owner.activity.wordAdapter.selectedIds.clear();
            //刷新列表
            RefreshThread refreshList= new RefreshThread(owner.owner.activity);
            (new Thread(refreshList)).start();
            //生成列表更新提示
            ReloadThread reloadThread = new ReloadThread(owner.owner.activity);
            (new Thread(reloadThread)).start();	

        } catch (Exception e) {
            // Any exception stops the loop, leaves the remaining ids selected and skips both
            // refresh threads. The dialog is still cancelled.
            owner.owner.activity.progressDialog.cancel();
        }
        owner.owner.activity.progressDialog.cancel(); 
    }
}
