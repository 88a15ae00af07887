/*
 * Shows a confirmation dialog when the batch panel's delete button is clicked. Only the confirm
 * button, through DeleteWordsConfirmListener, leads to deletion, and cancel does nothing.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.View;

/**
 * 批量管理面板删除按钮响应类，包括打开提示是否删除词条的对话框
 * */
class DeleteWordsClickListener implements View.OnClickListener {
    final MainActivity activity;

    DeleteWordsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //弹出对话框，提示是否删除词条
        AlertDialog.Builder ad=new AlertDialog.Builder(activity);
        ad.setTitle("删除词条");
        ad.setMessage("你将要删除所选词条");
        ad.setPositiveButton("确定", new DeleteWordsConfirmListener(this));
        ad.setNegativeButton("取消", new DeleteWordsCancelListener(this));
        ad.create().show();
    }

}
