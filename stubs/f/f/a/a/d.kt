// Stand-in for an obfuscated store library.
package f.f.a.a

class i

class l

class d<T>(private val primary: i, private val secondary: T) {

    fun a() = primary

    fun b() = secondary

    companion object {
        fun a() = d(i(), l())
    }
}
