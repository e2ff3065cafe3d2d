// Stand-in for the vendor live SDK's BaseToast (com.zalrerex.common.utils.toast): a Toast made on the
// application context.
package com.zalrerex.common.utils.toast;

import android.app.Application;
import android.widget.Toast;

class BaseToast extends Toast {

    BaseToast(Application application) {
        super(application);
    }
}
