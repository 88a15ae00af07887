/*
 * Key listener for the main menu popup. When the popup is showing, the menu key dismisses it and
 * consumes the event; every other case returns false, so the key is passed on.
 */
package nordetor.diydic;

import android.view.KeyEvent;
import android.view.View;

/**
 * 词库主菜单弹出菜单的onKey监听器
 * */
class OptionsDialogKeyListener implements View.OnKeyListener {

    final MainActivity activity;

    OptionsDialogKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        //当用户再次按下menu键，且主菜单弹出菜单处于激活状态，取消弹出菜单
        if((keyCode ==KeyEvent.KEYCODE_MENU)&&(activity.menuPopup.isShowing())){
            activity.menuPopup.dismiss();
            return true;
        }else{	
            return false;
        }
    }
}
