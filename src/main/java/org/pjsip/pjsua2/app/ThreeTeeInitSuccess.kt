package org.pjsip.pjsua2.app

import ak.im.ui.activity.Gp

interface ThreeTeeInitSuccess {
    /**
     * The activity may be null, so implementations must handle that.
     */
    fun doSomething(activity: Gp?)
}
