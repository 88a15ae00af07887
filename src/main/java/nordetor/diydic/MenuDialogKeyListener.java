/*
 * Key listener for the style popup. Pressing the menu key while the popup is showing dismisses it
 * and consumes the event; any other key, or menu while the popup is hidden, passes through.
 */
package nordetor.diydic;

import android.view.KeyEvent;
import android.view.View;

/**
 * 样式弹出菜单的onKey监听器
 * */
class MenuDialogKeyListener implements View.OnKeyListener {
    final MainActivity activity;

    MenuDialogKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        //按下menu键且弹出菜单处于激活状态时，关闭弹出菜单
        if((keyCode ==KeyEvent.KEYCODE_MENU)&&(activity.stylePopup.isShowing())){
            activity.stylePopup.dismiss();
            return true;
        }else{	
            return false;
        }
    }
}
