package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Locale;

public class Util {

    /**
     * True when the device has an active, connected network.
     */
    public static boolean hasConnectedNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Amount with two decimals, e.g. "12.5" gives "12.50". The string must be a number.
     */
    public static String formatNumb(String numb) {
        return formatNumb(Double.parseDouble(numb));
    }

    public static String formatNumb(double numb) {
        return String.format(Locale.US, "%.2f", numb);
    }

    public static String formatDoubleNumb(double numb) {
        return formatNumb(numb);
    }

    /**
     * Rounded to a whole number, e.g. 12.0 gives "12".
     */
    public static String formatIntNumb(double numb) {
        return String.format(Locale.US, "%.0f", numb);
    }
}
