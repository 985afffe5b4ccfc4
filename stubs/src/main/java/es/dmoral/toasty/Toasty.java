/*
 * Stand-in for Toasty (es.dmoral.toasty), the styled toast library: a plain short toast with the
 * message, returned unshown as Toasty returns it.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
