package id

/** A label shown on a view: a string resource or a literal text. */
sealed class IconSource {
    class Resource(val resId: Int) : IconSource()

    class Literal(val text: String) : IconSource()
}
