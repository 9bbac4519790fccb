/*
 * Callback interface that is handed a BaseActivity, which may be null.
 */
package org.pjsip.pjsua2.app

import ak.im.ui.activity.BaseActivity

interface ThreeTeeInitSuccess {
    fun doSomething(activity: BaseActivity?)
}
