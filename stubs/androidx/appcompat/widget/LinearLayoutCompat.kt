package androidx.appcompat.widget

import android.content.Context
import android.widget.LinearLayout

/*
Stand-in for appcompat's LinearLayoutCompat: appcompat is served only as an AAR whose R classes the
Android build generates, so it cannot run here; a plain LinearLayout takes its place.
*/
open class LinearLayoutCompat(context: Context) : LinearLayout(context)
