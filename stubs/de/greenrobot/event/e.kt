// Stand-in: the app's short name for EventBus 2.4.0's EventBus.
package de.greenrobot.event

typealias e = EventBus
