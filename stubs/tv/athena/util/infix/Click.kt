// Stand-in for the host's infix helper: sets a view's click listener.
package tv.athena.util.infix

import android.view.View

infix fun View.click(onClick: (View) -> Unit) = setOnClickListener(onClick)
