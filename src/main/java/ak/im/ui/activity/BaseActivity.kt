/*
 * Open activity base classes that add no behavior over the platform Activity.
 */
package ak.im.ui.activity

import android.app.Activity

open class BaseActivity : Activity()

open class SwipeBackActivity : BaseActivity()
