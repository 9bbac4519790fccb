package ak.im.ui.activity

import android.app.Activity

open class Gp : Activity()

open class SwipeBackActivity : Gp()
