// Stand-in: the old support-library name, handed on to AndroidX.
package android.support.v4.app

typealias FragmentActivity = androidx.fragment.app.FragmentActivity
