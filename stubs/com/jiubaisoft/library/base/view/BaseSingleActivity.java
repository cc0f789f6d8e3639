// Stand-in for the app maker's base library (com.jiubaisoft.library), which is not published:
// only what this project calls.
package com.jiubaisoft.library.base.view;

import android.app.Activity;

/**
 * Base of the screens without a presenter.
 */
public class BaseSingleActivity extends Activity {
}
