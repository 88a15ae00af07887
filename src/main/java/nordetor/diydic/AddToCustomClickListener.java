/*
 * Opens a confirmation dialog when the batch panel's add-to-custom button is clicked. Confirming
 * hands off to AddToCustomConfirmListener, which starts the insert task, while cancel does
 * nothing.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.View;

/**
 * 批量管理面板添加自选按钮的响应类，包括打开提示是否添加自选的对话框
 * */
class AddToCustomClickListener implements View.OnClickListener {

    final MainActivity activity;

    AddToCustomClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //弹出对话框，提示是否将所选词条加入自选
        AlertDialog.Builder ad=new AlertDialog.Builder(activity);
        ad.setTitle("加入自选");
        ad.setMessage("你将要把所选词条加入自选");
        // Passing this lets both button listeners reach the activity through owner.activity.
        ad.setPositiveButton("确定", new AddToCustomConfirmListener(this));
        ad.setNegativeButton("取消", new AddToCustomCancelListener(this));
        ad.create().show();
        
    }

}
