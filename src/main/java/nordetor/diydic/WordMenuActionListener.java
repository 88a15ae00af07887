/*
 * Runs the action picked from the long-press menu, where which is the item index in the order
 * batch, delete, edit, detail, add-to-custom, copy. Batch shows the check panel and sets
 * selectMode. Every other action gets position minus one, so long-pressing position 5 and choosing
 * edit edits entry 4.
 */
package nordetor.diydic;

import android.content.DialogInterface;

/**
 * 弹出菜单各项的管理类，包括批量管理，删除词条，修改词条，查看详情，加入自选与复制词条的监听事件响应类
 * */
class WordMenuActionListener implements DialogInterface.OnClickListener {
    final WordItemLongClickListener owner;
    private final int position;

    WordMenuActionListener(WordItemLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            owner.activity.showCheckPopup();
            owner.activity.selectMode = true;
        } else if (which == 1) {
            DeleteConfirm deleteConfirm = new DeleteConfirm(owner.activity,position-1);
            deleteConfirm.showDeleteDialog();
        } else if (which == 2) {
            EditDialog editDialog = new EditDialog(owner.activity,position-1);
            editDialog.showEditDialog();
        } else if (which == 3) {
            DetailOpener detailOpener = new DetailOpener(owner.activity,position - 1);
            detailOpener.openDetail();
        } else if (which == 4) {
            // Same index shift as the click listener, so both paths reach the same entry for a
            // given row.
            WordInserter wordInserter = new WordInserter(owner.activity,position -1);
            wordInserter.insert();
        } else if (which == 5) {
            WordCopier wordCopier = new WordCopier(owner.activity,position-1);
            wordCopier.copyWord();
        }
    }
}
