// Stand-in for the options picker of an outside picker library; the app uses only its listener.
package com.bigkoo.pickerview;

/**
 * Holds the listener type through which an options picker reports the chosen positions.
 */
public class OptionsPopupWindow {

    public interface OnOptionsSelectListener {

        void onOptionsSelect(int options1, int option2, int options3);
    }
}
