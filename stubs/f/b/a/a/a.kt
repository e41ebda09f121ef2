// Stand-in for an obfuscated localization library: it sets nothing up.
package f.b.a.a

import android.content.Context

fun a(context: Context) {}
