/*
 * View click handler that finishes the Inputfile activity it was built with, closing that screen.
 */
package nordetor.diydic;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
    final Inputfile activity;

    CloseClickListener(Inputfile inputfile)
    {
        activity = inputfile;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
