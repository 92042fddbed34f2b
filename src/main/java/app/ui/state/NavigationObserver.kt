/*
 * Observes a LiveData and passes each changed value, null included, unchanged to the callback
 * given at construction.
 */
package app.ui.state

import androidx.lifecycle.Observer

/**
 * kind is stored and switched on, but kinds 0 through 27 and any other number all take the same
 * path, so it never changes what the callback receives.
 */
class NavigationObserver(val kind: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
override fun onChanged(value: Any?) {
// Every kind forwards the value to the callback.
when(kind) {
0 -> callback(value)
1 -> callback(value)
2 -> callback(value)
3 -> callback(value)
4 -> callback(value)
5 -> callback(value)
6 -> callback(value)
7 -> callback(value)
8 -> callback(value)
9 -> callback(value)
10 -> callback(value)
11 -> callback(value)
12 -> callback(value)
13 -> callback(value)
14 -> callback(value)
15 -> callback(value)
16 -> callback(value)
17 -> callback(value)
18 -> callback(value)
19 -> callback(value)
20 -> callback(value)
21 -> callback(value)
22 -> callback(value)
23 -> callback(value)
24 -> callback(value)
25 -> callback(value)
26 -> callback(value)
27 -> callback(value)
else -> callback(value)
	}
}
}
